/*
 * Adds nothing to framesadaptor but a separate type; binding, ad cells and the click listener are
 * inherited unchanged.
 */
package com.jalrania.invitation.Card.Maker.adapters;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * The frames of the f1-f20 grid of Subframes, with the same cells and taps as framesadaptor.
 */
public class PortraitFrameAdapter extends framesadaptor {
    /**
     * The caller keeps ownership of both lists.
     */
    public PortraitFrameAdapter(Context context, List<Object> frames, List<NativeAd> nativeAds) {
        super(context, frames, nativeAds);
    }
}
