/*
 * Passes the filter of a clicked thumbnail to the implementing listener.
 */
package com.jalrania.invitation.Card.Maker.model;

import com.zomato.photofilters.imageprocessors.Filter;

public interface ThumbnailCallback {
    void onThumbnailClick(Filter filter);
}
