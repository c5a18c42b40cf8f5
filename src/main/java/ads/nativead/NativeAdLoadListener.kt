/*
 * Handles the result of a native ad request. Each load event is logged, passed to the optional
 * delegate and reported to the global callback with type NATIVE. On success it reads the ad from
 * the shared ATNative reference, renders it into the ad view, prepares it, attaches an event
 * listener and stores it in the holder. Express ads get a dislike listener and are rendered
 * without a custom view. Other ads are rendered only when a container view was given.
 */
package ads.nativead

import android.view.View
import ads.base.AdCallbackHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.NativeAd
import com.welsalia.topon.TopOnGlobalCallBack
import logging.AppLogger
import kotlin.jvm.internal.Ref

internal class NativeAdLoadListener(
    private val delegate: ATNativeNetworkListener?,
    private val nativeRef: Ref.ObjectRef<ATNative?>,
    private val adView: ATNativeAdView,
    private val containerView: View?,
    private val holder: NativeAdHolder,
) : ATNativeNetworkListener {

    override fun onNativeAdLoadFail(adError: AdError?) {
        AppLogger.log("onNativeAdLoadFail, adError: ${adError?.getFullErrorInfo()}")
        delegate?.onNativeAdLoadFail(adError)
        AdCallbackHolder.globalCallBack?.onAdLoadFail(TopOnGlobalCallBack.AdType.NATIVE, adError)
    }

    override fun onNativeAdLoaded() {
        AppLogger.log("onNativeAdLoaded")
        delegate?.onNativeAdLoaded()
        // The ATNative is read through the Ref when the callback fires, so the Ref must hold it by
        // then. If it is null, nativeAd is null and nothing is rendered or stored.
        val nativeAd: NativeAd? = nativeRef.element?.nativeAd
        AdCallbackHolder.globalCallBack?.onAdLoaded(TopOnGlobalCallBack.AdType.NATIVE, nativeAd?.adInfo)
        val displayView = containerView
        nativeAd?.run {
            if (nativeAd.isNativeExpress) {
                nativeAd.setDislikeCallbackListener(DislikeCallbackListener(holder, nativeAd))
                nativeAd.renderAdContainer(adView, null)
            } else if (displayView != null) {
                nativeAd.renderAdContainer(adView, displayView)
            }

            nativeAd.prepare(adView, ATNativePrepareExInfo())
            nativeAd.setNativeEventListener(NativeEventListener(nativeAd))
            holder.nativeAds.add(nativeAd)
        }

    }

    /**
     * Forwards impression, click and video start and end events of one native ad to the global
     * callback. Video end always passes true, and progress updates are ignored.
     */
    private class NativeEventListener(private val nativeAd: NativeAd) : ATNativeEventListener {

        override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdImpressed(TopOnGlobalCallBack.AdType.NATIVE, adInfo)
        }

        override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo?) {
            AdCallbackHolder.globalCallBack?.onAdClicked(TopOnGlobalCallBack.AdType.NATIVE, adInfo)
        }

        override fun onAdVideoStart(view: ATNativeAdView?) {
            AdCallbackHolder.globalCallBack?.onAdVideoStart(TopOnGlobalCallBack.AdType.NATIVE, nativeAd.adInfo)
        }

        override fun onAdVideoEnd(view: ATNativeAdView?) {
            AdCallbackHolder.globalCallBack?.onAdVideoEnd(TopOnGlobalCallBack.AdType.NATIVE, nativeAd.adInfo, true)
        }

        override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {

        }
    }

}
