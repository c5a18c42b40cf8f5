package com.tencent.mm.opensdk.modelbase

/*
 * Stand-in for the WeChat open SDK's message bases (com.tencent.mm.opensdk.modelbase), see
 * com.tencent.mm.opensdk.openapi.IWXAPI: only what WeChatApiHandler reads.
 */

/** A request WeChat sends to the app. */
abstract class BaseReq

/** WeChat's answer to a request of the app; [errCode] 0 means done. */
abstract class BaseResp {
    @JvmField
    var errCode: Int = 0
}
