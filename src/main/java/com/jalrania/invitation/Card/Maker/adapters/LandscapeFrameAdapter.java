/*
 * Passes its arguments unchanged to framesadaptor, so cell layouts, the order of frames then ads,
 * and tap handling all come from the base class.
 */
package com.jalrania.invitation.Card.Maker.adapters;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * The frames of the f21-f40 grid of Subframes, with the same cells and taps as framesadaptor.
 */
public class LandscapeFrameAdapter extends framesadaptor {
    /**
     * Both lists stay shared with the caller, as in the base class.
     */
    public LandscapeFrameAdapter(Context context, List<Object> frames, List<NativeAd> nativeAds) {
        super(context, frames, nativeAds);
    }
}
