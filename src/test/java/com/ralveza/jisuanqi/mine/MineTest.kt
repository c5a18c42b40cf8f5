/*
 * Drives the Mine tab from the app's start. It opens the third tab, takes the single
 * MineFragment's binding and checks that the native ad view received children. It then taps the
 * five rows in order, each checked against what it must start or show: rows 0 and 1 a mail intent,
 * rows 2 and 3 the web host on the privacy or agreement page, row 4 a toast.
 */
package com.ralveza.jisuanqi.mine

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TabWidget
import android.widget.TextView
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.databinding.FragmentMineBinding
import com.ralveza.jisuanqi.module.page.mine.MineFragment
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.common.module.web.WebPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @After
    fun tearDown() = stopKoin()

    /** From the start, the Mine tab's five rows each do their job and the native ad fills message_view. */
    @Test
    fun mineRowsMailOpenPagesAndAnswerUpdateWithAnAd() {
        val main = AppDriver.startMain()
        AppDriver.tap(main.findViewById<TabWidget>(android.R.id.tabs).getChildAt(2))
        val binding = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding as FragmentMineBinding
        assertTrue(binding.messageView.childCount > 0)
        // The rows are found by position, as children of the root's first child, so reordering the
        // layout would shift every index used below.
        val rows = (binding.root as ViewGroup).getChildAt(0) as ViewGroup

        for ((row, subject) in listOf(0 to R.string.common_contact, 1 to R.string.common_feedback)) {
            AppDriver.tap(rows.getChildAt(row))
            // Robolectric removes the intent it returns here, so each pass of the loop sees only
            // the mail started by its own tap.
            val mail = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertEquals("mailto:", mail.dataString)
            assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith(main.getString(subject)))
        }
        for ((row, url, title) in listOf(Triple(2, WebPageFragment.PRIVACY_URL, "隐私政策"),
                Triple(3, WebPageFragment.AGREEMENT_URL, "用户协议"))) {
            AppDriver.tap(rows.getChildAt(row))
            AppDriver.consumed(main)
            val web = AppDriver.follow<FragmentHostActivity>(main)
            assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.common_web_view)).lastLoadedUrl)
            assertEquals(title, web.findViewById<TextView>(R.id.common_web_title).text.toString())
        }
        AppDriver.tap(rows.getChildAt(4))
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
