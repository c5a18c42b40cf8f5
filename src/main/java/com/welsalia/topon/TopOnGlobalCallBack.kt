/*
 * Declares the listener for ad lifecycle events. Each event is tagged as native or interstitial.
 * Load failures carry the error and the other events the ad's info, and either may be null.
 */
package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * 全局广告事件回调，由应用设置到 AdCallbackHolder.globalCallBack。
 */
interface TopOnGlobalCallBack {

    enum class AdType {
        NATIVE,
        INTERSTITIAL,
    }

    fun onAdLoadFail(adType: AdType, adError: AdError?)

    fun onAdLoaded(adType: AdType, adInfo: ATAdInfo?)

    fun onAdImpressed(adType: AdType, adInfo: ATAdInfo?)

    fun onAdClicked(adType: AdType, adInfo: ATAdInfo?)

    fun onAdVideoStart(adType: AdType, adInfo: ATAdInfo?)

    fun onAdVideoEnd(adType: AdType, adInfo: ATAdInfo?, isComplete: Boolean)
}
