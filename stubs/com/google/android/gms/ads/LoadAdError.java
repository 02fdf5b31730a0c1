/*
 * Stand-in for Google Mobile Ads, an ad service that cannot be had here: only the members the app
 * calls. Like the real service it answers later, on the main thread.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
