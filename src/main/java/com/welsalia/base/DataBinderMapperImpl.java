package com.welsalia.base;

/**
 * The mapper of the base library: its layouts have no bindings, so it maps nothing, like the mapper of the
 * data-binding library's own adapters.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
