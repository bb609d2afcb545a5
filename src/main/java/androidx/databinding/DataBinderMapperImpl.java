package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by name. It delegates to the app's own
 * mapper, whose collectDependencies brings in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.kt.changeface.DataBinderMapperImpl());
  }
}
