/*
 * Loads each asset typeface once and returns the cached instance on later calls with the same
 * path, with every lookup serialized on the shared table.
 */
package com.jalrania.invitation.Card.Maker.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {
    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface get(Context c,String assetPath) {
        synchronized (cache) {


            // Null or empty paths return null before the cache is touched, because a Hashtable
            // rejects null keys.
            if(assetPath==null||assetPath.length()==0)
            {
                return null;
            }
            if (!cache.containsKey(assetPath)) {
                Typeface t=Typeface.createFromAsset(c.getAssets(),assetPath);
                cache.put(assetPath, t);
            }
            return cache.get(assetPath);
        }
    }
}
