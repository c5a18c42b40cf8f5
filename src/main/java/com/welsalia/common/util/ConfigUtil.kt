/*
 * Each call opens the private "ahzy_config" preferences through AhzyApplication.instance and
 * returns the string stored under the key, or null. AdOptionUtil builds its ad switches on it.
 */
package com.welsalia.common.util

import android.content.Context
import com.welsalia.common.AhzyApplication

object ConfigUtil {
    /**
     * The app's stored config ("ahzy_config" preferences); null when the key is not set. No config server is
     * reached, so only what was stored there counts.
     */
    fun getConfigValue(key: String): String? =
        AhzyApplication.instance.getSharedPreferences("ahzy_config", Context.MODE_PRIVATE).getString(key, null)
}
