/*
 * Models a series with its seasons in one main list, plus two lists derived from it that split the
 * seasons by each one's isDubbed flag. setSeasons keeps the three in step by replacing the main
 * list and rebuilding the dubbed and not-dubbed lists from it. setDubbedSeasons and
 * setNotDubbedSeasons bypass that split. The two longest constructors sort the seasons by number
 * before handing them to setSeasons. The name helpers turn each season number into a localized
 * label, and getSelectedSeason falls back to the first season.
 */
package com.brinerix.z5.objects;

import android.content.Context;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import org.parceler.Parcel;

/**
 * Marked for Parceler; Series$$Parcelable creates instances with the no-argument constructor and
 * assigns these fields directly by name.
 */
@Parcel
public class Series extends Content {

    public static final String TAG_JSON_MAIN_ACTOR = "main_actor";
    public static final String TAG_JSON_MAIN_ACTRESS = "main_actress";
    public static final String TAG_JSON_TITLE = "title";
    public static final String TAG_JSON_SYNOPSIS = "synopsis";
    public static final String TAG_JSON_ID = "id";
    public static final String TAG_JSON_SEASONS = "seasons";
    public static final String TAG_JSON_EPISODES = "episodes";
    public static final String TAG_JSON_VIDEO_ID = "video_id";

    /**
     * Main season list; when filled through setSeasons, dubbedSeasons and notDubbedSeasons hold
     * the same Season objects, split by isDubbed.
     */
    protected ArrayList<Season> seasons = new ArrayList<>();
    protected ArrayList<Season> dubbedSeasons = new ArrayList<>(); // Language Dubbed
    protected ArrayList<Season> notDubbedSeasons = new ArrayList<>(); // Language Not Dubbed

    /**
     * Stays null until it is set, or until getSelectedSeason picks the first season.
     */
    protected Season selectedSeason;

    //Others
    protected int digitalRighttype;
    protected int[] subscriptiontPlans;

    //
    // SORT SEASONS
    //
    private ArrayList<Season> sortSeasons(ArrayList<Season> seasons){
        // Sorts the given list in place by ascending season number and returns that same list;
        // seasons 3, 1, 2, for example, become 1, 2, 3.
        Collections.sort(seasons, new Comparator<Season>() {
            @Override
            public int compare(Season lhs, Season rhs) {
                return lhs.getSeasonNumber() - rhs.getSeasonNumber() ;
            }
        });
        return seasons;
    }

    //
    // GETTERS
    //
    public ArrayList<Season> getDubbedSeasons() {
        return dubbedSeasons;
    }
    public ArrayList<String> getDubbedSeasonsNames(Context context) {
        // Builds one label per dubbed season in list order: the localized season word, a space,
        // then the number.
        ArrayList<String> dubbedSeasonsNames = new ArrayList<>();
        for (Season serie : getDubbedSeasons()) {
            dubbedSeasonsNames.add(context.getString(R.string.season) + " " +
                    serie.getSeasonNumber());
        }
        return dubbedSeasonsNames;
    }
    public ArrayList<Season> getNotDubbedSeasons() {
        return notDubbedSeasons;
    }
    public ArrayList<String> getNotDubbedSeasonsNames(Context context) {
        ArrayList<String> notDubbedSeasonsNames = new ArrayList<>();
        for (Season serie : getNotDubbedSeasons()) {
            notDubbedSeasonsNames.add(context.getString(R.string.season) + " " +
                    serie.getSeasonNumber());
        }
        return notDubbedSeasonsNames;
    }
    public Season getSeasonBySeasonNumber(int seasonNumber) {
        // Returns the first season whose number matches; on a miss it returns a new empty Season,
        // so the result is never null.
        for (Season season : seasons) {
            if(season.getSeasonNumber() == seasonNumber) {
                return season;
            }
        }
        return new Season();
    }
    @Override
    public ArrayList<Season> getSeasons() {
        return seasons;
    }
    public ArrayList<String> getSeasonsNames() {
        // Same labels as the dubbed variant but over all seasons, using the application instance
        // instead of a passed Context.
        ArrayList<String> seasonsNames = new ArrayList<>();
        for (Season season : getSeasons()) {
            seasonsNames.add(Z5App.getInstance().getString(R.string.season) + " " +
                    season.getSeasonNumber());
        }
        return seasonsNames;
    }
    public Season getSelectedSeason() {
        // Lazily defaults to the first season and keeps it as the selection; with no seasons it
        // stays null.
        if (selectedSeason == null && seasons.size() > 0) {
            selectedSeason = seasons.get(0);
        }
        return selectedSeason;
    }

    //
    // SETTERS
    //
    public void setDubbedSeasons(ArrayList<Season> dubbedSerieSeasons) {
        this.dubbedSeasons = dubbedSerieSeasons;
    }
    public void setNotDubbedSeasons(ArrayList<Season> notDubbedSerieSeasons) {
        this.notDubbedSeasons = notDubbedSerieSeasons;
    }
    @Override
    public void setSeasons(ArrayList<Season> seasons) {
        // seasons must not be null, because the loop below walks it.
        this.seasons = seasons;

        // The two lists are cleared in place rather than replaced, so a list previously passed to
        // setDubbedSeasons or setNotDubbedSeasons is emptied as well.
        dubbedSeasons.clear();
        notDubbedSeasons.clear();
        // Each season lands in exactly one list, keeping order; season 1 (dubbed) and season 2
        // (not dubbed), for example, give dubbed [1] and not-dubbed [2].
        for (Season season : seasons) {
            if (season.isDubbed()) {
                dubbedSeasons.add(season);
            } else {
                notDubbedSeasons.add(season);
            }
        }
    }
    public void setSelectedSeason(Season selectedSeason) {
        this.selectedSeason = selectedSeason;
    }

    //
    // EMPTY CONSTRUCTOR
    //
    public Series(){}

    /**
     * Every constructor that passes a content type passes the fixed string "series".
     */
    public Series(String id, boolean isFullObject) {
        super(id, "series", isFullObject);
    }

    public Series(String id, String title, boolean isFullObject) {
        super(id, "series", title, isFullObject);
    }

    public Series(String id, Date insertDate, boolean isFullObject) {
        super(id, "series", insertDate, isFullObject);
    }

    public Series(String id, String title, String synopsis, Date insertDate,
                  ArrayList<Season> seasons, boolean isFullObject, int digitalRightType, int[] subscriptions) {
        super(id, title, synopsis, "series",
                insertDate, isFullObject, digitalRightType, subscriptions);
        // Only these two constructors sort the seasons. They also fill the dubbed and not-dubbed
        // views through setSeasons.
        setSeasons(sortSeasons(seasons));
    }

    public Series(String id, String title, String synopsis, String description,
                  HashMap<String, String> images, ArrayList<Genre> genres, String outroStartTime, String introStartTime,
                  ArrayList<Person> cast, ArrayList<Season> seasons, Date insertDate, boolean isFullObject) {
        super(id, title, synopsis, description, images, genres, outroStartTime,
                introStartTime, cast, "series", insertDate, isFullObject);
        setSeasons(sortSeasons(seasons));
    }

    public Series(String id, String title, HashMap<String, String> images, Date insertDate, boolean isFullObject){
        super(id, title, images, "series", insertDate, isFullObject);
    }

}
