// Stand-in for androidx.databinding.DataBinderMapperImpl, the merged mapper that the data binding
// compiler generates into the androidx.databinding package of the application (processors stay off
// here, so it is written by hand). It registers the application's mapper; that mapper lists its own
// dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.raldarel.android.senukai.DataBinderMapperImpl());
  }
}
