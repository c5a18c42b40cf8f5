package com.tencent.mm.opensdk.openapi

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseResp

/*
 * Stand-in for the WeChat open SDK's factory (see IWXAPI). There is no WeChat app here: the API it makes only
 * turns an intent that carries a WeChat answer (an int extra "errCode") into a BaseResp for the handler.
 */
object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context, appId: String?): IWXAPI = object : IWXAPI {
        override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
            if (intent == null || !intent.hasExtra("errCode")) return false
            handler?.onResp(object : BaseResp() {}.apply { errCode = intent.getIntExtra("errCode", 0) })
            return true
        }
    }
}
