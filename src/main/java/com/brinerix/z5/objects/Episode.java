/*
 * Models one episode of a series as a kind of Content. It adds series id and title, season and
 * episode numbers, length, intro and outro markers, a rights type, subscription plans, a download
 * title and an episode type. The Parcel annotation pairs it with Episode$$Parcelable, which sets
 * most of these fields directly; only seriesTitle is private. The full constructor fills the
 * shared Content fields through super and marks the episode as real. The no-argument constructor
 * leaves the Episode fields at their defaults for the parcel reader to fill.
 */
package com.brinerix.z5.objects;

import java.util.Date;
import java.util.HashMap;

import org.parceler.Parcel;

@Parcel
public class Episode extends Content {

    /**
     * Values for episodeType; the full constructor always uses EPISODE_TYPE_REAL, while the
     * no-argument constructor leaves the type null.
     */
    public static final String EPISODE_TYPE_AD = "EPISODE_TYPE_AD";
    public static final String EPISODE_TYPE_REAL = "EPISODE_TYPE_REAL";

    /**
     * JSON key names; the description key is synopsis, not description.
     */
    public static final String TAG_JSON_ID = "id";
    public static final String TAG_JSON_SERIES_ID = "series_id";
    public static final String TAG_JSON_TITLE = "title";
    public static final String TAG_JSON_DESCRIPTION = "synopsis";
    public static final String TAG_JSON_LENGTH = "length";
    public static final String TAG_JSON_NUMBER = "episode_number";
    public static final String TAG_JSON_SEASON_NUMBER = "season_number";

    public static final String EPISODE_INTRO_START = "introStart";
    public static final String EPISODE_OUTRO_START = "outroStart";

    protected String seriesId;
    private String seriesTitle;
    protected int seasonNumber;
    protected int episodeNumber = 0;
    protected long length;
    /**
     * These redeclare intro and outro markers that Content also holds; the overriding getters
     * below return these copies, which start as empty strings.
     */
    protected String introStart = "";
    protected String outroStart = "";
    protected int digitalRightType;
    protected int[] subscriptionPlans;
    protected String downloadTitle;
    protected String episodeType;

    public int getDigitalRightType() {
        return digitalRightType;
    }

    public String getDownloadTitle() {
        // Returns an empty string in place of null, so callers get no null from this getter.
        return downloadTitle == null ? "" : downloadTitle;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeType() {
        return episodeType;
    }

    @Override
    public String getIntroStart() {
        return introStart;
    }

    public long getLength() {
        return length;
    }

    @Override
    public String getOutroStart() {
        return outroStart;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public int[] getSubscriptionPlans() {
        return subscriptionPlans;
    }

    public void setDigitalRightType(int digitalRightType) {
        this.digitalRightType = digitalRightType;
    }

    public void setDownloadTitle(String downloadTitle) {
        this.downloadTitle = downloadTitle;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setEpisodeType(String episodeType) {
        this.episodeType = episodeType;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public void setSubscriptionPlans(int[] subscriptionPlans) {
        this.subscriptionPlans = subscriptionPlans;
    }

    public Episode(String episodeType) {
        this.episodeType = episodeType;
    }


    public Episode() {

    }

    public Episode(String id, String title, HashMap<String, String> images, String synopsis, int episodeNumber,
                   Video video, Date insertedAt, String seriesId, int seasonNumber, long length, boolean isFullObject,
                   int digitalRightType, int[] subscriptionPlans, String introStart, String outroStart) {
        // Passes "episode" as the content type to Content along with the shared fields; the
        // remaining Episode-specific values are stored below.
        super(id, title, images, synopsis, video, "episode", insertedAt, isFullObject, digitalRightType, subscriptionPlans);
        this.episodeNumber = episodeNumber;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.episodeType = EPISODE_TYPE_REAL;
        this.length = length;
        this.introStart = introStart;
        this.outroStart = outroStart;
    }

}
