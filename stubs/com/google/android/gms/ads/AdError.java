/*
 * Stand-in for Google Mobile Ads, an ad service that cannot be had here: only the members the app
 * calls. Like the real service it answers later, on the main thread.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
