/*
 * Collects small view setters that data-binding layouts call. @JvmStatic makes each one a plain
 * static method that binding expressions can reach. None keeps any state between calls.
 */
package helper

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import logging.AppLogger
import java.io.IOException

/**
 * View visibility, alpha and image helpers for bound views.
 */
object ViewAlphaHelper {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view gives up its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A disabled view is not clickable and shows at disabledAlpha tenths (4 gives 0.4).
     */
    @JvmStatic
    fun setEnabledAlpha(view: View, enabled: Boolean, disabledAlpha: Int) {
        view.isEnabled = enabled
        view.alpha = if (enabled) 1f else disabledAlpha / 10f
    }

    @JvmStatic
    fun setAlphaByFlag(view: View, flag: Boolean) {
        // At alpha 0 the view stays laid out and still takes touches, unlike with setVisible.
        view.alpha = if (flag) 1f else 0f
    }

    /**
     * While pressed the view shows at pressedAlpha.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setClickAlpha(view: View, pressedAlpha: Float) {
        // This replaces any touch listener the view had before.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.alpha = pressedAlpha
                // CANCEL also restores full alpha, so a gesture taken over by a parent does not
                // leave the view dimmed.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // Returning false leaves the event to the view, so its clicks still fire.
            false
        }
    }

    /**
     * Shows an image from the app's assets, named by its path there or by a
     * file:///android_asset/ URL. A null path or a missing asset leaves the view empty.
     */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?) {
        // Cleared first, so a failed load leaves the view empty rather than showing an earlier
        // image.
        view.setImageDrawable(null)
        path ?: return
        try {
            // A bare asset path passes through removePrefix unchanged.
            view.context.assets.open(path.removePrefix("file:///android_asset/")).use {
                // decodeStream returns null for data it cannot decode, which also leaves the view
                // empty.
                view.setImageBitmap(BitmapFactory.decodeStream(it))
            }
        } catch (e: IOException) {
            // Only IOException is caught here.
            AppLogger.log("loadImage $path: ${e.message}")
        }
    }
}
