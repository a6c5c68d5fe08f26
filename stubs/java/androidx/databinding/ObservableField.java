// Stand-in for androidx.databinding.ObservableField (AndroidX data binding runtime,
// androidx.databinding:databinding-runtime, which no registry serves).
package androidx.databinding;

import androidx.annotation.Nullable;

/**
 * An observable holder of one object. set notifies property id 0 when the reference changes.
 */
public class ObservableField<T> extends BaseObservable {

  private T value;

  public ObservableField() {
  }

  public ObservableField(T value) {
    this.value = value;
  }

  @Nullable
  public T get() {
    return value;
  }

  public void set(T value) {
    if (value != this.value) {
      this.value = value;
      notifyChange();
    }
  }
}
