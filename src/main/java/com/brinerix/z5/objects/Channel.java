/*
 * A Content subtype that adds a start time and a list of related Content, marked @Parcel so
 * Channel$$Parcelable can move it through an Android Parcel. Both data constructors pass the fixed
 * string "LiveTV" to the Content constructor.
 */
package com.brinerix.z5.objects;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.parceler.Parcel;

@Parcel
public class Channel extends Content {
    /**
     * Starts as an empty list, but a parceled null comes back as null.
     */
    protected ArrayList<Content> relatedChannels = new ArrayList<>();

    protected Date startTime;

    /**
     * Channel$$Parcelable.read calls this no-arg constructor, so it must stay.
     */
    public Channel() {
    }

    public ArrayList<Content> getRelatedChannels() {
        return relatedChannels;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setRelatedChannels(ArrayList<Content> relatedChannels) {
        this.relatedChannels = relatedChannels;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Channel(String id, String title, String description, String imageUrl, HashMap<String, String> images, int duration, ArrayList<Genre> genres, String outroStart, ArrayList<Person> cast, Date startTime, Video video, Date newVersion, boolean isFullObject) {
        super(id, title, description, imageUrl,images, duration, genres, outroStart, cast, video, "LiveTV", newVersion, isFullObject);
        this.startTime = startTime;
    }

    public Channel(String id, String title, HashMap<String, String> images, Date newVersion, boolean isFullObject) {
        super(id, title, images, "LiveTV", newVersion, isFullObject);
    }
}
