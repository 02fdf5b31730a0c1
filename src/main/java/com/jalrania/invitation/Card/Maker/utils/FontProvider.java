/*
 * Maps a fixed set of font names to .ttf files under the assets fonts folder. Each Typeface is
 * loaded lazily on first request and kept in a per-instance map for reuse. getFontNames exposes
 * the names the map was built from, and getDefaultFontName returns one of them.
 */
package com.jalrania.invitation.Card.Maker.utils;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontProvider {
    private static final String DEFAULT_FONT_NAME = "Grinched";
    /**
     * Keys are the names offered to callers; values are file names relative to the fonts folder in
     * assets.
     */
    private final Map<String, String> fontNameToTypefaceFile;
    /**
     * Follows HashMap iteration order, not the order of the put calls in the constructor.
     */
    private final List<String> fontNames;
    /**
     * Filled on demand by getTypeface, one entry per name requested.
     */
    private final Map<String, Typeface> typefaces;
    private final Resources resources;

    public FontProvider(Resources resources) {
        this.resources = resources;
        this.typefaces = new HashMap<>();
        this.fontNameToTypefaceFile = new HashMap<>();

        this.fontNameToTypefaceFile.put("Grinched", "Grinched.ttf");
        this.fontNameToTypefaceFile.put("MetalMacabre", "MetalMacabre.ttf");
        this.fontNameToTypefaceFile.put("ParryHotter", "ParryHotter.ttf");
        this.fontNameToTypefaceFile.put("SCRIPTIN", "SCRIPTIN.ttf");
        this.fontNameToTypefaceFile.put("TheGodfather_v2", "TheGodfather_v2.ttf");
        this.fontNameToTypefaceFile.put("akaDora", "akaDora.ttf");
        this.fontNameToTypefaceFile.put("waltograph", "waltograph.ttf");


        this.fontNameToTypefaceFile.put("ABeeZee-Italic", "ABeeZee-Italic.ttf");
        this.fontNameToTypefaceFile.put("AdventPro-Bold", "AdventPro-Bold.ttf");
        this.fontNameToTypefaceFile.put("AdventPro-ExtraLight", "AdventPro-ExtraLight.ttf");
this.fontNameToTypefaceFile.put("BadScript-Regular", "BadScript-Regular.ttf");
        this.fontNameToTypefaceFile.put("Bahiana-Regular", "Bahiana-Regular.ttf");
        this.fontNameToTypefaceFile.put("Cabin-Italic", "Cabin-Italic.ttf");
        this.fontNameToTypefaceFile.put("Cairo-Bold", "Cairo-Bold.ttf");
        this.fontNameToTypefaceFile.put("Flamenco-Light", "Flamenco-Light.ttf");
        this.fontNameToTypefaceFile.put("GlassAntiqua-Regular", "GlassAntiqua-Regular.ttf");
        this.fontNameToTypefaceFile.put("IMFeENsc28P", "IMFeENsc28P.ttf");

        this.fontNameToTypefaceFile.put("Kenia-Regular", "Kenia-Regular.ttf");
        this.fontNameToTypefaceFile.put("LondrinaSolid-Regular", "LondrinaSolid-Regular.ttf");
        this.fontNameToTypefaceFile.put("PatuaOne-Regular", "PatuaOne-Regular.ttf");

        // Copied after every put, so it lists each registered name exactly once.
        this.fontNames = new ArrayList<>(this.fontNameToTypefaceFile.keySet());
    }

    public Typeface getTypeface(String fontName) {
        // Null or empty names fall back to the platform default without touching the cache.
        if (TextUtils.isEmpty(fontName)) {
            return Typeface.DEFAULT;
        } else {
            // fontName must be a key of fontNameToTypefaceFile, since the asset file is looked up
            // there.
            if (this.typefaces.get(fontName) == null) {
                this.typefaces.put(fontName, Typeface.createFromAsset(this.resources.getAssets(), "fonts/" + this.fontNameToTypefaceFile.get(fontName)));
            }

            // For example, the first getTypeface call with Cairo-Bold loads fonts/Cairo-Bold.ttf,
            // and later calls with it return that same instance.
            return this.typefaces.get(fontName);
        }
    }

    public List<String> getFontNames() {
        // Returns the list held by this instance rather than a copy.
        return this.fontNames;
    }

    public String getDefaultFontName() {
        // Grinched is a registered key, so passing it to getTypeface loads fonts/Grinched.ttf.
        return DEFAULT_FONT_NAME;
    }
}
