/*
 * Kotlin delegation (by adListener) passes every ATSplashAdListener call through unchanged. Only
 * onAdLoaded adds logic, and it reads the loader's container, skipInfo, page state and splashAd at
 * the moment the load finishes.
 */
package ads.splash

import com.anythink.splashad.api.ATSplashAdListener
import com.welsalia.topon.module.common.PageState

/**
 * Forwards every splash callback to the page's listener. A fetch the loader marked with showPending is
 * shown as soon as it loads, unless it arrived after the timeout or the page is paused.
 */
internal class SplashListenerAdapter(
    private val loader: SplashAdLoader,
    private val adListener: SplashAdListener,
) : ATSplashAdListener by adListener {

    override fun onAdLoaded(isTimeout: Boolean) {
        adListener.onAdLoaded(isTimeout)
        val container = loader.adContainer
        // All four checks must pass; a timed-out load, a missing container or a page that is not
        // in FOREGROUND skips the show.
        if (!isTimeout && loader.showPending && container != null &&
            loader.pageStateProvider.pageState == PageState.FOREGROUND
        ) {
            val skipInfo = loader.skipInfo
            if (skipInfo != null) {
                loader.splashAd.show(loader.activity, container, skipInfo)
            } else {
                loader.splashAd.show(loader.activity, container)
            }
            loader.load()
        }
    }
}
