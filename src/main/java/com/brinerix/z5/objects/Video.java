/*
 * Holds a video's id, url, subtitles, duration and live flag. The @Parcel annotation marks it for
 * Parceler. Video$$Parcelable reads and writes the protected fields directly and calls the no-arg
 * constructor, so those fields and that constructor must stay accessible within this package.
 */
package com.brinerix.z5.objects;

import org.parceler.Parcel;

@Parcel
public class Video extends Object
{

    /**
     * Constant key names; nothing in this class uses them.
     */
    public static final String TAG_JSON_ID = "id";
    public static final String TAG_JSON_URL = "url_video";
    public static final String TAG_JSON_SUBTITLES = "url_trickplay";

    protected String id;
    protected String url;
    protected String subtitles;
    /**
     * Stays -1 until setDuration is called, since none of the constructors set it.
     */
    protected long duration = -1;
    protected boolean isLive;

    /**
     * Only id is given a value (empty), so url and subtitles stay null and the live flag stays
     * false.
     */
    public Video()
    {

        id = "";
    }

    public long getDuration()
    {

        return duration;
    }

    public String getId()
    {

        return id;
    }

    public String getSubtitles()
    {

        return subtitles;
    }

    public String getUrl()
    {

        return url;
    }

    public boolean isLive()
    {

        return isLive;
    }

    public void setDuration(long duration)
    {

        this.duration = duration;
    }

    public void setId(String id)
    {

        this.id = id;
    }

    public void setLive(boolean isLive)
    {

        this.isLive = isLive;
    }

    public void setSubtitles(String subtitles)
    {

        this.subtitles = subtitles;
    }

    public void setUrl(String url)
    {

        this.url = url;
    }

    /**
     * Leaves subtitles null and duration at -1.
     */
    public Video(String id, String url, boolean isLive)
    {

        this.id = id;
        this.url = url;
        this.isLive = isLive;
    }

    /**
     * Leaves duration at -1.
     */
    public Video(String id, String url, String subtitles, boolean isLive)
    {

        this.id = id;
        this.url = url;
        this.subtitles = subtitles;
        this.isLive = isLive;
    }

}
