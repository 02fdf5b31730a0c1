/*
 * A plain holder with public mutable fields; framesadaptor reads only image, as the drawable id it
 * shows and passes to the click listener.
 */
package com.jalrania.invitation.Card.Maker.model;

/**
 * One frame of a picker grid: image is the frame's drawable id, which the grid shows and hands
 * back on a tap.
 */
public class frameslist {
    public int id;
    public String category;
    public int image;
    public int position;

    public frameslist(int id, String category, int image, int position) {
        this.id = id;
        this.category = category;
        this.image = image;
        this.position = position;
    }
}
