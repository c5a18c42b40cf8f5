package ads.base

import com.ralveza.jisuanqi.R

/**
 * 广告模块布局中的 View id。
 */
object AdViewIds {
    /** The ViewGroup of activity_topon_splash that the splash ad is shown in. */
    val splashAdContainer = R.id.splash_ad_container
}
