/*
 * Holds one catalogue item (movie, series, season, episode, channel and so on), told apart by the
 * contentType string, which is compared with constants such as CONTENT_TYPE_MOVIE. Besides that
 * string, it carries named images, genres, cast, seasons, related items, playback markers and UI
 * flags. Each of the many constructors fills a different subset of fields and leaves the rest at
 * their initialisers. Only the three that take an ageRating set isFullObject. @Parcel lets
 * Content$$Parcelable copy every field, including the private isTrailer and trailerTitle, into a
 * Parcel. Identity goes by id alone, since equals and hashCode ignore every other field.
 */
package com.brinerix.z5.objects;

import androidx.annotation.Nullable;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.oxagile.models.ContentInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.parceler.Parcel;

@Parcel
public class Content {

    public static final String TAG_JSON_MOVIES = "movies";

    /**
     * Some types come in two spellings (Series and series, LiveTV and livetv). getDownloadID
     * compares with equals, so case matters and "Movie" would not match CONTENT_TYPE_MOVIE.
     */
    public static final String CONTENT_TYPE_SERIES = "Series";
    public static final String CONTENT_TYPE_SERIES_2 = "series";
    public static final String CONTENT_TYPE_SEASON = "seasons";
    public static final String CONTENT_TYPE_PLAYS = "play";
    public static final String CONTENT_TYPE_CHANNEL = "LiveTV";
    public static final String CONTENT_TYPE_CHANNEL_2 = "livetv";
    public static final String CONTENT_TYPE_MOVIE = "movie";
    public static final String CONTENT_TYPE_PROGRAM = "program";
    public static final String CONTENT_TYPE_PLAYER = "player";
    public static final String CONTENT_TYPE_EPISODE = "episode";
    public static final String CONTENT_TYPE_SLIDER = "slider";

    public static final String TAG_SERIES_ID = "series_id";
    public static final String TAG_SERIES_TITLE = "series_title";

    public static final String TAG_JSON_CONTENT_TYPE = "content_type";

    public static final String TAG_JSON_IMAGERY = "imagery";
    public static final String TAG_JSON_GEOBLOCK = "geoblock";
    public static final String TAG_JSON_VIDEO_ID = "video_id";
    public static final String TAG_SQUARE_IMAGE = "thumbnail";
    public static final String TAG_BANNER_IMAGE = "banner";
    public static final String TAG_POSTER_IMAGE = "posterImage";
    public static final String TAG_TRAILER_POSTER_IMAGE = "trailerPosterImage";
    public static final String TAG_BACKDROP_IMAGE = "mobile_img";

    /**
     * These three, and TYPE_RATING and TYPE_WATCHING, are not final, so any code can reassign them
     * for the whole process.
     */
    public static String TAG_JSON_GENRES = "genres";
    public static String TAG_JSON_CAST = "cast";
    public static String TAG_JSON_INSERTED_AT = "insertedAt";

    /**
     * Prefixes that getDownloadID puts before the id: 99 for movies and 88 for every other
     * contentType.
     */
    private static final int MOVIE_ID_PREPEND = 99;
    private static final int EPISODE_ID_PREPEND = 88;

    public static String TYPE_RATING = "rating", TYPE_WATCHING = "watching";

    /**
     * Several constructors never set insertedAt, so it stays null for objects built through them.
     */
    protected Date insertedAt;
    /**
     * Strings start as "", but constructors, setters and the parcel reader may store null.
     * getTitle and getDescription substitute resource text for null; other getters return whatever
     * is stored.
     */
    protected String id = "";
    protected String title = "";
    protected String video_id = "";
    protected String description = "";
    protected String ageRating = "";
    protected String contentType = "";
    protected String myActivityType = "";
    /**
     * Stays -1 unless a constructor with a duration parameter, setDuration or the parcel reader
     * sets it.
     */
    protected int duration = -1;

    /**
     * Lists and the image map start empty, not null, so getCastNames and getGenresNames can loop
     * over a no-arg object. Setters and the parcel reader can still replace them with null.
     */
    protected ArrayList<Genre> genres = new ArrayList<>();
    protected ArrayList<Person> cast = new ArrayList<>();
    protected ArrayList<Content> relatedContent = new ArrayList<>();
    protected HashMap<String, String> images = new HashMap<>();

    /**
     * Plain state flags. They travel through parcels with everything else, so a copy opened on
     * another screen keeps them.
     */
    protected boolean isPlaying = false;
    protected boolean isExpanded = false;
    protected boolean isSelected = false;
    protected boolean isFullObject = false;
    protected boolean isBeingRemoved = false;
    protected boolean isContentadded = false;

    /**
     * These have no initialiser, so they stay null unless a constructor, setter or the parcel
     * reader fills them.
     */
    protected String outroStart;
    protected String introStart;
    protected String playlistName;
    protected String sourceScreen;
    protected String introDuration;
    protected boolean geoBlocked;

    protected String main_actor = "";
    protected String main_actress = "";
    protected ContentInfo contentInfo;

    protected ArrayList<Season> seasons = new ArrayList<>();
    protected Video video;

    protected int digitalRighttype;

    /**
     * Null unless it is passed in; a null array is written to a parcel as -1 and read back as
     * null.
     */
    protected int[] subscriptiontPlans;
    /**
     * These two are private, unlike the other fields, so Content$$Parcelable reaches them by field
     * name; renaming either breaks parceling only at run time.
     */
    private boolean isTrailer = false;
    private String trailerTitle;

    /**
     * Stores the images map and plans array by reference, so later changes by the caller show
     * through. isFullObject stays false.
     */
    public Content(String id, String title, HashMap<String, String> images, String description, Video video, String contentType, Date insertedAt, boolean geoBlocked, int digitalRighttype, int[] subscriptiontPlans) {
        this.id = id;
        this.title = title;
        this.images = images;
        this.description = description;
        this.video = video;
        this.contentType = contentType;
        this.insertedAt = insertedAt;
        this.geoBlocked = geoBlocked;
        this.digitalRighttype = digitalRighttype;
        this.subscriptiontPlans = subscriptiontPlans;
    }

    public String getMain_actor() {
        return main_actor;
    }

    public String getMain_actress() {
        return main_actress;
    }

    public void setMain_actor(String main_actor) {
        this.main_actor = main_actor;
    }

    public void setMain_actress(String main_actress) {
        this.main_actress = main_actress;
    }

    /**
     * Two Content objects are equal when their ids are equal, whatever their type or title. A null
     * id throws NullPointerException here. hashCode is taken from the id, so it agrees with equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof Content){
            return ((Content) obj).id.equals(this.id);
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Uses only id, matching equals; a null id hashes to 0 here.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public String getAgeRating() {
        return ageRating;
    }

    public ArrayList<Person> getCast() {
        return cast;
    }

    /**
     * Returns a new list with one name per Person, in cast order. cast must not be null, or the
     * loop throws NullPointerException.
     */
    public ArrayList<String> getCastNames() {

        ArrayList<String> castNames = new ArrayList<>();

        for (Person cast : this.cast) {
            castNames.add(cast.getName());
        }

        return castNames;
    }

    public ContentInfo getContentInfo() {
        return contentInfo;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * A null or empty description returns the app's no_description_available string instead; text
     * made only of spaces is returned as is.
     */
    public String getDescription() {
        if (description == null || description.equals("")) {
            return Z5App.getInstance().getString(R.string.no_description_available);
        } else {
            return description;
        }
    }

    public int getDigitalRighttype() {
        return digitalRighttype;
    }


    /**
     * An int plus a String concatenates, so id "1234" gives "991234" for a movie and "881234" for
     * an episode or any other type. contentType must not be null, because equals is called on it.
     */
    public String getDownloadID() {

        int prepend;

        if (contentType.equals(CONTENT_TYPE_MOVIE)) {
            prepend = MOVIE_ID_PREPEND;
        } else {
            prepend = EPISODE_ID_PREPEND;
        }

        return prepend + id;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Returns "" for a null or empty genre list, otherwise the title of the first genre only.
     */
    public String getFirstGenre() {

        if (genres == null || genres.size() == 0) {
            return "";
        } else {
            return genres.get(0).getTitle();
        }
    }

    /**
     * Same value as isFullObject(); both box the primitive field.
     */
    public Boolean getFullObject() {
        return isFullObject;
    }

    public ArrayList<Genre> getGenres() {
        return genres;
    }

    public ArrayList<String> getGenresNames() {

        ArrayList<String> genresNames = new ArrayList<>();

        for (Genre genre : genres) {
            genresNames.add(genre.getTitle());
        }

        return genresNames;
    }

    /**
     * With no genres this returns the four letters "null"; with Drama and Comedy it returns
     * "Drama, Comedy", with a comma and a space.
     */
    public String getGenresNamesAsStringArray() {

        Iterator<Genre> it = genres.iterator();
        if (!it.hasNext())
            return "null";

        StringBuilder sb = new StringBuilder();
        for(;;) {
            Genre e = it.next();
            sb.append(e.getTitle());
            if (!it.hasNext())
                return sb.toString();
            sb.append(',').append(' ');
        }
    }

    /**
     * Joins titles with a bare comma, so Drama and Comedy give "Drama,Comedy", and no genres give
     * "". Unlike getGenresNamesAsStringArray, it adds no space and has no "null" text.
     */
    public String getGenresString() {

        StringBuilder sb = new StringBuilder();

        for(int i = 0 ; i < genres.size() ; ++i) {

            sb.append(genres.get(i).getTitle());

            if (i < genres.size() - 1) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    public String getId() {
        return id;
    }

    public HashMap<String, String> getImages() {
        return images;
    }

    public Date getInsertedAt() {
        return insertedAt;
    }

    public String getIntroDuration() {
        return introDuration;
    }

    public String getIntroStart() {
        return introStart;
    }

    public String getMyActivityType() {
        return myActivityType;
    }

    public String getOutroStart() {
        return outroStart;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public ArrayList<Content> getRelatedContent() {
        return relatedContent;
    }

    public ArrayList<Season> getSeasons() {
        return seasons;
    }

    public String getSourceScreen() {
        return sourceScreen;
    }

    public int[] getSubscriptiontPlans() {
        return subscriptiontPlans;
    }

    /**
     * Only null triggers the no_title_available fallback; an empty title is returned as "", unlike
     * getDescription.
     */
    public String getTitle() {
        if (title == null) {
            return Z5App.getInstance().getString(R.string.no_title_available);
        } else {
            return title;
        }
    }

    public String getTrailerTitle() {
        return trailerTitle;
    }

    public Video getVideo() {
        return video;
    }

    public String getVideo_id() {
        return video_id;
    }

    public boolean isBeingRemoved() {
        return isBeingRemoved;
    }

    public boolean isContentadded() {
        return isContentadded;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public Boolean isFullObject() {
        return isFullObject;
    }

    public boolean isGeoBlocked() {
        return geoBlocked;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public Boolean isSelected() {
        return isSelected;
    }

    public boolean isTrailer() {
        return isTrailer;
    }

    public void setAgeRating(String ageRating) {
        this.ageRating = ageRating;
    }

    public void setBeingRemoved(boolean beingRemoved) {
        isBeingRemoved = beingRemoved;
    }

    public void setCast(ArrayList<Person> cast) {
        this.cast = cast;
    }

    public void setContentInfo(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentadded(boolean contentadded) {
        isContentadded = contentadded;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDigitalRighttype(int digitalRighttype) {
        this.digitalRighttype = digitalRighttype;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setGenres(ArrayList<Genre> genres) {
        this.genres = genres;
    }

    public void setGeoBlocked(boolean geoBlocked) {
        this.geoBlocked = geoBlocked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(HashMap<String, String> images) {
        this.images = images;
    }

    public void setInsertedAt(Date insertedAt) {
        this.insertedAt = insertedAt;
    }

    public void setIntroDuration(String introDuration) {
        this.introDuration = introDuration;
    }

    public void setIntroStart(String introStart) {
        this.introStart = introStart;
    }

    /**
     * The Boolean is unboxed into the primitive field, so passing null throws
     * NullPointerException; setSelected behaves the same way.
     */
    public void setIsFullObject(Boolean fullObject) {
        isFullObject = fullObject;
    }

    public void setIsPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setIsTrailer(boolean trailer) {
        isTrailer = trailer;
    }

    public void setMyActivityType(String myActivityType) {
        this.myActivityType = myActivityType;
    }

    public void setOutroStart(String outroStart) {
        this.outroStart = outroStart;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public void setRelatedContent(ArrayList<Content> relatedContent) {
        this.relatedContent = relatedContent;
    }

    public void setSeasons(ArrayList<Season> seasons) {
        this.seasons = seasons;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setSourceScreen(String sourceScreen) {
        this.sourceScreen = sourceScreen;
    }

    public void setSubscriptiontPlans(int[] subscriptiontPlans) {
        this.subscriptiontPlans = subscriptiontPlans;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrailerTitle(String trailerTitle) {
        this.trailerTitle = trailerTitle;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    /**
     * The parcel reader builds objects through this constructor and then sets every field, so the
     * initialisers above are its starting point.
     */
    public Content() {
    }

    /**
     * Sets only id, type, date and geo flag; title and description stay "".
     */
    public Content(String id, String contentType, Date insertedAt, boolean geoBlocked) {
        this.id = id;
        this.contentType = contentType;
        this.insertedAt = insertedAt;
        this.geoBlocked = geoBlocked;
    }

    /**
     * Leaves images, genres and cast at their empty initialisers, and video null.
     */
    public Content(String id, String title, String description, String contentType, Date insertedAt, boolean geoBlocked, int digitalRighttype, int[] subscriptiontPlans) {
        this.id = id;
        this.title = title;
        this.contentType = contentType;
        this.description = description;
        this.insertedAt = insertedAt;
        this.geoBlocked = geoBlocked;
        this.digitalRighttype = digitalRighttype;
        this.subscriptiontPlans = subscriptiontPlans;
    }
    /**
     * Like the previous constructor without rights data, so digitalRighttype stays 0 and
     * subscriptiontPlans stays null.
     */
    public Content(String id, String title, String description, String contentType, Date insertedAt, boolean geoBlocked) {
        this.id = id;
        this.title = title;
        this.contentType = contentType;
        this.description = description;
        this.insertedAt = insertedAt;
        this.geoBlocked = geoBlocked;
    }





    /**
     * Marks the object as full.
     */
    public Content(String id, String title, String main_actor, String main_actress, HashMap<String, String> images, ArrayList<Genre> genres, String ageRating, String description, ArrayList<Person> cast, Video video, String contentType, Date insertedAt, boolean geoBlocked, String introStart, String introDuration) {
        this.id = id;
        this.title = title;
        this.main_actor = main_actor;
        this.main_actress = main_actress;
        this.images = images;
        this.genres = genres;
        this.ageRating = ageRating;
        this.description = description;
        this.cast = cast;
        this.video = video;
        this.contentType = contentType;
        this.isFullObject = true;
        this.insertedAt = insertedAt;
        this.geoBlocked = geoBlocked;

        this.introStart = introStart;
        this.introDuration = introDuration;
    }

    /**
     * Same as the previous constructor, but it also stores digitalRighttype, which the other one
     * leaves at 0.
     */
    public Content(String id, String title, String main_actor, String main_actress, HashMap<String, String> images, ArrayList<Genre> genres, String ageRating, String description, ArrayList<Person> cast, Video video, String contentType, Date insertedAt, boolean geoBlocked, String introStart, String introDuration, int digitalRighttype) {
        this.id = id;
        this.title = title;
        this.main_actor = main_actor;
        this.main_actress = main_actress;
        this.images = images;
        this.genres = genres;
        this.ageRating = ageRating;
        this.description = description;
        this.cast = cast;
        this.video = video;
        this.contentType = contentType;
        this.isFullObject = true;
        this.insertedAt = insertedAt;
        this.geoBlocked = geoBlocked;

        this.introStart = introStart;
        this.introDuration = introDuration;
        this.digitalRighttype = digitalRighttype;
    }


    /**
     * contentType comes before title here, the reverse of most constructors. Both are Strings, so
     * a swapped call still compiles.
     */
    public Content(String id, String contentType, String title, boolean geoBlocked) {
        this.id = id;
        this.contentType = contentType;
        this.title = title;

        this.geoBlocked = geoBlocked;
    }

    /**
     * Sets isFullObject even though video, duration and the intro markers are not given, so video
     * stays null.
     */
    public Content(String id, String title, String main_actor, String main_actress, HashMap<String, String> images, ArrayList<Genre> genres, String ageRating, String description, ArrayList<Person> cast, String contentType, Date insertedAt, boolean geoBlocked) {
        this.id = id;
        this.title = title;
        this.main_actor = main_actor;
        this.main_actress = main_actress;
        this.images = images;
        this.genres = genres;
        this.ageRating = ageRating;
        this.description = description;
        this.cast = cast;
        this.contentType = contentType;
        this.isFullObject = true;
        this.insertedAt = insertedAt;
        this.geoBlocked = geoBlocked;
    }

    /**
     * Gets cast, genres and duration but no ageRating, and isFullObject stays false.
     */
    public Content(String id, String title, String main_actor, String main_actress, HashMap<String, String> images, int duration, ArrayList<Genre> genres, String description, ArrayList<Person> cast, Video video, String contentType, Date insertedAt, boolean geoBlocked) {
        this.id = id;
        this.title = title;
        this.main_actor = main_actor;
        this.main_actress = main_actress;
        this.images = images;
        this.duration = duration;
        this.genres = genres;
        this.description = description;
        this.cast = cast;
        this.video = video;
        this.contentType = contentType;
        this.insertedAt = insertedAt;
        this.geoBlocked = geoBlocked;
    }

    public Content(String id, String title, HashMap<String, String> images, String contentType, Date insertedAt, boolean geoBlocked) {
        this.id = id;
        this.title = title;
        this.images = images;
        this.contentType = contentType;
        this.insertedAt = insertedAt;
        this.geoBlocked = geoBlocked;
    }


    /**
     * Like the previous constructor without the main actor fields, which stay "", and isFullObject
     * also stays false.
     */
    public Content(String id, String title, HashMap<String, String> images, int duration, ArrayList<Genre> genres, String description, ArrayList<Person> cast, Video video, String contentType, Date insertedAt, boolean geoBlocked) {
        this.id = id;
        this.title = title;
        this.images = images;
        this.duration = duration;
        this.genres = genres;
        this.description = description;
        this.cast = cast;
        this.video = video;
        this.contentType = contentType;
        this.insertedAt = insertedAt;
        this.geoBlocked = geoBlocked;
    }


    /**
     * Only id, title and seasons are set; contentType stays "", so getDownloadID would use the 88
     * prefix.
     */
    public Content(String id, String title, ArrayList<Season> seasons) {
        this.id = id;
        this.title = title;
        this.seasons = seasons;
    }

    /**
     * The smallest constructor: title stays "" and insertedAt stays null.
     */
    public Content(String id, String contentType, boolean geoBlocked) {
        this.id = id;
        this.contentType = contentType;

        this.geoBlocked = geoBlocked;
    }
}
