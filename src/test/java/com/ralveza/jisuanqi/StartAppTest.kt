/*
 * A single test walks the app: splash, then main, each tab, and two Home tiles. At each stop it
 * draws the decor view into a PNG. NATIVE graphics mode makes draw() paint real pixels. Koin is
 * stopped after each test.
 */
package com.ralveza.jisuanqi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import com.ralveza.jisuanqi.module.page.activity.MainActivity
import com.ralveza.jisuanqi.module.page.activity.SplashActivity
import com.ralveza.jisuanqi.module.page.home.HomeFragment
import com.ralveza.jisuanqi.module.page.home.publicInstitution.PublicInstitutionFragment
import com.ralveza.jisuanqi.module.page.home.wage2.Wage2Fragment
import com.ralveza.jisuanqi.module.page.mine.MineFragment
import com.ralveza.jisuanqi.module.page.policy.PolicyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    /**
     * Koin keeps a global context across tests in one JVM. Stopping it lets the next test's
     * application start Koin again.
     */
    @After
    fun tearDown() = stopKoin()

    private fun shot(root: View, name: String) {
        // The size comes from the last layout. A view that was never laid out has 0 size, and
        // createBitmap then throws.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test's working directory.
        val dir = File("target/screens").apply { mkdirs() }
        // PNG is lossless, so the quality value of 100 has no effect.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun startsFromTheLauncherSwitchesTabsAndOpensTiles() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        shot(splash.window.decorView, "0-splash")
        val main = AppDriver.follow<MainActivity>(splash)
        val tabs = main.findViewById<TabWidget>(android.R.id.tabs)
        val pages = listOf(HomeFragment::class.java, PolicyFragment::class.java, MineFragment::class.java)
        // Tabs go 1, 2, then 0, so each tap moves to another tab and the walk ends back on Home.
        for (i in listOf(1, 2, 0)) {
            AppDriver.tap(tabs.getChildAt(i))
            // page() picks the last visible fragment, which is the one of the tab just tapped.
            assertEquals(pages[i], AppDriver.page<Fragment>(main).javaClass)
            // File names sort in visiting order: 1-tab1, 2-tab2, 3-tab0.
            shot(main.window.decorView, "${i + 1}-tab$i")
        }
        val wage2 = AppDriver.openTile(main, 0)
        assertTrue(AppDriver.page<Fragment>(wage2) is Wage2Fragment)
        shot(wage2.window.decorView, "4-tile0")
        // The back press must finish the host page, as the next assertion checks.
        wage2.onBackPressed()
        assertTrue(wage2.isFinishing)
        // openTile() calls consumed(main) itself, so this follows the second tile's own intent.
        val institution = AppDriver.openTile(main, 5)
        assertTrue(AppDriver.page<Fragment>(institution) is PublicInstitutionFragment)
        shot(institution.window.decorView, "5-tile5")
        // The page's back icon must also finish its host.
        AppDriver.tap(institution.findViewById(R.id.iv_back))
        assertTrue(institution.isFinishing)
    }
}
