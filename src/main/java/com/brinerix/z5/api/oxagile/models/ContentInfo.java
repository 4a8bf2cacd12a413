/*
 * Holds one content item's title, type, rights and duration together with a user's rating,
 * playlist, bookmark and viewing dates, plus the JSON key names for these values. The state is
 * plain mutable fields set through constructors or setters. ContentInfo$$Parcelable, in the same
 * package, reads and assigns the fields directly and builds empty instances through the
 * no-argument constructor. Two values are derived rather than stored: playlist membership from a
 * non-null playListDate, and a whole-number progress percentage from bookmark and duration.
 */
package com.brinerix.z5.api.oxagile.models;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class ContentInfo {

    public static final String JSON_TAG_CONTENT = "content";
    public static final String JSON_TAG_USER_DATA = "userData";
    public static final String JSON_TAG_VIEW_ACTIVITY = "viewActivity";

    public static final String JSON_TAG_USER_RATING = "rating";
    public static final String JSON_TAG_AVERAGE_RATING = "averageRating";

    public static final String JSON_TAG_CONTENT_ID= "id";
    public static final String JSON_TAG_CONTENT_TITLE = "title";
    public static final String JSON_TAG_CONTENT_TYPE = "contentType";
    public static final String JSON_TAG_CONTENT_DURATION = "duration";
    public static final String JSON_TAG_CONTENT_DIGITAL_RIGHTS_TYPE = "digitalRightsType";


    public static final String JSON_TAG_IS_TAILORED = "isTailored";

    public static final String JSON_TAG_IS_ON_PLAYLIST = "addedToPlaylistAt";

    public static final String JSON_TAG_BOOKMARK = "resumeWatchPosition";
    public static final String JSON_TAG_BOOKMARK_TIME = "viewedAt";
    public static final String JSON_TAG_RATING_TIME = "ratedAt";

    /**
     * TAG holds the class's fully qualified name as a string.
     */
    public static final String TAG = "com.brinerix.z5.api.oxagile.models.ContentInfo";

    protected int userRating;
    protected float averageRating;

    protected String contentId;
    protected String contentTitle;
    protected String contentType;
    protected int digitalRightsType;

    protected boolean isTailored;
    /**
     * Null means not on a playlist; isOnPlaylist tests only this field.
     */
    protected Date playListDate;

    /**
     * getBookMarkPercentage divides bookmark by duration, so both must use the same unit of time
     * for the ratio to mean anything.
     */
    protected long bookmark;
    protected long duration;

    protected Date lastWatchedDate;
    protected Date lastRatedDate;

    /**
     * Sets only the rating pair and the id; every other field keeps its default of 0, false or
     * null.
     */
    public ContentInfo(int userRating, float averageRating, String contentId) {
        this.userRating = userRating;
        this.averageRating = averageRating;
        this.contentId = contentId;
    }

    public float getAverageRating() {
        return averageRating;
    }

    /**
     * Returns 0 unless both bookmark and duration are positive, which also keeps duration from
     * being a zero divisor. The multiply happens in long before the divide, and the cast to int
     * truncates: bookmark 1999 with duration 6000 gives 199900 / 6000 = 33. No upper clamp is
     * applied, so a bookmark of 7200 against 6000 gives 120.
     */
    public int getBookMarkPercentage() {
        int bookmarkPercentage = 0;
        if ((bookmark > 0) && (duration > 0)){
            bookmarkPercentage = (int)(bookmark * 100 / duration);
        }
        return bookmarkPercentage;
    }

    public long getBookmark() {
        return bookmark;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public int getDigitalRightsType() {
        return digitalRightsType;
    }

    public long getDuration() {
        return duration;
    }

    public Date getLastRatedDate() {
        return lastRatedDate;
    }

    public Date getLastWatchedDate() {
        return lastWatchedDate;
    }

    public Date getPlayListDate() {
        return playListDate;
    }

    public int getUserRating() {
        return userRating;
    }

    public boolean isOnPlaylist() {
        return playListDate != null;
    }

    public boolean isTailored() {
        return isTailored;
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }

    public void setBookmark(long bookmark) {
        this.bookmark = bookmark;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDigitalRightsType(int digitalRightsType) {
        this.digitalRightsType = digitalRightsType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLastRatedDate(Date lastRatedDate) {
        this.lastRatedDate = lastRatedDate;
    }

    public void setLastWatchedDate(Date lastWatchedDate) {
        this.lastWatchedDate = lastWatchedDate;
    }

    public void setPlayListDate(Date playListDate) {
        this.playListDate = playListDate;
    }

    public void setTailored(boolean tailored) {
        isTailored = tailored;
    }

    public void setUserRating(int userRating) {
        this.userRating = userRating;
    }

    /**
     * The parameters follow neither the field order nor the parcel order, so positional callers
     * must match this list; bookmark and duration are both long and easy to swap.
     */
    public ContentInfo(int userRating,
                       float averageRating,
                       String contentId,
                       String contentTitle,
                       boolean isTailored,
                       Date playListDate,
                       long bookmark,
                       String contentType,
                       long duration,
                       Date lastWatchedDate,
                       Date lastRatedDate,
                       int digitalRightsType) {
        this.userRating = userRating;
        this.averageRating = averageRating;
        this.contentId = contentId;
        this.contentTitle = contentTitle;
        this.isTailored = isTailored;
        this.playListDate = playListDate;
        this.bookmark = bookmark;
        this.contentType = contentType;
        this.duration = duration;
        this.lastWatchedDate = lastWatchedDate;
        this.lastRatedDate = lastRatedDate;
        this.digitalRightsType = digitalRightsType;
    }

    /**
     * Needed by ContentInfo$$Parcelable.read, which creates an empty instance and then assigns
     * each field.
     */
    public ContentInfo() {
    }

    /**
     * Other fields stay at their defaults, so isOnPlaylist is false and getBookMarkPercentage is
     * 0.
     */
    public ContentInfo(String contentId, String contentType) {
        this.contentId = contentId;
        this.contentType = contentType;
    }


    public ContentInfo(String contentId) {
        this.contentId = contentId;
    }
}
