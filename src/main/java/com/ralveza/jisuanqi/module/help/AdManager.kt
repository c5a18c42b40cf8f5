/*
 * Loads native ads and shows interstitial ads against the activity and page-state provider stored
 * by init. init must run before either call, because both read the lateinit fields. Each call
 * checks AdOptionUtil for the given id and the global closed flag, then asks AhzyLib.shouldHideAd
 * about the activity. If any check fails, the ad is skipped without notice.
 */
package com.ralveza.jisuanqi.module.help

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import ads.interstitial.InterstitialAdHelper
import kotlin.jvm.internal.Ref
import ads.nativead.NativeAdHolder
import ads.nativead.NativeAdLoadListener
import pagestate.PageStateProvider

object AdManager {

    /**
     * Reading this before init throws UninitializedPropertyAccessException. InterstitialAdListener
     * also reads it to show its error toast.
     */
    lateinit var adActivity: FragmentActivity
    lateinit var adPageStateProvider: PageStateProvider

    fun loadNativeAd(view: ATNativeAdView, adId: String) {
        if (AdOptionUtil.isAdEnabled(adId) && !AdOptionUtil.isAdClosed()) {
            if (!AhzyLib.shouldHideAd(adActivity)) {
                val nativeAdHolder = NativeAdHolder(adActivity)
                // Filled in once the ATNative exists; the listener reads it later
                val nativeAdRef = Ref.ObjectRef<ATNative?>()
                val listener = NativeAdLoadListener(
                    null,
                    nativeAdRef,
                    view,
                    null,
                    nativeAdHolder
                )
                val context = nativeAdHolder.context
                nativeAdRef.element = ATNative(
                    context,
                    "YOUR_NATIVE_PLACEMENT_ID",
                    listener
                )
                // The ad is sized to the full screen width and half of that as its height. For
                // example, a width of 1080 px gives a height of 540 px.
                val screenWidth = context.resources.displayMetrics.widthPixels
                nativeAdRef.element?.setLocalExtra(
                    mapOf(
                        "key_width" to screenWidth,
                        "key_height" to (screenWidth / 2),
                        "tt_image_height" to 0,
                        "gdtad_height" to ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                // The request is made only after the local extras are set, so the sizes apply to
                // this load.
                nativeAdRef.element?.makeAdRequest()
            }
        }
    }

    fun showInterstitialAd(adId: String) {
        if (AdOptionUtil.isAdEnabled(adId) && !AdOptionUtil.isAdClosed()) {
            if (!AhzyLib.shouldHideAd(adActivity)) {
                val adHelper = InterstitialAdHelper(
                    adActivity,
                    adPageStateProvider,
                    InterstitialAdListener(onCloseCallback = null)
                )
                // A new helper is built on every call, so each showInterstitialAd call loads and
                // shows a fresh interstitial.
                InterstitialAdHelper.loadAndShow(adHelper)
            }
        }
    }

    /**
     * Each later call overwrites both fields, so ads attach to whichever activity called init
     * last.
     */
    fun init(activity: FragmentActivity, pageStateProvider: PageStateProvider) {
        this.adActivity = activity
        adPageStateProvider = pageStateProvider
    }
}
