/*
 * Exposes the splash layout id to the ad code under a fixed name.
 */
package ads.base

import com.ralveza.jisuanqi.R

/**
 * 广告模块的布局。
 */
object AdLayouts {
    val activity_topon_splash = R.layout.activity_topon_splash
}
