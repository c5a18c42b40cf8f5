package com.welsalia.topon;

/**
 * The data-binding mapper of the com.welsalia.topon module, named by the app's collectDependencies(). The module binds
 * none of its layouts, so it maps nothing, like the base library's mapper.
 */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
