// Stand-in for the Google Mobile Ads SDK class InterstitialAd (no network, placeholder only).
// load() posts a placeholder ad on the main looper; show() has no screen of its own and reports
// the dismissal on a later post to the main looper, as a full-screen ad does when it is closed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class InterstitialAd {
    private static final AtomicInteger SHOW_COUNT = new AtomicInteger();

    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public abstract void show(Activity activity);

    /** Number of show() calls on any placeholder interstitial. */
    public static int getShowCount() {
        // A test hook absent from the SDK; the count is static and never reset, so callers compare
        // before and after.
        return SHOW_COUNT.get();
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                loadCallback.onAdLoaded(new Placeholder());
            } else {
                loadCallback.onAdFailedToLoad(
                        new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads"));
            }
        });
    }

    private static final class Placeholder extends InterstitialAd {
        @Override
        public void show(Activity activity) {
            SHOW_COUNT.incrementAndGet();
            FullScreenContentCallback callback = getFullScreenContentCallback();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
            }
        }
    }
}
