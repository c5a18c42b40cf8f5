/*
 * Checks, on the Wage page, how its amount field filters typed keys and drops a trailing dot. It
 * also checks how the page's state overlay follows the view model. wagePage starts a new main page
 * and opens tile 1 each time. The overlay is found by R.id.state_view under the page's root view,
 * and each state change is followed by idle so the observer has run before it is read.
 */
package com.ralveza.jisuanqi.framework

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.AppDriver.idle
import com.ralveza.jisuanqi.AppDriver.tap
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.home.wage.WageFragment
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** MyEditText's input rules and PageStateController's overlays, on the Wage page (Home tile 1). */
@RunWith(RobolectricTestRunner::class)
class InputAndPageStateTest {
    /**
     * Each test starts the app anew, so Koin is stopped after it.
     */
    @After
    fun tearDown() = stopKoin()

    private fun wagePage(): WageFragment = AppDriver.page(AppDriver.openTile(AppDriver.startMain(), 1))

    /**
     * Typed key by key, the field refuses letters, a second ".", a third decimal and a 13th
     * character; a trailing "." stays while typing and is dropped, with a toast, on the next layout
     * pass with the keyboard closed.
     */
    @Test
    fun myEditTextFiltersInputAndDropsTrailingDot() {
        val edit = wagePage().mViewBinding.editText
        fun typed(keys: String): String {
            edit.setText("")
            // Appending one character at a time lets the input filter see each key as typing
            // would.
            keys.forEach { edit.append(it.toString()) }
            return edit.text.toString()
        }
        // Row by row, each input gives the result listed: the letter is refused, the second dot is
        // refused, the third decimal is refused, the thirteenth digit is refused, and the twelfth
        // character, the second decimal, is refused.
        assertEquals(listOf("123", "1.25", "1.23", "123456789012", "1234567890.1"),
            listOf("12a3", "1.2.5", "1.234", "1234567890123", "1234567890.12").map(::typed))

        assertEquals("12.", typed("12."))
        // A layout pass with the looper advanced is what trims the trailing dot and shows the
        // toast.
        edit.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("12", edit.text.toString())
        assertEquals("最后一个不能为小数点", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The page's view model drives the overlay: loading shows its message, an error replaces it
     * (one overlay at a time) with the throwable's message and its retry takes it away; empty shows
     * the empty layout's text; normal removes it.
     */
    @Test
    fun pageStateShowsLoadingErrorWithRetryAndEmpty() {
        val page = wagePage()
        val root = page.requireView() as ViewGroup
        fun overlay() = root.findViewById<View?>(R.id.state_view)
        fun msg() = overlay()!!.findViewById<TextView>(R.id.state_view_msg).text.toString()
        val vm = page.viewModel

        vm.showLoading("加载中...")
        idle()
        // Loading shows the message it was given.
        assertEquals("加载中...", msg())

        // Sets the state directly, so the error message is taken from the throwable.
        vm.pageState.value.value = PageState(PageStateType.ERROR, RuntimeException("网络错误"))
        idle()
        assertEquals("网络错误", msg())
        // The error replaced the loading overlay, and it did not add a second one.
        assertEquals(1, (0 until root.childCount).count { root.getChildAt(it).id == R.id.state_view })
        tap(overlay()!!.findViewById(R.id.state_view_bt_retry))
        // Retry removes the overlay with no idle.
        assertNull(overlay())

        vm.pageState.value.value = PageState(PageStateType.EMPTY)
        idle()
        // Empty state shows the base_empty string from the empty layout.
        assertEquals(page.getString(R.string.base_empty), msg())
        vm.showNormal()
        idle()
        assertNull(overlay())
    }
}
