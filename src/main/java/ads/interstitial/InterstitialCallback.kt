/*
 * Both arguments come straight from the ad SDK and may be null, so implementations must accept
 * null.
 */
package ads.interstitial

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * 插屏广告事件回调，InterstitialAdHelper 把广告关闭和出错转给它。
 */
interface InterstitialCallback {

    fun onInterstitialAdClose(entity: ATAdInfo?)

    fun onInterstitialAdVideoError(adError: AdError?)
}
