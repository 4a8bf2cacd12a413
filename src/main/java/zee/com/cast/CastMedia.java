/*
 * Holds one item to cast: its id, title, description, icon and poster URLs, media URL, total
 * duration and current playback position. CastManager turns these into Cast metadata and starts
 * the remote load at currentDuration, and the id is what detects an item already playing on the
 * receiver. Being Serializable, it can be passed in Intent extras or Bundles.
 */
package zee.com.cast;

import java.io.Serializable;

public class CastMedia implements Serializable {
    /**
     * currentDuration is the playback position used as the start point when casting; duration is
     * the total length, sent as the stream duration.
     */
    private long currentDuration,duration;
    private String title,urlIcon,mId,description,urlPoster,mediaUrl;

    /**
     * Values are stored as given, with no checks; totalDuration becomes duration.
     */
    public CastMedia(String mId,
                     String title,
                     String description,
                     String urlIcon,
                     String urlPoster,
                     String mediaUrl,
                     long totalDuration,
                     long currentDuration)
    {
        this.mId = mId;
        this.title = title;
        this.description = description;
        this.urlIcon = urlIcon;
        this.urlPoster = urlPoster;
        this.mediaUrl = mediaUrl;
        this.duration = totalDuration;
        this.currentDuration = currentDuration;
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return mId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public String getUrlPoster() {
        return urlPoster;
    }

    /**
     * Update this before castVideo so the cast resumes from the latest local position.
     */
    public void setCurrentDuration(long currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    public void setUrlPoster(String urlPoster) {
        this.urlPoster = urlPoster;
    }
}
