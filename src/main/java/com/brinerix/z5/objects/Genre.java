package com.brinerix.z5.objects;

import org.parceler.Parcel;

/**
 * Parcelable genre of a content item, parsed from a plain string of the "genres" array.
 */
@Parcel
public class Genre {

    /**
     * This is protected, not private, so Genre$$Parcelable in this package can set it directly.
     */
    protected String title;

    public Genre() {

    }

    public Genre(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The title, so a genre list reads as its names where it is turned into text (ad keywords).
     */
    @Override
    public String toString() {
        // This returns null for a genre built with the no-arg constructor.
        return title;
    }
}
