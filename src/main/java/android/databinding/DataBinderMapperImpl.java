/*
 * Registers the app's own mapper with the merged mapper, so layout lookups reach the app's binding
 * classes.
 */
package android.databinding;

/**
 * DataBindingUtil 创建的映射器：合并本应用的映射器（以及它依赖的 baseAdapters 映射器）。
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cynovel.miaojizhang.DataBinderMapperImpl());
  }
}
