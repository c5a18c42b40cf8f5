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

    override fun onInterstitialAdShow(p0: ATAdInfo?) {
        AdCallbackHolder.globalCallBack?.onAdImpressed(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
    }

    override fun onInterstitialAdClose(p0: ATAdInfo?) {
        helper.callback?.onInterstitialAdClose(p0)
    }

    override fun onInterstitialAdVideoError(p0: AdError?) {
        helper.callback?.onInterstitialAdVideoError(p0)
    }
}
