/*
 * Describes one folder by its name, an image path, and a sorted, duplicate-free set of image
 * strings.
 */
package com.jalrania.invitation.Card.Maker.galleryutils;

import java.util.TreeSet;

public class GalleryModel {
    public String folderName ;
    public String folderImagePath;
    public TreeSet<String> folderImages = new TreeSet<>();
}
