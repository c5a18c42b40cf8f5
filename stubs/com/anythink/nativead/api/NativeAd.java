/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdPlaceholder;

/**
 * A loaded native ad: an express ad whose view is the placeholder box (a tap reports a click) with a
 * close mark (a tap calls the dislike listener). Preparing it reports an impression on the main looper.
 */
public class NativeAd {
    private final Context context;
    private final ATAdInfo adInfo = new ATAdInfo();
    private ATNativeDislikeListener dislikeListener;
    private ATNativeEventListener eventListener;

    NativeAd(Context context) {
        this.context = context;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * Fixed true in this stub; the real SDK answers per loaded ad, and a self-rendered ad gives
     * false.
     */
    public boolean isNativeExpress() {
        return true;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    /** Puts the ad into adView: the app's own view for a self-rendered ad, else the placeholder. */
    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        adView.removeAllViews();
        if (selfRenderView != null) {
            adView.addView(selfRenderView);
            return;
        }
        View box = AdPlaceholder.create(context);
        box.setOnClickListener(v -> {
            if (eventListener != null) eventListener.onAdClicked(adView, adInfo);
        });
        adView.addView(box);
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(v -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(adView, adInfo);
        });
        adView.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void prepare(ATNativeAdView adView, ATNativePrepareExInfo info) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(adView, adInfo);
        });
    }

    public void destroy() {
        dislikeListener = null;
        eventListener = null;
    }
}
