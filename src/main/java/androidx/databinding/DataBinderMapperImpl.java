/*
 * The package and class name must stay as they are for the data-binding library to find this
 * class; the package-private constructor registers the app's mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name. It holds the app's mapper; MergedDataBinderMapper
 * adds the mappers of the app's collectDependencies() as well.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralveza.jisuanqi.DataBinderMapperImpl());
  }
}
