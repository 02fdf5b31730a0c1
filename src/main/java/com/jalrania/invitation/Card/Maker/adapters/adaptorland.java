/*
 * A separate type over framesadaptor with no behaviour of its own; every cell and tap works as in
 * the base class.
 */
package com.jalrania.invitation.Card.Maker.adapters;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * The frames of the grid of landbgsActivity, with the same cells and taps as framesadaptor.
 */
public class adaptorland extends framesadaptor {
    /**
     * Arguments go straight to the base constructor.
     */
    public adaptorland(Context context, List<Object> frames, List<NativeAd> nativeAds) {
        super(context, frames, nativeAds);
    }
}
