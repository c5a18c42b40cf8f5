/*
 * Process-wide setup that runs once in onCreate, after the base application's own setup in
 * super.onCreate().
 */
package com.ralveza.jisuanqi.app

import ads.base.AdCallbackHolder
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.common.AhzyApplication
import com.welsalia.wechatloginpay.WeChatApiHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts Koin with the view models of every page, and sets up what the ad and WeChat code read:
 * the app-wide ad event callback and the WeChat API.
 */
class App : AhzyApplication() {

    override fun onCreate() {
        super.onCreate()
        // Koin has to be running before any page resolves a view model from appModule.
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
        AdCallbackHolder.globalCallBack = AdEventLogger
        // One WXAPI instance is kept on WeChatApiHandler for later calls.
        WeChatApiHandler.api = WXAPIFactory.createWXAPI(this, null, false)
    }
}
