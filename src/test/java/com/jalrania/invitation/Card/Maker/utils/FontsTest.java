/*
 * Uses the real asset fonts through Robolectric's application context. Both classes must return
 * the same Typeface object on repeated lookups. Each also has a fixed answer for a name it cannot
 * resolve.
 */
package com.jalrania.invitation.Card.Maker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FontProvider and FontCache over the fonts in assets/fonts.
 */
@RunWith(RobolectricTestRunner.class)
public class FontsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void providerLoadsEveryListedFont() {
        FontProvider provider = new FontProvider(context.getResources());
        // 20 listed names, and the default name must be one of them.
        assertEquals(20, provider.getFontNames().size());
        assertTrue(provider.getFontNames().contains(provider.getDefaultFontName()));
        for (String name : provider.getFontNames()) {
            Typeface typeface = provider.getTypeface(name);
            assertNotNull(name, typeface);
            // assertSame rather than equals: a second lookup must return the object loaded the
            // first time.
            assertSame(typeface, provider.getTypeface(name));
        }
        // A name outside the list gets Typeface.DEFAULT instead of null.
        assertSame(Typeface.DEFAULT, provider.getTypeface(""));
    }

    @Test
    public void cacheLoadsEachPathOnce() {
        Typeface typeface = FontCache.get(context, "fonts/Grinched.ttf");
        assertNotNull(typeface);
        assertSame(typeface, FontCache.get(context, "fonts/Grinched.ttf"));
        // Empty and null paths give null instead of throwing.
        assertNull(FontCache.get(context, ""));
        assertNull(FontCache.get(context, null));
    }
}
