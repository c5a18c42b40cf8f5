/*
 * Turns ConfigUtil's stored strings into ad switches. A key that was never stored leaves a place
 * enabled and ads not closed.
 */
package com.welsalia.common.util

object AdOptionUtil {
    /**
     * An ad place is on unless the config sets its id to "false".
     */
    fun isAdEnabled(id: String): Boolean = ConfigUtil.getConfigValue(id) != "false"

    /**
     * Every ad is off while the config's "ad_closed" is "true".
     */
    fun isAdClosed(): Boolean = ConfigUtil.getConfigValue("ad_closed") == "true"
}
