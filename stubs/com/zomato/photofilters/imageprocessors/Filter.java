/*
 * Stand-in for the photo filter library's Filter, which no registry serves: only what
 * model/ThumbnailItem and model/ThumbnailCallback use.
 */
package com.zomato.photofilters.imageprocessors;

/**
 * Empty here, unlike the library's Filter, which holds sub-filters and applies them to a bitmap.
 */
public class Filter {
}
