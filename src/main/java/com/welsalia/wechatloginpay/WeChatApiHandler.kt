package com.welsalia.wechatloginpay

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import logging.AppLogger

/**
 * Receives what WeChat hands the app's wxapi entry pages.
 */
object WeChatApiHandler : IWXAPIEventHandler {
    /**
     * The registered WeChat API; null while there is none, and the entry pages then only finish.
     */
    var api: IWXAPI? = null

    /**
     * WeChat's own requests: the app serves none.
     */
    override fun onReq(req: BaseReq?) {
    }

    /**
     * WeChat's answer to a login or a payment: signing in and payments are the account server's to decide,
     * so the answer is only logged.
     */
    override fun onResp(resp: BaseResp?) {
        AppLogger.log("WeChat answered with code ${resp?.errCode}")
    }
}
