/*
 * One instance serves each InterstitialAdHelper; it keeps no state of its own and reads both
 * callbacks fresh at each event.
 */
package ads.interstitial

import ads.base.AdCallbackHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Reports a shown ad to the global callback and hands close and error to the helper's callback.
 */
internal class InterstitialAdListener(private val helper: InterstitialAdHelper) : ATInterstitialAutoEventListener() {

    override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
        // When no global callback is set, the impression is simply not reported.
        AdCallbackHolder.globalCallBack?.onAdImpressed(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
        // Reads helper.callback at event time, so whichever callback the helper holds then gets
        // the event; null drops it.
        helper.callback?.onInterstitialAdClose(adInfo)
    }

    override fun onInterstitialAdVideoError(adError: AdError?) {
        helper.callback?.onInterstitialAdVideoError(adError)
    }
}
