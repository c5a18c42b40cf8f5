/*
 * Wraps the auto-interstitial SDK for one activity: loadAndShow runs ATInterstitialAutoAd.init the
 * first time it is called on a helper, then checks whether the ad is ready and shows it only while
 * the page provider reports FOREGROUND. The placementIds set is what stops init from running again
 * on later calls, and needsLoad keeps the result of the last readiness check.
 */
package ads.interstitial

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.welsalia.topon.module.common.PageState
import com.anythink.interstitial.api.ATInterstitialAutoAd
import pagestate.PageStateProvider

/**
 * 插屏广告辅助类。
 */
internal class InterstitialAdHelper(
    activity: FragmentActivity,
    private val pageStateProvider: PageStateProvider,
    val callback: InterstitialCallback?,
) {
    companion object {

        /** 首次调用时初始化自动插屏广告；广告已就绪且页面在前台时直接展示。 */
        @JvmStatic
        fun loadAndShow(helper: InterstitialAdHelper) = helper.run {
            if (placementIds.isEmpty()) {
                placementIds.add("YOUR_INTERSTITIAL_PLACEMENT_ID")
                ATInterstitialAutoAd.init(activity, arrayOf("YOUR_INTERSTITIAL_PLACEMENT_ID"), InitCallback(this, callback))
            }
            if ("YOUR_INTERSTITIAL_PLACEMENT_ID" !in placementIds) {
                placementIds.add("YOUR_INTERSTITIAL_PLACEMENT_ID")
                ATInterstitialAutoAd.addPlacementId("YOUR_INTERSTITIAL_PLACEMENT_ID")
            }
            // needsLoad is true when no ad is cached yet, and in that case show is skipped.
            needsLoad = !ATInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")
            // A ready ad is still held back while the provider reports BACKGROUND, so a call made
            // while the page is paused shows nothing.
            if (!needsLoad && pageStateProvider.pageState == PageState.FOREGROUND) {
                ATInterstitialAutoAd.show(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID", adListener)
            }
        }
    }

    private val activity: Activity = activity
    private val placementIds = mutableSetOf<String>()
    private val adListener = InterstitialAdListener(this)
    var needsLoad = false


}
