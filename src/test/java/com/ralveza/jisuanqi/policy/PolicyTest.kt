/*
 * Tests the Policy tab's list against the app's asset files json0.json, json1.json and the missing
 * json9.json. The expected entries are read straight from the assets with org.json, so the check
 * does not share the app's parsing. openPolicy starts the main page, taps tab 1 and stores the
 * activity in main, which entries needs for its assets, so openPolicy must run first. Rows are
 * read only after the list is laid out, and the loading overlay counts as shown only while a view
 * with R.id.state_view is found.
 */
package com.ralveza.jisuanqi.policy

import android.view.View
import android.webkit.WebView
import android.widget.TabWidget
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.module.page.activity.MainActivity
import com.ralveza.jisuanqi.module.page.policy.PolicyFragment
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.base.arch.list.loadmore.LoadMoreState
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PolicyTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Set by openPolicy; reading it before then throws UninitializedPropertyAccessException, since
     * it is lateinit.
     */
    private lateinit var main: MainActivity

    /** Starts the app and opens the Policy tab, which loads json0.json. */
    private fun openPolicy(): PolicyFragment {
        main = AppDriver.startMain()
        AppDriver.tap(main.findViewById<TabWidget>(android.R.id.tabs).getChildAt(1))
        return main.supportFragmentManager.fragments.filterIsInstance<PolicyFragment>().single()
    }

    /** The entries of assets/json<i>.json, read with org.json (not through the app's Moshi code). */
    private fun entries(i: Int) = JSONObject(main.assets.open("json$i.json").reader().readText())
        .getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** The rows the list shows, laid out as on a phone screen. */
    private fun rows(list: RecyclerView): List<View> {
        AppDriver.layOut(list)
        // Every adapter position must have a bound holder after layout, so this only works while
        // all rows fit the laid-out screen; a row off screen would give null and fail here.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * The first text found in a row is taken as its title.
     */
    private fun titles(list: RecyclerView) = rows(list).map { AppDriver.texts(it)[0] }

    /** The loading overlay PageStateController puts over the page, if shown. */
    private fun overlay(policy: PolicyFragment) = policy.requireView().findViewById<View?>(R.id.state_view)

    /**
     * The Policy tab lists json0.json; picking the second tab shows the loading overlay, then
     * json1.json's entries; tapping an entry opens its HTML file in the web page under its title.
     */
    @Test
    fun tabsListTheirJsonFilesAndAnEntryOpensItsWebPage() {
        val policy = openPolicy()
        val list = policy.mViewBinding.recyclerView
        assertEquals(3, entries(0).size)
        assertEquals(entries(0).map { it.getString("F_Title") }, titles(list))
        assertNull(overlay(policy))

        // The overlay is checked right after select, so it must appear synchronously, before the
        // new list arrives.
        policy.mViewBinding.tabLayout.getTabAt(1)!!.select()
        assertEquals("加载中...", overlay(policy)!!.findViewById<TextView>(R.id.state_view_msg).text.toString())
        // the second list is diffed on a background thread, then posted to the main looper
        for (i in 0 until 200) {
            AppDriver.idle()
            // Polls until the adapter's first entry carries json1's first F_Id, for at most 200
            // rounds of 10 ms each, about 2 s of sleeping, before the asserts below would fail.
            if (policy.adapter.currentList.firstOrNull()?.F_Id == entries(1)[0].getString("F_Id")) break
            Thread.sleep(10)
        }
        assertNull(overlay(policy))
        val second = entries(1)
        assertEquals(3, second.size)
        assertEquals(second.map { it.getString("F_Title") }, titles(list))

        AppDriver.tap(rows(list)[1])
        AppDriver.consumed(main)
        val web = AppDriver.follow<FragmentHostActivity>(main)
        assertEquals(second[1].getString("F_HtmlFile"),
            shadowOf(web.findViewById<WebView>(R.id.common_web_view)).lastLoadedUrl)
        assertEquals(second[1].getString("F_Title"), web.findViewById<TextView>(R.id.common_web_title).text.toString())
    }

    /**
     * A missing file (json9.json) ends in getAssetsList's failure callback: the overlay shown while
     * loading goes back to normal, the list keeps json0.json's entries, nothing crashes.
     */
    @Test
    fun missingFileRestoresTheOverlayAndKeepsTheList() {
        val policy = openPolicy()
        val list = policy.mViewBinding.recyclerView
        val before = titles(list)
        assertEquals(entries(0).map { it.getString("F_Title") }, before)

        policy.loadPolicy("9")
        assertEquals("加载中...", overlay(policy)!!.findViewById<TextView>(R.id.state_view_msg).text.toString())
        // A single idle is enough here, unlike the tab switch above, since the failure leaves the
        // list unchanged and no new list is diffed.
        AppDriver.idle()
        assertNull(overlay(policy))
        assertEquals(before, titles(list))
    }

    /** The list's load-more footer follows the adapter's state: a row after the entries, gone with STATE_NONE. */
    @Test
    fun loadMoreFooterFollowsTheAdaptersState() {
        val policy = openPolicy()
        val list = policy.mViewBinding.recyclerView
        val n = entries(0).size
        // For each state, the footer is the row at index n, right after the n entries, and its
        // only text must be the state's label.
        for ((state, text) in listOf(LoadMoreState.STATE_LOADING to "加载中", LoadMoreState.STATE_ERROR to "加载失败")) {
            policy.adapter.loadMoreState = state
            // rows lays the list out again, so the footer's holder exists at position n once the
            // state has added it.
            val footer = rows(list)[n]
            AppDriver.idle()
            assertEquals(listOf(text), AppDriver.texts(footer))
        }
        policy.adapter.loadMoreState = LoadMoreState.STATE_NONE
        // With STATE_NONE the adapter counts only the entries, so the row count drops back to n,
        // which is 3 for json0.json.
        assertEquals(n, rows(list).size)
    }
}
