/*
 * Holds app-wide static fields (bitmaps, a Uri, int values and boolean flags) that any class can
 * read or overwrite, and that start as null, 0 or false for the life of the process. ALLSUIT_FACE
 * names the Pictures subfolder used by AppUtility's face saves.
 */
package com.jalrania.invitation.Card.Maker.utils;

import android.graphics.Bitmap;
import android.net.Uri;

public class Const {

    public static Bitmap CAMERA_BITMAP;
    public static Bitmap photo;
    public static Bitmap frame;
    public static int photoval;
    public static int sval;
    public static int taxtval;
    public static int bgs;

    public static int clrb;
    public static int frames;

    public static int ef1;
    public static int ef2;
    public static Bitmap resetframe;

    public static Uri imguri;

    public static boolean save_Select;
    public static boolean effect_Select;
    public static boolean text_Select;


    public static Bitmap photobitmap;
    public static Bitmap finalbitmap;
    public static Bitmap finalimg;
    public static int frametype;

    public static int Ad_Ctr;


    public static String ALLSUIT_FACE="save";


}
