package com.brinerix.z5.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Season;
import com.brinerix.z5.objects.Series;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Helpers on the content objects.
 */
public class ObjectUtils {

    /**
     * Sort positions of the sort spinner: 0 is recently added first, 1 is oldest first.
     */
    private static final int SORT_RECENTLY_ADDED = 0;

    /**
     * Seasons are matched by id, as the same season may come in different objects.
     */
    public static boolean containsSeason(ArrayList<Season> seasons, Season season) {
        return indexOfSeason(seasons, season) != -1;
    }

    public static int indexOfSeason(ArrayList<Season> seasons, Season season) {
        for (int i = 0; i < seasons.size(); i++) {
            if (seasons.get(i).getId().equals(season.getId()))
                return i;
        }
        return -1;
    }

    public static void selectAll(ArrayList<Episode> episodes) {
        for (Episode episode : episodes) {
            episode.setSelected(true);
        }
    }

    public static void unselectAll(ArrayList<Episode> episodes) {
        for (Episode episode : episodes) {
            episode.setSelected(false);
        }
    }

    /**
     * Sorts the list in place by the date the content was added.
     */
    public static void sortContentArrayByTime(ArrayList<Content> contents, int sorting) {
        Comparator<Content> byDate = new Comparator<Content>() {
            @Override
            public int compare(Content lhs, Content rhs) {
                return lhs.getInsertedAt().compareTo(rhs.getInsertedAt());
            }
        };
        Collections.sort(contents, sorting == SORT_RECENTLY_ADDED ? Collections.reverseOrder(byDate) : byDate);
    }

    public static void sortContentArrayByTimeWithAdapterNotify(ArrayList<Content> contents, RecyclerView.Adapter adapter, int sorting) {
        sortContentArrayByTime(contents, sorting);
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the details of a full object onto one already shown; the user's own content info of
     * the shown object is kept.
     */
    private static void updateContent(Content content, Content details) {
        content.setTitle(details.getTitle());
        content.setMain_actor(details.getMain_actor());
        content.setMain_actress(details.getMain_actress());
        content.setDescription(details.getDescription());
        content.setAgeRating(details.getAgeRating());
        content.setImages(details.getImages());
        content.setGenres(details.getGenres());
        content.setCast(details.getCast());
        content.setDuration(details.getDuration());
        content.setVideo(details.getVideo());
        content.setInsertedAt(details.getInsertedAt());
        content.setIntroStart(details.getIntroStart());
        content.setIntroDuration(details.getIntroDuration());
        content.setOutroStart(details.getOutroStart());
        content.setGeoBlocked(details.isGeoBlocked());
        content.setDigitalRighttype(details.getDigitalRighttype());
        content.setSubscriptiontPlans(details.getSubscriptiontPlans());
        content.setRelatedContent(details.getRelatedContent());
        content.setIsFullObject(details.isFullObject());
    }

    public static void updateMovie(Movie movie, Movie details) {
        updateContent(movie, details);
        movie.setRelatedMovies(details.getRelatedMovies());
    }

    public static void updateSeries(Series series, Series details) {
        updateContent(series, details);
        series.setSeasons(details.getSeasons());
        series.setSelectedSeason(details.getSelectedSeason());
    }
}
