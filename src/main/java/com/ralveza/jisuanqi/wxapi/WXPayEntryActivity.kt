package com.ralveza.jisuanqi.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatApiHandler

/**
 * Payment entry activity that hands the incoming intent to WeChatApiHandler's API, when one is
 * set, and then closes at once.
 */
class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatApiHandler.api?.handleIntent(intent, WeChatApiHandler)
        finish()
    }
}
