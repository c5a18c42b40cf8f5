/*
 * Stateless singleton that turns each TopOnGlobalCallBack event into one AppLogger line tagged
 * with the ad type; it does nothing else.
 */
package com.ralveza.jisuanqi.app

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.welsalia.topon.TopOnGlobalCallBack
import logging.AppLogger

/**
 * The app-wide ad event callback that App sets on AdCallbackHolder: every ad event is logged.
 */
object AdEventLogger : TopOnGlobalCallBack {
    /**
     * Only failures print detail: the error's getFullErrorInfo(), or "null" when no error came.
     */
    override fun onAdLoadFail(adType: TopOnGlobalCallBack.AdType, adError: AdError?) =
        AppLogger.log("ad $adType load failed: ${adError?.getFullErrorInfo()}")

    /**
     * adInfo is accepted but not logged, here or in the other success events.
     */
    override fun onAdLoaded(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) = AppLogger.log("ad $adType loaded")

    override fun onAdImpressed(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) = AppLogger.log("ad $adType shown")

    override fun onAdClicked(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) = AppLogger.log("ad $adType clicked")

    override fun onAdVideoStart(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) =
        AppLogger.log("ad $adType video started")

    /**
     * isComplete is printed as true or false.
     */
    override fun onAdVideoEnd(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?, isComplete: Boolean) =
        AppLogger.log("ad $adType video ended, complete: $isComplete")
}
