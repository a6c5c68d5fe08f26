// Stand-in for androidx.databinding.DataBinderMapper (AndroidX data binding runtime,
// androidx.databinding:databinding-runtime, which no registry serves).
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids to binding classes for one module. Each module's generated mapper extends this.
 */
public abstract class DataBinderMapper {

  public DataBinderMapper() {
  }

  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId);

  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  /**
   * Mappers of the modules this one depends on.
   */
  @NonNull
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
