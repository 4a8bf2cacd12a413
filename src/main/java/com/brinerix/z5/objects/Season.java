/*
 * Models one season as a Content with its own id, season number, dubbed flag, episode list, intro
 * and outro markers kept as strings, a rights type and an array of plan ids. The @Parcel
 * annotation lets Parceler move it through Season$$Parcelable, which writes these fields and,
 * separately, the same-named fields of Content. Constructors and setters store their arguments as
 * given, and getEpisodes is the only method with logic of its own.
 */
package com.brinerix.z5.objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.parceler.Parcel;

/**
 * this class that represent a season
 */
@Parcel
public class Season extends Content {

    /**
     * These key strings are named after the fields below, but nothing in this class reads them.
     */
    public static final String TAG_JSON_ID = "id";
    public static final String TAG_JSON_NUMBER = "season_number";
    public static final String TAG_JSON_INTRO_START = "introStart";
    public static final String TAG_JSON_INTRO_DURATION = "introDuration";
    public static final String TAG_JSON_OUTRO_START = "outroStart";
    public static final String TAG_JSON_OUTRO_DURATION = "outroDuration";
    public static final String TAG_JSON_SUBSCRIPTION_PLAN = "subscriptiontPlans";
    public static final String TAG_JSON_DIGITAL_RIGHT = "digitalRighttype";
    public static final String TAG_JSON_DUBBED = "dubbed";
    public static final String TAG_JSON_EPISODES = "episodes";
    // id
    protected String id = "";

    protected int seasonNumber = 0;
    protected boolean isDubbed;
    /**
     * The list starts empty so that getEpisodes can sort a season built by the empty constructor;
     * the parcel reader and the full constructor can replace it with null.
     */
    protected ArrayList<Episode> episodes = new ArrayList<>();

    /**
     * Intro and outro markers default to empty strings, not null. Like id, these hide Content
     * fields that have the same names.
     */
    protected String introStart = "";
    protected String introDuration = "";
    protected String outroStart = "";
    protected String outroDuration = "";


    protected int digitalRighttype;
    /**
     * Stays null until it is set, since no default array is given.
     */
    protected int[] subscriptiontPlans;


    /**
     * constructor
     *
     * @param id           id
     * @param seasonNumber season number
     */
    public Season(String id, int seasonNumber, boolean geoBlocked) {
        // geoBlocked is not declared here, so this line sets the field inherited from Content.
        this.id = id;
        this.seasonNumber = seasonNumber;
        this.episodes = new ArrayList<>();
        this.geoBlocked = geoBlocked;
    }

    /**
     * empty constructor
     */
    public Season() {

    }

    public Season(String id, String title, int seasonNumber, ArrayList<Episode> episodes, boolean isDubbed, boolean isGeoBlocked,
                  int digitalRightType, int[] subscriptionPlan, String introStart, String introDuration, String outroStart, String outroDuration) {
        super();
        this.id = id;
        this.seasonNumber = seasonNumber;
        // The list is stored as passed, not copied; getEpisodes sorts it in place and needs it to
        // be non-null.
        this.episodes = episodes;
        this.isDubbed = isDubbed;
        this.geoBlocked = isGeoBlocked;
        this.digitalRighttype = digitalRightType;
        this.subscriptiontPlans = subscriptionPlan;
        // title is inherited, while the id and the intro and outro values set here are Season's
        // own fields, not Content's fields of the same names.
        this.title = title;
        this.introStart = introStart;
        this.introDuration = introDuration;
        this.outroStart = outroStart;
        this.outroDuration = outroDuration;

    }

    /**
     * @return the digitalRighttype
     */
    public int getDigitalRighttype() {
        return digitalRighttype;
    }


    /**
     * @return the episodes sorted by number
     */
    public ArrayList<Episode> getEpisodes() {
        // Sorts the stored list in place on every call, so the caller and the season share the
        // same list, now in order. Each element must be an Episode, or the cast throws.
        Collections.sort(episodes, new Comparator<Content>() {
            @Override
            public int compare(Content lhs, Content rhs) {
                // Subtraction gives ascending order: episode numbers 3, 1, 2 become 1, 2, 3.
                return ((Episode) lhs).getEpisodeNumber() - ((Episode) rhs).getEpisodeNumber(); // Ascending
            }
        });
        return episodes;
    }

    /**
     * @return the id
     */
    public String getId() {
        // Returns Season's own id, which hides Content's field of the same name; code that reads
        // id through a Content reference sees the other field.
        return id;
    }


    public String getIntroDuration() {
        return introDuration;
    }

    public String getIntroStart() {
        return introStart;
    }


    public String getOutroDuration() {
        return outroDuration;
    }


    public String getOutroStart() {
        return outroStart;
    }


    /**
     * @return the seasonNumber
     */
    public int getSeasonNumber() {
        return seasonNumber;
    }

    /**
     * Returns the stored array itself, so writes into it change this season.
     */
    public int[] getSubscriptiontPlans() {
        return subscriptiontPlans;
    }


    public boolean isDubbed() {
        return isDubbed;
    }


    public void setDigitalRighttype(int digitalRighttype) {
        this.digitalRighttype = digitalRighttype;
    }


    public void setDubbed(boolean isDubbed) {
        this.isDubbed = isDubbed;
    }


    public void setEpisodes(ArrayList<Episode> episodes) {
        this.episodes = episodes;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setIntroDuration(String introDuration) {
        this.introDuration = introDuration;
    }


    public void setIntroStart(String introStart) {
        this.introStart = introStart;
    }


    public void setOutroDuration(String outroDuration) {
        this.outroDuration = outroDuration;
    }

    public void setOutroStart(String outroStart) {
        this.outroStart = outroStart;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSubscriptiontPlans(int[] subscriptiontPlans) {
        this.subscriptiontPlans = subscriptiontPlans;
    }

}
