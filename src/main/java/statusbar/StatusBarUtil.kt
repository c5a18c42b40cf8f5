/*
 * setFullScreen hides the bar with a window flag rather than systemUiVisibility. setLightText
 * clears only the light-status-bar bit with a mask, so every other visibility flag stays as it
 * was.
 */
package statusbar

import android.app.Activity
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    /**
     * Hides the status bar.
     */
    fun setFullScreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Light status bar icons, for dark pages.
     */
    fun setLightText(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
