/*
 * Stand-in for Google Mobile Ads, an ad service that cannot be had here: only the members the app
 * calls. Like the real service it answers later, on the main thread.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
