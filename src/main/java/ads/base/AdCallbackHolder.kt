/*
 * Shared slot for the global ad callback; App fills it and ad listeners read it.
 */
package ads.base

import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Holds the app-wide ad event callback; null means nobody listens.
 */
object AdCallbackHolder {
    var globalCallBack: TopOnGlobalCallBack? = null
}
