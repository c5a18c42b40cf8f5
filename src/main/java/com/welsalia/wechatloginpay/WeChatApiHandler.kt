/*
 * login and pay each build a WeChat request and pass it to send() together with a handler. send()
 * stores the handler in waiting under the request's type and sends the request through api. When
 * WeChat answers, onResp takes the handler stored for the answer's type and runs it. api must be
 * set before any request can go out. Only one handler per request type can wait at a time.
 */
package com.welsalia.wechatloginpay

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welsalia.server.AccountServer
import com.welsalia.server.Order
import com.welsalia.server.User
import logging.AppLogger

/**
 * Sends the app's login and pay requests to WeChat and receives what WeChat hands the app's wxapi entry pages.
 */
object WeChatApiHandler : IWXAPIEventHandler {
    /**
     * The registered WeChat API; null while there is none, and the entry pages then only finish.
     */
    var api: IWXAPI? = null

    /**
     * What waits for WeChat's answer, by the type of the request sent.
     */
    private val waiting = mutableMapOf<Int, (BaseResp) -> Unit>()

    /**
     * Asks WeChat for a login; [onUser] gets the account server's user for WeChat's code, or null when it failed.
     * Answers false, asking nothing, when WeChat is not installed.
     */
    fun login(onUser: (User?) -> Unit): Boolean = send(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" }) {
        // A successful auth answer is a SendAuth.Resp, and its code is traded with AccountServer
        // for a user. Any other errCode, a user cancel included, gives null.
        onUser(if (it.errCode == BaseResp.ErrCode.ERR_OK) AccountServer.signInWithWeChat((it as SendAuth.Resp).code) else null)
    }

    /**
     * Asks WeChat to pay [order]; [onEnd] runs once WeChat is done with it, whatever it answered. Answers false,
     * asking nothing, when WeChat is not installed.
     */
    fun pay(order: Order, onEnd: () -> Unit): Boolean = send(PayReq().apply {
        appId = order.appId
        partnerId = order.partnerId
        prepayId = order.prepayId
        // The WeChat pay API expects this fixed package value.
        packageValue = "Sign=WXPay"
        nonceStr = order.nonceStr
        timeStamp = order.timeStamp
        sign = order.sign
    }) { onEnd() }

    private fun send(req: BaseReq, onResp: (BaseResp) -> Unit): Boolean {
        // With no api, or with WeChat not installed, nothing is stored in waiting and false is
        // returned.
        val api = api?.takeIf { it.isWXAppInstalled } ?: return false
        // The map is keyed by type, so a second login sent before the first is answered replaces
        // the first one's handler.
        waiting[req.type] = onResp
        // If sendReq answers false, the handler still stays in waiting until some later answer of
        // that type arrives.
        return api.sendReq(req)
    }

    /**
     * WeChat's own requests: the app serves none.
     */
    override fun onReq(req: BaseReq?) {
    }

    /**
     * WeChat's answer to a login or a payment goes to what waits for it.
     */
    override fun onResp(resp: BaseResp?) {
        AppLogger.log("WeChat answered with code ${resp?.errCode}")
        // remove() makes each handler run at most once. An answer that nothing waits for is only
        // logged.
        resp?.let { waiting.remove(it.type)?.invoke(it) }
    }
}
