package androidx.databinding;

/**
 * The com.brinerix.z5 module's mapper is merged in, so its layouts' bindings can be found.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brinerix.z5.DataBinderMapperImpl());
  }
}
