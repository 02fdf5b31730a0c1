/*
 * Stand-in for Google Mobile Ads, an ad service that cannot be had here: only the members the app
 * calls. Like the real service it answers later, on the main thread.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * Hands a loaded ad to onAdLoaded later on the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Always succeeds in this stub, so onAdFailedToLoad is never called, unlike a real load,
        // which can fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports the ad shown and then dismissed, later on the main thread, to the callback set by then.
     */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        // Displays nothing and ignores the activity, and dismissal follows on its own; a real
        // interstitial is dismissed only when the user closes it.
        main.post(() -> {
            callback.onAdShowedFullScreenContent();
            main.post(callback::onAdDismissedFullScreenContent);
        });
    }
}
