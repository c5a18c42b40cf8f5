package com.tencent.mm.opensdk.openapi

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android), which no registry here serves:
 * only the two interfaces com.welsalia.wechatloginpay.WeChatApiHandler uses. No implementation of IWXAPI is
 * supplied, as there is no WeChat app to talk to; WeChatApiHandler.api stays null unless a test sets one.
 */

/** The WeChat API: reads the request or response WeChat put in an intent and hands it to [handler]. */
interface IWXAPI {
    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean
}

/** Receives what WeChat sends the app: its requests and its answers to the app's requests. */
interface IWXAPIEventHandler {
    fun onReq(req: BaseReq?)

    fun onResp(resp: BaseResp?)
}
