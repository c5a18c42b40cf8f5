package ads.interstitial

import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import logging.AppLogger

/**
 * Load results of the auto interstitial. An ad that was asked for before it was ready is shown once it
 * loads (loadAndShow checks the page state again); a failed load goes to the callback as an error.
 */
internal class InitCallback(
    private val helper: InterstitialAdHelper,
    private val callback: InterstitialCallback?,
) : ATInterstitialAutoLoadListener {

    override fun onInterstitialAutoLoaded(p0: String?) {
        if (helper.needsLoad) {
            InterstitialAdHelper.loadAndShow(helper)
        }
    }

    override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
        AppLogger.log("onInterstitialAutoLoadFail, $p0: ${p1?.getFullErrorInfo()}")
        callback?.onInterstitialAdVideoError(p1)
    }
}
