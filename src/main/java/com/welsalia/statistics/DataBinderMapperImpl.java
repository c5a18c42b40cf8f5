package com.welsalia.statistics;

/**
 * The data-binding mapper of the com.welsalia.statistics module, named by the app's collectDependencies(). The module binds
 * none of its layouts, so it maps nothing, like the mapper of the
 * data-binding library's own adapters.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
