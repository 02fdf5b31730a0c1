/*
 * Two static int flags: 1 for folder mode, 0 for files mode.
 */
package com.jalrania.invitation.Card.Maker.galleryutils;

public class Helper {
    public static int MODE_FOLDER = 1;
    public static int MODE_FILES = 0;


}
