/*
 * A Content subtype for movies that adds a related-content list, a subscription plan id array and
 * a digital right type. Every constructor forwards to a Content constructor, and several of them
 * pass the literal content type "movie". The @Parcel annotation lets Movie$$Parcelable copy these
 * fields and the inherited ones in a fixed order, and the TAG_JSON constants name JSON keys.
 */
package com.brinerix.z5.objects;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.parceler.Parcel;

@Parcel
public class Movie extends Content {

    public static final String TAG_JSON_ID = "id";
    public static final String TAG_JSON_TITLE = "title";
    public static final String TAG_JSON_YEAR = "production_year";
    public static final String TAG_JSON_AGE_RATING = "age_rating";
    public static final String TAG_JSON_MAIN_ACTOR = "main_actor";
    public static final String TAG_JSON_MAIN_ACTRESS = "main_actress";
    public static final String TAG_JSON_SYNOPSIS = "synopsis";
    public static final String TAG_JSON_INTRO_START = "introStart";
    public static final String TAG_JSON_INTRO_DURATION = "introDuration";


    /**
     * Starts as an empty list, but setRelatedMovies and a parcel count of -1 can both set it to
     * null, so callers should not assume it is non-null.
     */
    protected ArrayList<Content> relatedMovies = new ArrayList<>();

    /**
     * Null unless it is assigned; the parceler writes a null array as count -1. This is a
     * different field from subscriptiontPlans.
     */
    protected int[] subscriptionPlans;
    /**
     * A different field from digitalRighttype; Movie$$Parcelable carries the two separately.
     */
    protected int digitalRightType;

    public ArrayList<Content> getRelatedMovies() {
        return relatedMovies;
    }

    public void setRelatedMovies(ArrayList<Content> relatedMovies) {
        this.relatedMovies = relatedMovies;
    }


    /**
     * Movie$$Parcelable.read needs this no-argument constructor to create an empty Movie before
     * filling its fields.
     */
    public Movie() {
        super();
    }


    /**
     * The literal "movie" matches the value of HomeTabs.MOVIES.
     */
    public Movie(String contentID, Date insertedAt, boolean isFullObject) {
        super(contentID, "movie", insertedAt, isFullObject);
    }

    /**
     * This constructor passes no "movie" type string; it forwards the plan ids and digital right
     * type to Content.
     */
    public Movie(String contentID, String thumbnail, String synopsis, String trailerUrl, Date insertedAt, boolean isFullObject, int digitalRightType, int[] subscriptionPlans) {
        super(contentID, thumbnail, synopsis, trailerUrl, insertedAt, isFullObject, digitalRightType, subscriptionPlans);
    }

    /**
     * outroStart moves ahead of insertedAt in the super call, so Content's parameter order differs
     * from this one.
     */
    public Movie(String contentID, String contentAr, String contentEn, String contentTitle, HashMap<String, String> contentImages,
                 ArrayList<Genre> genres, String ageRating, String synopsis, ArrayList<Person> cast,
                 Video video, Date insertedAt, boolean isFullObject, String outroStart, String introStart,
                 String introDuration) {
        super(contentID, contentAr, contentEn, contentTitle, contentImages, genres, ageRating, synopsis, cast, video, outroStart, insertedAt, isFullObject, introStart, introDuration);
    }

    /**
     * The same as the constructor above, with digitalRightType added as a final argument to
     * Content.
     */
    public Movie(String contentID, String contentAr, String contentEn, String contentTitle, HashMap<String, String> contentImages,
                 ArrayList<Genre> genres, String ageRating, String synopsis, ArrayList<Person> cast,
                 Video video, Date insertedAt, boolean isFullObject, String outroStart, String introStart,
                 String introDuration, int digitalRightType) {

        super(contentID, contentAr, contentEn, contentTitle, contentImages, genres, ageRating, synopsis, cast, video, outroStart, insertedAt, isFullObject, introStart, introDuration, digitalRightType);
    }

    /**
     * This overload and the next differ only in their third parameter (HashMap images or String
     * synopsis), so a call such as new Movie(id, title, null, date, true) is ambiguous and does
     * not compile without a cast.
     */
    public Movie(String contentID, String contentTitle, HashMap<String, String> contentImages, Date insertedAt, boolean isFullObject) {
        super(contentID, contentTitle, contentImages, "movie", insertedAt, isFullObject);
    }

    public Movie(String contentID, String contentTitle, String synopsis, Date insertedAt, boolean isFullObject) {
        super(contentID, contentTitle, synopsis, "movie", insertedAt, isFullObject);
    }

}
