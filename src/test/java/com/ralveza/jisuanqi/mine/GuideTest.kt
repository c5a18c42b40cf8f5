/*
 * Opens the guide screen on its own in FragmentHostActivity, built from the host's intent helper
 * with an empty argument bundle, and checks that its pager holds three pages showing the three
 * guide drawables. The main looper is idled after setup so the fragment is attached. The pager is
 * then laid out so its page views exist as children before their drawables are read through
 * Robolectric's shadow.
 */
package com.ralveza.jisuanqi.mine

import android.os.Bundle
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.guide.GuideFragment
import com.welsalia.base.arch.FragmentHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    @After
    fun tearDown() {
        // Koin keeps its context in a global, so it is stopped after every test so that the next
        // test's application can start it again.
        stopKoin()
    }

    /** Nothing in the app opens the guide, so it is opened in the page host as RouteBuilder would; it shows its three images. */
    @Test
    fun guideShowsItsThreeImages() {
        val intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), GuideFragment::class.java, Bundle())
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        AppDriver.idle()
        val pager = AppDriver.page<GuideFragment>(host).mViewBinding.viewPager
        AppDriver.layOut(pager)
        assertEquals(3, pager.adapter!!.count)
        val shown = (0 until pager.childCount).map { shadowOf((pager.getChildAt(it) as ImageView).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.guide1, R.drawable.guide2, R.drawable.guide3), shown.sorted())
    }
}
