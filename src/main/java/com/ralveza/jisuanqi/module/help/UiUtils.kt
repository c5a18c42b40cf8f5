/*
 * Shared UI helpers. Both base screens call the system-bar setup during creation. The keyboard
 * helper works on any view's window. applicationLazy resolves the Application through Koin and
 * casts it to AhzyApplication.
 */
package com.ralveza.jisuanqi.module.help

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyApplication
import org.koin.java.KoinJavaComponent
import statusbar.StatusBarHelper
import java.text.SimpleDateFormat
import java.util.Locale

object UiUtils {
    // Date formats are built on class load and not kept
    init {
        SimpleDateFormat("HH:mm", Locale.CHINA)
        SimpleDateFormat("HH:mm:ss", Locale.CHINA)
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        SimpleDateFormat("yyyy:MM:dd", Locale.CHINA)
        SimpleDateFormat("yyyy:MM:dd HH:mm", Locale.CHINA)
        SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA)
        SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
        SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
        SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)
    }

    /**
     * The status bar is made translucent with light mode, and then the navigation bar is set to
     * opaque black.
     */
    fun setupSystemBars(activity: FragmentActivity) {
        // 设置状态栏
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setLightMode(activity)

        // 设置导航栏
        activity.window.navigationBarColor = Color.parseColor("#000000")

    }

    /**
     * The view's window token picks which window's soft keyboard is hidden. The flags value 0 adds
     * no extra hide conditions.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Resolved on the first read of value. The cast throws ClassCastException if the Application
     * that Koin provides is not an AhzyApplication.
     */
    val applicationLazy = lazy { KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication }
}
