/*
 * Receives auto-load results for one InterstitialAdHelper and passes them either to the helper or
 * to the page's callback.
 */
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

    override fun onInterstitialAutoLoaded(placementId: String?) {
        // needsLoad gates the show; without this check every auto-load callback would call
        // loadAndShow.
        if (helper.needsLoad) {
            InterstitialAdHelper.loadAndShow(helper)
        }
    }

    override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {
        AppLogger.log("onInterstitialAutoLoadFail, $placementId: ${adError?.getFullErrorInfo()}")
        // With no callback, the failure is only logged.
        callback?.onInterstitialAdVideoError(adError)
    }
}
