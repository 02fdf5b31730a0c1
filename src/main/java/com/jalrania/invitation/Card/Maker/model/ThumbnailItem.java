/*
 * Pairs a preview bitmap with the photo filter it shows, plus optional text and color; the filter
 * starts as a new Filter and the rest as null.
 */
package com.jalrania.invitation.Card.Maker.model;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {
    public Bitmap image = null;
    public Filter filter = new Filter();
    public String text = null;
    public String color = null;
    private boolean selected = false;
}
