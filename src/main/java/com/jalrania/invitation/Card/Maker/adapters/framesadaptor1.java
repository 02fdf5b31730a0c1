/*
 * Only a distinct type over framesadaptor; constructor, cells and taps are all inherited as they
 * are.
 */
package com.jalrania.invitation.Card.Maker.adapters;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * The frames of the f41-f60 grid of Frames, with the same cells and taps as framesadaptor.
 */
public class framesadaptor1 extends framesadaptor {
    /**
     * Nothing is copied; both lists remain the caller's.
     */
    public framesadaptor1(Context context, List<Object> frames, List<NativeAd> nativeAds) {
        super(context, frames, nativeAds);
    }
}
