/*
 * Owns one ATSplashAd for a placement, wired to SplashListenerAdapter with the given fetch
 * timeout, and holds the container, the skip info and two flags. On construction it registers a
 * source-status listener, enters the ad scenario and sets showPending. load() fetches again only
 * when loadRequested is true, and it clears both flags before doing so.
 */
package ads.splash

import android.app.Activity
import android.view.ViewGroup
import pagestate.PageStateProvider
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashSkipInfo

/**
 * 开屏广告加载器。
 */
internal class SplashAdLoader(
    val activity: Activity,
    val pageStateProvider: PageStateProvider,
    placementId: String,
    fetchAdTimeout: Int,
    adListener: SplashAdListener,
    skipInfo: ATSplashSkipInfo?,
) {

    val splashAd = ATSplashAd(activity, placementId, SplashListenerAdapter(this, adListener), fetchAdTimeout, "")
    val skipInfo = skipInfo

    /** 开屏广告容器 View。 */
    var adContainer: ViewGroup? = null

    /** 为 true 时 [load] 会重新拉取广告。 */
    var loadRequested = false

    var showPending = false

    init {
        splashAd.setAdSourceStatusListener(SplashSourceStatusListener())
        ATSplashAd.entryAdScenario(placementId, null)
        showPending = true
    }

    fun load() {
        if (loadRequested) {
            loadRequested = false
            showPending = false
            splashAd.loadAd()
        }
    }
}
