/*
 * Handles only the filled event, writing a fixed AppLogger line without reading adInfo; other
 * source events keep the interface defaults.
 */
package ads.splash

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import logging.AppLogger

/**
 * Logs which ad source filled the splash ad.
 */
internal class SplashSourceStatusListener : ATAdSourceStatusListener {

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
        AppLogger.log("splash onAdSourceLoadFilled")
    }
}
