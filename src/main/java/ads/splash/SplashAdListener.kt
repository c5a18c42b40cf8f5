package ads.splash

import com.anythink.splashad.api.ATSplashAdListener

/**
 * 开屏广告回调，SplashAdLoader 通过 SplashListenerAdapter 转发给它。
 */
interface SplashAdListener : ATSplashAdListener
