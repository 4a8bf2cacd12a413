/*
 * Describes one home tab by title, numeric slider key and content type string, with constants
 * naming the known content types and their ids. Gson fills contentType from the JSON key "url",
 * and the @Parcel annotation lets HomeTabs$$Parcelable copy the public fields directly.
 */
package com.brinerix.z5.objects;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class HomeTabs {

    public String title;
    public int sliderKey;
    /**
     * Filled from the JSON key "url" rather than a key named contentType.
     */
    @SerializedName("url")
    public String contentType;

    public static final String SERIES = "series";
    public static final String MOVIES = "movie";
    public static final String PROGRAMS = "program";
    public static final String PLAYS = "play";

    public static final String MOVIE_ID = "72";
    public static final String SERIES_ID = "73";
    public static final String PROGRAM_ID = "74";
    public static final String PLAYS_ID = "75";

    /**
     * HomeTabs$$Parcelable.read needs this no-argument constructor to build an empty instance
     * before setting its fields.
     */
    public HomeTabs(){}

    public HomeTabs(String title, int id, String contentType) {
        this.title = title;
        this.sliderKey = id;
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * getId and setId read and write sliderKey; the class has no field named id.
     */
    public int getId() {
        return sliderKey;
    }

    public String getTitle() {
        return title;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setId(int id) {
        this.sliderKey = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
