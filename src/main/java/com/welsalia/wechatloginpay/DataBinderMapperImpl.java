package com.welsalia.wechatloginpay;

/**
 * The data-binding mapper of the com.welsalia.wechatloginpay module, named by the app's collectDependencies(). The module binds
 * none of its layouts, so it maps nothing, like the base library's mapper.
 */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
