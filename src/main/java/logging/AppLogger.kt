/*
 * Writes debug lines to logcat under one tag. The companion forwards every call to a single shared
 * instance.
 */
package logging

import android.util.Log

/**
 * Debug log. Callable as AppLogger.log(msg) and as AppLogger.instance.log(msg).
 */
class AppLogger {
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    companion object {
        private const val TAG = "AppLogger"

        val instance = AppLogger()

        fun log(msg: String) = instance.log(msg)
    }
}
