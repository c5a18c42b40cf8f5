/*
 * Interstitial callback that runs the optional close callback both when the ad closes and when its
 * video fails. On failure it also shows a toast through AdManager.adActivity, so AdManager.init
 * must have run first.
 */
package com.ralveza.jisuanqi.module.help

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import ads.interstitial.InterstitialCallback
import util.MessageUtils

class InterstitialAdListener (private val onCloseCallback: (() -> Unit)?) : InterstitialCallback {

    override fun onInterstitialAdVideoError(adError: AdError?) {
        onCloseCallback?.invoke()
        MessageUtils.showToast(AdManager.adActivity,"广告异常")
    }

    override fun onInterstitialAdClose(entity: ATAdInfo?) {
        onCloseCallback?.invoke()
    }

}
