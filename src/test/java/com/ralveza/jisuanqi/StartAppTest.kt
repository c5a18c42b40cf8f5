package com.ralveza.jisuanqi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TabHost
import com.ralveza.jisuanqi.module.page.activity.MainActivity
import com.ralveza.jisuanqi.module.page.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command of the README: runs the app from its launcher activity and writes a PNG of each
 * screen reached to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @After
    fun tearDown() = stopKoin()

    private fun shot(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun startsFromTheLauncherAndShowsEachTab() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        shot(splash.window.decorView, "0-splash")
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabHost = main.findViewById<TabHost>(R.id.tabhost)
        for (i in 0 until 3) {
            tabHost.currentTab = i
            ShadowLooper.idleMainLooper()
            shot(main.window.decorView, "${i + 1}-tab$i")
        }
    }
}
