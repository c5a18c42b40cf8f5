/*
 * Both methods OR their flags into the decor view's systemUiVisibility and keep what is already
 * set, so they can be called in either order. translucent lets the page draw behind the bar and
 * also clears the bar's color. StatusBarUtil.setLightText undoes setLightMode.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarHelper {
    /**
     * Draws the page under a transparent status bar.
     */
    fun translucent(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dark status bar icons, for light pages.
     */
    fun setLightMode(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
