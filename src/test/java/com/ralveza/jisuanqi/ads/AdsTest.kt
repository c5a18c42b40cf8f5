/*
 * Drives the running app under Robolectric and checks its ads by recording every call the ad SDK
 * makes on its global callback. Before each test, a dynamic proxy turns each callback into a
 * string: the method name, then its first argument. An example is "onAdImpressed NATIVE", so the
 * tests compare plain lists. The tests cover the Mine tab's native ad and its holder, the start
 * page's interstitial, the rule that only a foreground page shows an interstitial, and the three
 * ways ads are switched off. tearDown clears Koin, the callback and the signed-in user so each
 * test starts fresh.
 */
package com.ralveza.jisuanqi.ads

import ads.base.AdCallbackHolder
import android.content.Context
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import com.ralveza.jisuanqi.AppDriver
import com.ralveza.jisuanqi.R
import com.ralveza.jisuanqi.databinding.FragmentMineBinding
import com.ralveza.jisuanqi.module.page.activity.MainActivity
import com.ralveza.jisuanqi.module.page.activity.SplashActivity
import com.ralveza.jisuanqi.module.page.mine.MineFragment
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.server.AccountServer
import com.welsalia.server.User
import com.welsalia.topon.TopOnGlobalCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Ads through the ad SDK stand-in, as the pages ask for them: the global callback records what the SDK reports.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Filled by the proxy and read by the assertions. JUnit makes a new instance per test, so it
     * always starts empty, and tests clear it when only later events should count.
     */
    private val events = mutableListOf<String>()

    @Before
    fun listen() {
        // The same lambda answers every callback method. It appends the method name and its first
        // argument, then returns null.
        AdCallbackHolder.globalCallBack = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(TopOnGlobalCallBack::class.java)) { _, m, a -> events += "${m.name} ${a[0]}"; null } as TopOnGlobalCallBack
    }

    @After
    fun tearDown() {
        // Each test starts the app again, and Koin must be stopped so the next application can
        // start it anew.
        stopKoin()
        AdCallbackHolder.globalCallBack = null
        // Resets the VIP user that the switch-off test signs in, so later tests see ads again.
        AccountServer.setSignedInUser(null)
    }

    /**
     * Counts only interstitial impressions, ignoring loads and native events, so a test can tell
     * how many interstitials were actually shown.
     */
    private fun interstitials() = events.count { it == "onAdImpressed INTERSTITIAL" }

    /** Chooses the Mine tab (its own interstitial and its native ad) and returns its native ad view. */
    private fun mineTab(main: MainActivity): ATNativeAdView {
        // Index 2 is the Mine tab, and switching to it triggers its interstitial and native ad
        // request. idle runs the queued main-looper work so the ad has loaded and rendered before
        // the view is read.
        main.findViewById<StableFragmentTabHost>(R.id.tabhost).currentTab = 2
        AppDriver.idle()
        return (AppDriver.page<MineFragment>(main).binding as FragmentMineBinding).messageView
    }

    /**
     * Reads a field declared on the object's own runtime class, not an inherited one. It throws if
     * the field is missing or holds null.
     */
    private fun Any.field(name: String): Any =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    @Test
    fun mineTabShowsTheRenderedNativeAdAndItsHolderRecordsIt() {
        // The rendered ad shows exactly two texts, its label and the close mark. Its native
        // callbacks arrive in the order loaded, then impressed.
        val adView = mineTab(AppDriver.startMain())
        assertEquals(listOf("广告 AD", "×"), AppDriver.texts(adView))
        assertEquals(listOf("onAdLoaded NATIVE", "onAdImpressed NATIVE"), events.filter { it.endsWith("NATIVE") })
        // The holder is reached as the SDK holds it: close mark -> its ad -> the ad's dislike listener.
        val close = adView.getChildAt(1)
        // The close mark's click listener keeps the NativeAd in a field of that type. The field is
        // found by type, so its name does not matter.
        val listener = shadowOf(close).onClickListener
        val ad = listener.javaClass.declaredFields.first { it.type == NativeAd::class.java }
            .apply { isAccessible = true }.get(listener)
        // The ad's dislike listener keeps a reference to the holder, which is how the SDK side
        // reaches it.
        val holder = ad.field("dislikeListener").field("holder")
        // The holder lists one ad, the same one the close listener acts on.
        assertEquals(listOf(ad), holder.field("nativeAds"))
        // Closing the express ad takes it off the page and out of the holder.
        AppDriver.tap(close)
        // The tap alone removes the view and empties the holder, without any idle.
        assertNull(adView.parent)
        assertEquals(emptyList<Any>(), holder.field("nativeAds"))
    }

    /** The start page shows its interstitial, which loads after the start, before it opens the main page. */
    @Test
    fun splashOpensTheMainPageAfterItsInterstitial() {
        // As at a cold start, no ad is loaded yet (the stand-in keeps its loaded placements in "ready").
        (ATInterstitialAutoAd::class.java.getDeclaredField("ready").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        // The callback is replaced here so each event also records whether the main page had been
        // started at that moment. peekNextStartedActivity does not consume the intent, so the
        // check after idle still finds it.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AdCallbackHolder.globalCallBack = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TopOnGlobalCallBack::class.java)) { _, m, a ->
            events += "${m.name} ${a[0]}, main page started: ${app.peekNextStartedActivity() != null}"; null } as TopOnGlobalCallBack
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.idle()
        // Exactly one event, carrying false: the interstitial was impressed before the main page
        // was started, and no other callback came in.
        assertEquals(listOf("onAdImpressed INTERSTITIAL, main page started: false"), events)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The start page finishes itself once it opens the main page.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun interstitialIsShownForAPageInTheForegroundNotForAPausedOne() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppDriver.idle()
        // MainActivity is built from the intent the start page sent, so it starts along the real
        // launch path.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val tabs = main.get().findViewById<StableFragmentTabHost>(R.id.tabhost)
        // Drops the start page's events so only interstitials shown from the tabs are counted.
        events.clear()
        tabs.currentTab = 2 // the Mine tab, in the foreground, gets the ad that the start reloaded
        // The impression comes straight after the tab switch, with no idle, because the ad was
        // already loaded.
        assertEquals(1, interstitials())
        // The Policy tab asks while the Mine tab's ad is still on screen; its ad loads after the page paused.
        tabs.currentTab = 1
        // Pausing before idle means the Policy tab's ad finishes loading while the page is paused.
        // The count staying at 1 shows a paused page shows no interstitial.
        main.pause()
        AppDriver.idle()
        assertEquals(1, interstitials())
    }

    @Test
    fun noAdIsRequestedWhileAdsAreSwitchedOff() {
        // Two of the switches are read as strings from this preferences file, and the third comes
        // from the signed-in user's VIP flag.
        val config = RuntimeEnvironment.getApplication().getSharedPreferences("ahzy_config", Context.MODE_PRIVATE)
        val switches = mapOf<String, () -> Unit>(
            "ad_closed" to { config.edit().putString("ad_closed", "true").commit() },
            "ids off" to { config.edit().putString("tab3_inter", "false").putString("ad_message_mine", "false").commit() },
            "VIP" to { AccountServer.setSignedInUser(User("vip", true)) },
        )
        // Each round clears the preferences and the user first, so only one switch is off at a
        // time. The map keeps insertion order, so the rounds run as listed.
        for ((name, switchOff) in switches) {
            config.edit().clear().commit()
            AccountServer.setSignedInUser(null)
            switchOff()
            val main = AppDriver.startMain()
            // Cleared after startMain so only what the Mine tab requests is checked.
            events.clear()
            val adView = mineTab(main)
            // Not even a load callback arrives: no ad is requested at all, and the native ad view
            // gets no child.
            assertEquals(name, emptyList<String>(), events)
            assertEquals(name, 0, adView.childCount)
        }
    }
}
