/* Stand-in for the TopOn/AnyThink ad SDK (com.anythink, not served by any public registry): only what the app calls; nothing is fetched. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashSet;
import java.util.Set;

/**
 * The auto-loading interstitial: each placement loads on the main looper and is then ready; show reports
 * the show, then (posted) the close, after which the placement loads again, as the SDK's auto ads do.
 */
public final class ATInterstitialAutoAd {
    private static final Set<String> ready = new HashSet<>();
    private static ATInterstitialAutoLoadListener loadListener;

    private ATInterstitialAutoAd() {
    }

    /** The listener replaces the one of an earlier init. */
    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) load(id);
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    /**
     * Nothing is drawn and activity is unused: the real SDK opens a full-screen ad and reports the
     * close when the user dismisses it, while here the close follows on a later main-looper turn.
     */
    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        if (!ready.remove(placementId)) {
            listener.onInterstitialAdVideoError(new AdError("no ad ready for " + placementId));
            return;
        }
        ATAdInfo info = new ATAdInfo();
        listener.onInterstitialAdShow(info);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialAdClose(info);
            load(placementId);
        });
    }

    private static void load(String placementId) {
        if (ready.contains(placementId)) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready.add(placementId);
            if (loadListener != null) loadListener.onInterstitialAutoLoaded(placementId);
        });
    }
}
