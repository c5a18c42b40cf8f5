/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdPlaceholder;

import java.util.Map;

/**
 * A splash ad: loadAd answers onAdLoaded on the main looper; show puts the placeholder box into the
 * container and reports the show, then (posted) removes it and reports the dismiss.
 */
public class ATSplashAd {
    private ATSplashAdListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private boolean ready;

    /**
     * Placement, timeout and default source config are ignored, so no timeout or no-ad error is
     * reported, unlike the AnyThink SDK, which loads the placement within fetchAdTimeout.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout,
            String defaultAdSourceConfig) {
        this.listener = listener;
    }

    /** Reports that the app reached a place where it may show the ad; the stand-in keeps no statistics. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceStatusListener = listener;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    /** App-download events of the ad networks; the stand-in has none. */
    public void setAdDownloadListener(Object listener) {
    }

    /** Size hints for the ad networks; the stand-in's ad fills its container. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return ready;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (sourceStatusListener != null) sourceStatusListener.onAdSourceLoadFilled(new ATAdInfo());
            if (listener != null) listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo();
        container.addView(AdPlaceholder.create(activity), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onAdShow(info);
        // Dismissed on the next main-loop turn, unlike the AnyThink SDK, whose splash stays until
        // skipped or its countdown ends.
        new Handler(Looper.getMainLooper()).post(() -> {
            container.removeAllViews();
            if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
        show(activity, container);
    }
}
