/*
 * Turns Gson JSON trees from the content API into the app's model objects: movies, series with
 * seasons and episodes, live channels, playlists, drawer menu items, help center entries, static
 * settings and payment provider names. Public entry points take a JsonObject or JsonArray and hand
 * each element to a private builder for that kind. parseContentList and parseContentPlaylist
 * choose parseMovie, parseSeries, parseEpisode or parseLiveTv by a content type string. Each field
 * is read the same way: if it is present and non-null the JSON value is used, otherwise a fixed
 * default such as "-1", "", a localized string from Z5App or TimeUtils.getDefaultTime(). Nothing
 * is kept between calls, and methods that return lists build new ones each time.
 */
package com.brinerix.z5.api.tva;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.utils.TimeUtils;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Genre;
import com.brinerix.z5.objects.HelpCenterItem;
import com.brinerix.z5.objects.HelpCenterSubItem;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.MovieRights;
import com.brinerix.z5.objects.Person;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Season;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.objects.Setting;
import com.brinerix.z5.objects.Video;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods. No instance is needed and nothing is cached, so a result depends only
 * on the JSON passed in and on the app's string resources.
 */
public class TvaJsonParser {
    /**
     * Log tag used when a genre entry cannot be read in parseGenres.
     */
    public static final String TAG = TvaJsonParser.class.getCanonicalName();

    /**
     * Default subscription plans, a one-element array holding 0, used wherever a JSON object has
     * no usable subscriptiontPlans. A new array is returned on each call, so a model object that
     * changes its array does not affect any other.
     */
    private static int[] getSubscriptionType(){
        return new int[]{0};
    }

    /**
     * Builds Person objects from a JSON array of names, in array order. Empty strings are dropped,
     * so ["A", "", "B"] yields two people. Unlike parseGenres, nothing is caught here: an entry
     * that cannot be read as a string makes the whole call throw.
     */
    private static ArrayList<Person> parseCast(JsonArray cast) {
        ArrayList<Person> personList = new ArrayList<>();

        for (JsonElement element : cast) {
            if(!element.getAsString().equals(""))
                personList.add(new Person(element.getAsString()));
        }

        return personList;
    }

    /**
     * Parses a mixed list in which each item names its own kind in "content_type", compared
     * ignoring case. Null entries are skipped. So are objects with no content_type, a null one, or
     * a value that is none of movie, Series, episode and LiveTV, so the result can be shorter than
     * the input. Surviving items keep their order. parsePlaylist and parsePlaylistContent both
     * rely on this.
     */
    public static ArrayList<Content> parseContentList(JsonArray jsonContentList) {
        ArrayList<Content> contentList = new ArrayList<>();
        for (int i = 0; i < jsonContentList.size(); i++) {
            // Skips both a Java null and a JSON null, so getAsJsonObject below only sees real
            // elements. Any other element that is not an object still throws there.
            if(jsonContentList.get(i) == null || jsonContentList.get(i).isJsonNull())
                continue;
            JsonObject jsonContent = jsonContentList.get(i).getAsJsonObject();
            if (jsonContent.has("content_type") && !jsonContent.get("content_type").isJsonNull()) {

                 if (jsonContent.get("content_type").getAsString().equalsIgnoreCase("movie"))
                    contentList.add(parseMovie(jsonContent));

                else if (jsonContent.get("content_type").getAsString().equalsIgnoreCase("Series")) {
                    contentList.add(parseSeries(jsonContent));
                }
                else if (jsonContent.get("content_type").getAsString().equalsIgnoreCase("episode")) {
                    contentList.add(parseEpisode(jsonContent));
                }
                // This is a separate if rather than else-if, but the four type strings differ even
                // when case is ignored. At most one branch therefore adds an item for each
                // element.
                if (jsonContent.get("content_type").getAsString().equalsIgnoreCase("LiveTV"))
                    contentList.add(parseLiveTv(jsonContent));
            }
        }
        return contentList;
    }

    /**
     * Parses a list whose item kind is fixed by the caller's type, not read from each item, and
     * stamps every item with the given trailer flag and title. The type is matched ignoring case.
     * A type that is none of movie, Series, program, LiveTV and play gives an empty list. Null
     * entries are skipped.
     */
    public static ArrayList<Content> parseContentPlaylist(JsonArray jsonContentList, String type, boolean isTrailer, String trailerTitle) {
        ArrayList<Content> contentList = new ArrayList<>();
        for (int i = 0; i < jsonContentList.size(); i++) {
            if(jsonContentList.get(i) == null || jsonContentList.get(i).isJsonNull())
                continue;
            JsonObject jsonContent = jsonContentList.get(i).getAsJsonObject();

            if (type.equalsIgnoreCase("movie")) {
                Content movie = parseMovie(jsonContent);
                movie.setIsTrailer(isTrailer);
                movie.setTrailerTitle(trailerTitle);
                contentList.add(movie);
            }
            else if (type.equalsIgnoreCase("Series")) {
                Content series = parseSeries(jsonContent);
                series.setIsTrailer(isTrailer);
                series.setTrailerTitle(trailerTitle);

                // Series entries are added only when "geoblock" is false. A missing or null
                // geoblock counts as true.
                if(jsonContent.has("geoblock") && !jsonContent.get("geoblock").isJsonNull() && !jsonContent.get("geoblock").getAsBoolean()){
                contentList.add(series);
                }
            }
            else if (type.equalsIgnoreCase("program")) {
                Content series = parseSeries(jsonContent);
                series.setIsTrailer(isTrailer);
                series.setTrailerTitle(trailerTitle);
                // Program items are parsed exactly like series but relabelled. Unlike the Series
                // branch, they are added whatever their geoblock value.
                series.setContentType("program");
                contentList.add(series);
            }
            else if (type.equalsIgnoreCase("LiveTV")) {
                // Channels come from parseLiveTv, so their rights type and plans are taken from
                // the item's top-level fields.
                Content channel = parseLiveTv(jsonContent);
                channel.setIsTrailer(isTrailer);
                channel.setTrailerTitle(trailerTitle);
                contentList.add(channel);
            }
            else if (type.equalsIgnoreCase("play")) {
                Content movie = parseMovie(jsonContent);
                movie.setIsTrailer(isTrailer);
                movie.setTrailerTitle(trailerTitle);
                // Play items are parsed as movies and then relabelled, so they keep the movie
                // fields and defaults of parseMovie.
                movie.setContentType("play");
                contentList.add(movie);
            }
        }
        return contentList;
    }

    /**
     * Maps a menu type onto the screen types the drawer knows. Matching is exact and
     * case-sensitive: "Home" stays "Home", but "home" or an unknown value such as "Live" becomes
     * "VOD".
     */
    private static String getMenuType(String type) {
        if (type.equals("Home")) {
            return "Home";
        } else if (type.equals("VOD")) {
            return "VOD";
        } else if (type.equals("Favourites")) {
            return "Favourites";
        } else if (type.equals("Settings")) {
            return "Settings";
        }else if (type.equals("Downloads")) {
            return "Downloads";
        } else {
            return "VOD";
        }
    }

    /**
     * Copies a flat JSON object into a string map; the imagery fields use it. Entries whose value
     * is JSON null are left out, so a key that is absent and a key sent as null look the same to
     * callers. Values are stored in their string form, so a number 3 becomes "3".
     */
    private static HashMap<String, String> parseDictionary(JsonObject jsonDictionary) {
        HashMap<String, String> dictionary = new HashMap<>();

        for (Map.Entry<String, JsonElement> element : jsonDictionary.entrySet()) {
            if(element.getValue().isJsonNull())
                continue;
            dictionary.put(element.getKey(), element.getValue().getAsString());
        }

        return dictionary;
    }

    /**
     * Builds an Episode from one JSON object, with a fallback for every field. The defaults are id
     * "-1", title "", the localized no-description text for synopsis, -1 for episode and season
     * numbers, 0 for length and rights type, a {0} plan array, "-1" for intro and outro starts,
     * and the default time for the insertion date. When video_id is present it becomes a Video
     * built from the id with null and false; otherwise the video is null.
     */
    private static Episode parseEpisode(JsonObject jsonEpisode) {
        Episode episode = new Episode(
                jsonEpisode.has("id") && !jsonEpisode.get("id").isJsonNull() ? jsonEpisode.get("id").getAsString() : "-1",
                jsonEpisode.has("title") && !jsonEpisode.get("title").isJsonNull() ? jsonEpisode.get("title").getAsString() : "",
                jsonEpisode.has("imagery") && !jsonEpisode.get("imagery").isJsonNull() ? parseDictionary(jsonEpisode.get("imagery").getAsJsonObject()) : new HashMap<>(),
                jsonEpisode.has("synopsis") && !jsonEpisode.get("synopsis").isJsonNull() ? jsonEpisode.get("synopsis").getAsString() : Z5App.getInstance().getString(R.string.no_description_available),
                jsonEpisode.has("episode_number") && !jsonEpisode.get("episode_number").isJsonNull() ? jsonEpisode.get("episode_number").getAsInt() : -1,
                jsonEpisode.has("video_id") && !jsonEpisode.get("video_id").isJsonNull() ? new Video(jsonEpisode.get("video_id").getAsString(), null, false) : null,
                jsonEpisode.has(Content.TAG_JSON_INSERTED_AT) && !jsonEpisode.get(Content.TAG_JSON_INSERTED_AT).isJsonNull() ? TimeUtils.getDateFromTimeStampCMS(jsonEpisode.get(Content.TAG_JSON_INSERTED_AT).getAsString()) : TimeUtils.getDefaultTime(),
                jsonEpisode.has("series_id") && !jsonEpisode.get("series_id").isJsonNull() ? jsonEpisode.get("series_id").getAsString() : "",
                jsonEpisode.has("season_number") && !jsonEpisode.get("season_number").isJsonNull() ? jsonEpisode.get("season_number").getAsInt() : -1,
                jsonEpisode.has("length") && !jsonEpisode.get("length").isJsonNull() ? jsonEpisode.get("length").getAsLong() : 0,
                !jsonEpisode.has("geoblock") || jsonEpisode.get("geoblock").isJsonNull() || jsonEpisode.get("geoblock").getAsBoolean(),
                jsonEpisode.has("digitalRighttype") && !jsonEpisode.get("digitalRighttype").isJsonNull() ? jsonEpisode.get("digitalRighttype").getAsInt() : 0,
                        jsonEpisode.has("subscriptiontPlans") && !jsonEpisode.get("subscriptiontPlans").isJsonNull()?parseSubscriptionType(jsonEpisode.get("subscriptiontPlans").getAsJsonArray()):getSubscriptionType(),
                jsonEpisode.has("introStart") && !jsonEpisode.get("introStart").isJsonNull() ? jsonEpisode.get("introStart").getAsString() : "-1",
                jsonEpisode.has("outroStart") && !jsonEpisode.get("outroStart").isJsonNull() ? jsonEpisode.get("outroStart").getAsString() : "-1");
        // Series title falls back to "". A missing or null genres field becomes an empty list
        // through parseGenres.
        episode.setSeriesTitle(jsonEpisode.has("series_title") && !jsonEpisode.get("series_title").isJsonNull() ? jsonEpisode.get("series_title").getAsString() : "");
        episode.setSeriesId(jsonEpisode.has("series_id") && !jsonEpisode.get("series_id").isJsonNull() ? jsonEpisode.get("series_id").getAsString() : "");
        episode.setGenres(parseGenres(jsonEpisode.has(Content.TAG_JSON_GENRES) && !jsonEpisode.get(Content.TAG_JSON_GENRES).isJsonNull() ? jsonEpisode.get(Content.TAG_JSON_GENRES).getAsJsonArray() : new JsonArray()));

        return episode;
    }

    /**
     * Reads the "episodes" array of a season-details object and returns the episodes as Content. A
     * missing or null "episodes" gives an empty list. Array entries are not checked for null, so
     * every entry must be a JSON object. The overload taking a JsonArray runs the same loop but
     * returns Episode objects, and parseSeason uses that one.
     */
    public static ArrayList<Content> parseEpisodesList(JsonObject jsonSeasonDetails) {
        ArrayList<Content> episodeList = new ArrayList<>();

        if (jsonSeasonDetails.has("episodes") && !jsonSeasonDetails.get("episodes").isJsonNull()) {
            JsonArray jsonEpisodeList = jsonSeasonDetails.get("episodes").getAsJsonArray();

            for (int i = 0; i < jsonEpisodeList.size(); i++) {
                episodeList.add(parseEpisode(jsonEpisodeList.get(i).getAsJsonObject()));
            }
        }

        return episodeList;
    }

    /**
     * Builds the featured strip from the "playlists" array in two passes. First each playlist is
     * parsed and kept if it has content or isLoggedIn is below 2. Then the kept list is cut down
     * to at most three playlists: the black, red and green featured types, in that fixed order.
     * Any other featured type is dropped.
     */
    public static ArrayList<Playlist> parseFeaturedList(JsonObject jsonFeaturedList, int isLoggedIn) {
        ArrayList<Playlist> playlists = new ArrayList<>();

        // The key is read without a presence check, so it must exist and hold an array.
        JsonArray jsonPlaylists = jsonFeaturedList.get("playlists").getAsJsonArray();

        for (int i = 0; i < jsonPlaylists.size(); i++) {
            Playlist playlist = parsePlaylist(jsonPlaylists.get(i).getAsJsonObject());
            // Empty playlists are kept for isLoggedIn values below 2 and dropped from 2 upward. A
            // playlist with content is always kept at this step.
            if (playlist.getContent().size() > 0 || isLoggedIn < 2)
                playlists.add(playlist);
        }

        ArrayList<Playlist> playlistsNew = new ArrayList<>();
        // Each search runs to the end of the list, so when two playlists share a featured type the
        // later one wins. For types [red, black, other, black] the result is the black at position
        // 3, then the red at position 0.
        int index = -1;
        for (int i = 0; i < playlists.size(); i++) {
            if (playlists.get(i).getFeaturedType().equals("black_playlist"))
                index = i;
        }
        if (index > -1)
            playlistsNew.add(playlists.get(index));
        index = -1;
        for (int i = 0; i < playlists.size(); i++) {
            if (playlists.get(i).getFeaturedType().equals("red_playlist"))
                index = i;
        }
        if (index > -1)
            playlistsNew.add(playlists.get(index));
        index = -1;
        for (int i = 0; i < playlists.size(); i++) {
            if (playlists.get(i).getFeaturedType().equals("green_playlist"))
                index = i;
        }
        if (index > -1)
            playlistsNew.add(playlists.get(index));
        // The picks replace the contents of playlists, so the returned list holds only black, red
        // and green entries.
        playlists.clear();
        playlists.addAll(playlistsNew);
        return playlists;
    }

    /**
     * Turns a JSON array of genre names into Genre objects, in order. Empty strings are skipped.
     * Any entry whose reading or construction throws is logged and skipped rather than failing the
     * call, so a bad genre never stops the surrounding movie, series or episode from parsing.
     */
    private static ArrayList<Genre> parseGenres(JsonArray jsonGenres) {
        ArrayList<Genre> eachGenre = new ArrayList<>();
        for (JsonElement j : jsonGenres) {
            try{
                if(!j.getAsString().equals(""))
                eachGenre.add(new Genre(j.getAsString()));
            }catch (Exception e){
                Log.i(TAG,"failed to add new genre");
            }
        }
        return eachGenre;
    }

    /**
     * Builds one help center section. Its "content" array becomes the list of questions and
     * answers, which is empty when the field is missing or null. Other missing fields become empty
     * strings.
     */
    private static HelpCenterItem parseHelpCenterItem(JsonObject jsonHelpCenter) {
        return new HelpCenterItem(
                jsonHelpCenter.has(HelpCenterItem.TAG_JSON_ID) && !jsonHelpCenter.get(HelpCenterItem.TAG_JSON_ID).isJsonNull() ? jsonHelpCenter.get(HelpCenterItem.TAG_JSON_ID).getAsString() : "",
                jsonHelpCenter.has(HelpCenterItem.TAG_JSON_TITLE) && !jsonHelpCenter.get(HelpCenterItem.TAG_JSON_TITLE).isJsonNull() ? jsonHelpCenter.get(HelpCenterItem.TAG_JSON_TITLE).getAsString() : "",
                jsonHelpCenter.has(HelpCenterItem.TAG_JSON_SUBTITLE) && !jsonHelpCenter.get(HelpCenterItem.TAG_JSON_SUBTITLE).isJsonNull() ? jsonHelpCenter.get(HelpCenterItem.TAG_JSON_SUBTITLE).getAsString() : "",
                jsonHelpCenter.has(HelpCenterItem.TAG_JSON_FRIENDLY_URL) && !jsonHelpCenter.get(HelpCenterItem.TAG_JSON_FRIENDLY_URL).isJsonNull() ? jsonHelpCenter.get(HelpCenterItem.TAG_JSON_FRIENDLY_URL).getAsString() : "",
                jsonHelpCenter.has(HelpCenterItem.TAG_JSON_CONTENT) && !jsonHelpCenter.get(HelpCenterItem.TAG_JSON_CONTENT).isJsonNull() ? parseHelpCenterSubItemList(jsonHelpCenter.get(HelpCenterItem.TAG_JSON_CONTENT).getAsJsonArray()) : new ArrayList<>()
        );
    }

    /**
     * Parses help center sections in order, skipping null entries.
     */
    public static ArrayList<HelpCenterItem> parseHelpCenterList(JsonArray jsonHelpCenterList) {
        ArrayList<HelpCenterItem> helpCenterList = new ArrayList<>();

        for (int i = 0; i < jsonHelpCenterList.size(); i++) {
            if(jsonHelpCenterList.get(i) == null || jsonHelpCenterList.get(i).isJsonNull())
                continue;
            helpCenterList.add(parseHelpCenterItem(jsonHelpCenterList.get(i).getAsJsonObject()));
        }

        return helpCenterList;
    }

    /**
     * Builds one question and answer pair. A missing or null id, question or answer becomes an
     * empty string.
     */
    private static HelpCenterSubItem parseHelpCenterSubItem(JsonObject jsonHelpCenterSub) {
        return new HelpCenterSubItem(
                jsonHelpCenterSub.has(HelpCenterSubItem.TAG_JSON_ID) && !jsonHelpCenterSub.get(HelpCenterSubItem.TAG_JSON_ID).isJsonNull() ? jsonHelpCenterSub.get(HelpCenterSubItem.TAG_JSON_ID).getAsString() : "",
                jsonHelpCenterSub.has(HelpCenterSubItem.TAG_JSON_QUESTION) && !jsonHelpCenterSub.get(HelpCenterSubItem.TAG_JSON_QUESTION).isJsonNull() ? jsonHelpCenterSub.get(HelpCenterSubItem.TAG_JSON_QUESTION).getAsString() : "",
                jsonHelpCenterSub.has(HelpCenterSubItem.TAG_JSON_ANSWER) && !jsonHelpCenterSub.get(HelpCenterSubItem.TAG_JSON_ANSWER).isJsonNull() ? jsonHelpCenterSub.get(HelpCenterSubItem.TAG_JSON_ANSWER).getAsString() : ""
        );
    }

    /**
     * Entries are not null-checked, so each one must be a JSON object.
     */
    private static ArrayList<HelpCenterSubItem> parseHelpCenterSubItemList(JsonArray jsonHelpCenterSubList) {
        ArrayList<HelpCenterSubItem> helpCenterSubList = new ArrayList<>();

        for (JsonElement element : jsonHelpCenterSubList) {
            helpCenterSubList.add(parseHelpCenterSubItem(element.getAsJsonObject()));
        }

        return helpCenterSubList;
    }
    /**
     * Parses every season in order. Entries are not null-checked and must be JSON objects.
     */
    private static ArrayList<Season> parseSeasonsList(JsonArray jsonSeasonList) {
        ArrayList<Season> seasonsList = new ArrayList<>();

        for (int i = 0; i < jsonSeasonList.size(); i++) {
            seasonsList.add(parseSeason(jsonSeasonList.get(i).getAsJsonObject()));
        }

        return seasonsList;
    }

    /**
     * A missing or null geoblock counts as true. The channel gets the current time and an empty
     * Video. The rights arguments are not passed to the constructor. A missing or null "imagery"
     * gives an empty map.
     */
    private static Content parseLiveTVObject(JsonObject jsonMovie, int digitalRightType, int[] subscriptiontPlans) {
        // Actor and actress fall back to empty strings, and synopsis falls back to the localized
        // no-description text. Genres and cast use the same helpers as movies, so empty names are
        // dropped.
        return new Channel(
                jsonMovie.has("id") && !jsonMovie.get("id").isJsonNull()? jsonMovie.get("id").getAsString() : "-1",
                jsonMovie.has("title") && !jsonMovie.get("title").isJsonNull()? jsonMovie.get("title").getAsString() : "",
                jsonMovie.has("main_actor") && !jsonMovie.get("main_actor").isJsonNull()? jsonMovie.get("main_actor").getAsString() : "",
                jsonMovie.has("main_actress") && !jsonMovie.get("main_actress").isJsonNull()? jsonMovie.get("main_actress").getAsString() : "",
                jsonMovie.has("imagery") && !jsonMovie.get("imagery").isJsonNull() ? parseDictionary(jsonMovie.get("imagery").getAsJsonObject()) : new HashMap<>(),
                0,
                        parseGenres(jsonMovie.has(Content.TAG_JSON_GENRES) && !jsonMovie.get(Content.TAG_JSON_GENRES).isJsonNull() ? jsonMovie.get(Content.TAG_JSON_GENRES).getAsJsonArray() : new JsonArray()),
                        jsonMovie.has("synopsis") && !jsonMovie.get("synopsis").isJsonNull() ? jsonMovie.get("synopsis").getAsString() : Z5App.getInstance().getString(R.string.no_description_available),
                parseCast(jsonMovie.has(Content.TAG_JSON_CAST) && !jsonMovie.get(Content.TAG_JSON_CAST).isJsonNull() ? jsonMovie.get(Content.TAG_JSON_CAST).getAsJsonArray() : new JsonArray()),
                Calendar.getInstance().getTime(),
                new Video("", "", false),
                jsonMovie.has(Content.TAG_JSON_INSERTED_AT) && !jsonMovie.get(Content.TAG_JSON_INSERTED_AT).isJsonNull()? TimeUtils.getDateFromTimeStampCMS(jsonMovie.get(Content.TAG_JSON_INSERTED_AT).getAsString()) : TimeUtils.getDefaultTime(),
                !jsonMovie.has("geoblock") || jsonMovie.get("geoblock").isJsonNull() || jsonMovie.get("geoblock").getAsBoolean()
        );
    }

    /**
     * Builds a live channel. Its rights type and plans come from the top-level digitalRighttype
     * and subscriptiontPlans fields, set after construction, with 0 and {0} as defaults. When
     * video_id is present it replaces the placeholder Video from parseLiveTVObject. Genres and
     * imagery are read again and set through setters, so the stored values are the ones these
     * setters receive.
     */
    public static Content parseLiveTv(JsonObject jsonMovie) {
        Content movie;
        int digitalRightType = 0;
        int[] subscriptiontPlans = new int[1];
        MovieRights movieRights = null;
        try {
            // Only the first element of "movies" is read. An empty array, or one Gson cannot map,
            // throws; the exception is printed and ignored and the defaults stay.
            if (jsonMovie.has("movies")) {
                Gson gson = new Gson();
                // A new Gson maps the first array element onto MovieRights by field names.
                movieRights = gson.fromJson(jsonMovie.get("movies").getAsJsonArray().get(0), MovieRights.class);
                digitalRightType=movieRights.getDigitalRighttype();
                subscriptiontPlans=movieRights.getSubscriptiontPlans();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        movie=parseLiveTVObject(jsonMovie,digitalRightType,subscriptiontPlans);
        movie.setDigitalRighttype(jsonMovie.has("digitalRighttype") && !jsonMovie.get("digitalRighttype").isJsonNull() ? jsonMovie.get("digitalRighttype").getAsInt() : 0 );
        // Plans read from the JSON go through parseSubscriptionType and so always have three
        // slots. Without them the channel gets the one-slot default.
        movie.setSubscriptiontPlans(jsonMovie.has("subscriptiontPlans") && !jsonMovie.get("subscriptiontPlans").isJsonNull()?parseSubscriptionType(jsonMovie.get("subscriptiontPlans").getAsJsonArray()):getSubscriptionType());
        movie.setGenres(parseGenres(jsonMovie.has(Content.TAG_JSON_GENRES) && !jsonMovie.get(Content.TAG_JSON_GENRES).isJsonNull() ? jsonMovie.get(Content.TAG_JSON_GENRES).getAsJsonArray() : new JsonArray()));


        // The Video is built from the bare id with null and false.
        if(jsonMovie.has("video_id") && !jsonMovie.get("video_id").isJsonNull()){
            String videoUrl = Z5App.getInstance().getString(R.string.video_url_pt1);
            videoUrl += jsonMovie.get("video_id").getAsString();
            videoUrl += Z5App.getInstance().getString(R.string.video_url_pt2);
            movie.setVideo(new Video(jsonMovie.get("video_id").getAsString(), null, false));
        }

        // A missing or null "imagery" gives an empty map.
        movie.setImages(jsonMovie.has("imagery") && !jsonMovie.get("imagery").isJsonNull() ? parseDictionary(jsonMovie.get("imagery").getAsJsonObject()) : new HashMap<>());

        return movie;
    }

    /**
     * Builds the content of one drawer screen: its regular "playlists" and, when a "featured"
     * object is present, its featured playlists. Both lists use the same filter as
     * parseFeaturedList: a playlist is kept if it has content, or in any case when isLoggedIn is
     * below 2. Regular playlists keep their JSON order.
     */
    public static DrawerMenuItem parseMenuContent(JsonObject jsonMenuContent, int isLoggedIn) {
        ArrayList<Playlist> playlists = new ArrayList<>();
        ArrayList<Playlist> featuredPlaylists = new ArrayList<>();

        if (jsonMenuContent.has("playlists") && !jsonMenuContent.get("playlists").isJsonNull()) {
            JsonArray jsonPlaylists = jsonMenuContent.get("playlists").getAsJsonArray();

            for (int i = 0; i < jsonPlaylists.size(); i++) {
                Playlist playlist = parsePlaylist(jsonPlaylists.get(i).getAsJsonObject());
                if (playlist.getContent().size() > 0 || isLoggedIn < 2)
                    playlists.add(playlist);
            }
        }

        if (jsonMenuContent.has("featured") && !jsonMenuContent.get("featured").isJsonNull()) {
            // A "featured" object that is present must itself contain a "playlists" array.
            JsonArray jsonPlaylists = jsonMenuContent.get("featured").getAsJsonObject().get("playlists").getAsJsonArray();
            for (int i = 0; i < jsonPlaylists.size(); i++) {
                Playlist playlist = parsePlaylist(jsonPlaylists.get(i).getAsJsonObject());
                if (playlist.getContent().size() > 0 || isLoggedIn < 2)
                    featuredPlaylists.add(playlist);
            }



            // Same selection as in parseFeaturedList: the last playlist of each of the three
            // featured types is picked and all others are dropped. With featured types [green,
            // black] the result is [black, green].
            ArrayList<Playlist> playlistsNew = new ArrayList<>();
            int index = -1;
            for (int i = 0; i < featuredPlaylists.size(); i++) {
                if (featuredPlaylists.get(i).getFeaturedType().equals("black_playlist"))
                    index = i;
            }
            if (index > -1)
                playlistsNew.add(featuredPlaylists.get(index));
            index = -1;
            for (int i = 0; i < featuredPlaylists.size(); i++) {
                if (featuredPlaylists.get(i).getFeaturedType().equals("red_playlist"))
                    index = i;
            }
            if (index > -1)
                playlistsNew.add(featuredPlaylists.get(index));
            index = -1;
            for (int i = 0; i < featuredPlaylists.size(); i++) {
                if (featuredPlaylists.get(i).getFeaturedType().equals("green_playlist"))
                    index = i;
            }
            if (index > -1)
                playlistsNew.add(featuredPlaylists.get(index));
            featuredPlaylists.clear();
            featuredPlaylists.addAll(playlistsNew);
        }

        // Either list may be empty, but neither is null.
        return new DrawerMenuItem(playlists, featuredPlaylists);
    }

    /**
     * Builds one drawer entry. A missing title uses the localized no-title text. A missing type
     * gives "VOD", the same result getMenuType gives for an unknown type.
     */
    private static DrawerMenuItem parseMenuItem(JsonObject jsonMenuItem) {
        return new DrawerMenuItem(
                jsonMenuItem.has("id") && !jsonMenuItem.get("id").isJsonNull() ? jsonMenuItem.get("id").getAsString() : "-1",
                jsonMenuItem.has("title") && !jsonMenuItem.get("title").isJsonNull() ? jsonMenuItem.get("title").getAsString() : Z5App.getInstance().getString(R.string.no_title_available),
                jsonMenuItem.has("type") && !jsonMenuItem.get("type").isJsonNull() ? getMenuType(jsonMenuItem.get("type").getAsString()) : "VOD",
                jsonMenuItem.has("friendly_url") && !jsonMenuItem.get("friendly_url").isJsonNull() ? jsonMenuItem.get("friendly_url").getAsString() : "",
                jsonMenuItem.has("imagery") && !jsonMenuItem.get("imagery").isJsonNull() ? parseDictionary(jsonMenuItem.get("imagery").getAsJsonObject()) : new HashMap<>()
        );
    }

    /**
     * Parses menu entries in order. Entries are not null-checked.
     */
    public static ArrayList<DrawerMenuItem> parseMenuItems(JsonArray jsonMenuItems) {
        ArrayList<DrawerMenuItem> menuItemList = new ArrayList<>();

        for (int i = 0; i < jsonMenuItems.size(); i++) {
            menuItemList.add(parseMenuItem(jsonMenuItems.get(i).getAsJsonObject()));
        }

        return menuItemList;
    }

    /**
     * Builds a Movie for lists. When "movies" has a first element that maps to MovieRights, its
     * rights type and plans are used. Otherwise the top-level digitalRighttype and
     * subscriptiontPlans fields are used, or 0 and {0} when those are missing. For example, with
     * no "movies" key and "subscriptiontPlans": [1, 2], the movie gets plans {1, 2, 0}.
     */
    public static Content parseMovie(JsonObject jsonMovie) {
        Content movie;
        int digitalRightType = 0;
        int[] subscriptiontPlans = new int[1];

        MovieRights movieRights = null;

        try {
            // A failure while reading the first "movies" element, such as an empty array, is
            // printed and leaves movieRights null. That sends the next step to the top-level
            // fields.
            if (jsonMovie.has("movies")) {
                Gson gson = new Gson();
                movieRights = gson.fromJson(jsonMovie.get("movies").getAsJsonArray().get(0), MovieRights.class);
                digitalRightType=movieRights.getDigitalRighttype();
                subscriptiontPlans=movieRights.getSubscriptiontPlans();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-null movieRights means the first "movies" element was mapped, so its values win
        // even when top-level fields exist too.
        if(movieRights==null)
        movie=parseMovieObject(jsonMovie,jsonMovie.has("digitalRighttype") && !jsonMovie.get("digitalRighttype").isJsonNull() ? jsonMovie.get("digitalRighttype").getAsInt() : 0,jsonMovie.has("subscriptiontPlans") && !jsonMovie.get("subscriptiontPlans").isJsonNull()?parseSubscriptionType(jsonMovie.get("subscriptiontPlans").getAsJsonArray()):getSubscriptionType());
        else movie=parseMovieObject(jsonMovie,digitalRightType,subscriptiontPlans);
        // Genres are set here because parseMovieObject passes none.
        movie.setGenres(parseGenres(jsonMovie.has(Content.TAG_JSON_GENRES) && !jsonMovie.get(Content.TAG_JSON_GENRES).isJsonNull() ? jsonMovie.get(Content.TAG_JSON_GENRES).getAsJsonArray() : new JsonArray()));

        // A video_id replaces whatever Video the Movie was built with, using the id with null and
        // false.
        if(jsonMovie.has("video_id") && !jsonMovie.get("video_id").isJsonNull()){
            String videoUrl = Z5App.getInstance().getString(R.string.video_url_pt1);
            videoUrl += jsonMovie.get("video_id").getAsString();
            videoUrl += Z5App.getInstance().getString(R.string.video_url_pt2);
            movie.setVideo(new Video(jsonMovie.get("video_id").getAsString(), null, false));
        }

        // Same as parseLiveTv: a missing or null "imagery" gives an empty map.
        movie.setImages(jsonMovie.has("imagery") && !jsonMovie.get("imagery").isJsonNull() ? parseDictionary(jsonMovie.get("imagery").getAsJsonObject()) : new HashMap<>());

        return movie;
    }

    /**
     * Builds a detailed Movie for a given type. The rights type comes from the first "movies"
     * element and is 0 when "movies" is absent or cannot be read. Intro start and intro duration
     * come from that element too and are "-1" when missing. A missing title, main actor or main
     * actress uses the localized no-title text, while a missing synopsis uses a fixed English text
     * instead of the resource.
     */
    public static Content parseMovieDetails(JsonObject jsonMovie, String type) {
        Movie movie;
        int digitalRightType = 0;
        int[] subscriptiontPlans;

        try {
            if (jsonMovie.has("movies")) {
                Gson gson = new Gson();
                MovieRights movieRights = gson.fromJson(jsonMovie.get("movies").getAsJsonArray().get(0), MovieRights.class);
                digitalRightType=movieRights.getDigitalRighttype();
                subscriptiontPlans=movieRights.getSubscriptiontPlans();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each intro lookup checks that "movies" exists, is non-null and is non-empty before
        // reading its first element. An empty array therefore gives "-1" here instead of throwing.
        movie = new Movie(
                jsonMovie.has("id") && !jsonMovie.get("id").isJsonNull() ? jsonMovie.get("id").getAsString() : "-1",
                jsonMovie.has("title") && !jsonMovie.get("title").isJsonNull() ? jsonMovie.get("title").getAsString() : Z5App.getInstance().getString(R.string.no_title_available),
                jsonMovie.has("main_actor") && !jsonMovie.get("main_actor").isJsonNull() ? jsonMovie.get("main_actor").getAsString() : Z5App.getInstance().getString(R.string.no_title_available),
                jsonMovie.has("main_actress") && !jsonMovie.get("main_actress").isJsonNull() ? jsonMovie.get("main_actress").getAsString() : Z5App.getInstance().getString(R.string.no_title_available),
                jsonMovie.has("imagery") && !jsonMovie.get("imagery").isJsonNull() ? parseDictionary(jsonMovie.get("imagery").getAsJsonObject()) : new HashMap<>(),
                parseGenres(jsonMovie.has(Content.TAG_JSON_GENRES) && !jsonMovie.get(Content.TAG_JSON_GENRES).isJsonNull() ? jsonMovie.get(Content.TAG_JSON_GENRES).getAsJsonArray() : new JsonArray()),
                jsonMovie.has("age_rating") && !jsonMovie.get("age_rating").isJsonNull() ? jsonMovie.get("age_rating").getAsString() : "",
                jsonMovie.has("synopsis") && !jsonMovie.get("synopsis").isJsonNull() ? jsonMovie.get("synopsis").getAsString() : "No description available",
                parseCast(jsonMovie.has(Content.TAG_JSON_CAST) && !jsonMovie.get(Content.TAG_JSON_CAST).isJsonNull() ? jsonMovie.get(Content.TAG_JSON_CAST).getAsJsonArray() : new JsonArray()),
                jsonMovie.has("video_id") && !jsonMovie.get("video_id").isJsonNull() ? new Video(jsonMovie.get("video_id").getAsString(), null, false) : null,
                jsonMovie.has(Content.TAG_JSON_INSERTED_AT) && !jsonMovie.get(Content.TAG_JSON_INSERTED_AT).isJsonNull()? TimeUtils.getDateFromTimeStampCMS(jsonMovie.get(Content.TAG_JSON_INSERTED_AT).getAsString()) : TimeUtils.getDefaultTime(),
                !jsonMovie.has("geoblock") || jsonMovie.get("geoblock").isJsonNull() || jsonMovie.get("geoblock").getAsBoolean() ,
                type,
                jsonMovie.has("movies") && !jsonMovie.get("movies").isJsonNull() && jsonMovie.get("movies").getAsJsonArray().size() > 0 && jsonMovie.get("movies").getAsJsonArray().get(0).getAsJsonObject().has("introStart") && !jsonMovie.get("movies").getAsJsonArray().get(0).getAsJsonObject().get("introStart").isJsonNull() ? jsonMovie.get("movies").getAsJsonArray().get(0).getAsJsonObject().get("introStart").getAsString() : "-1",
                jsonMovie.has("movies") && !jsonMovie.get("movies").isJsonNull() && jsonMovie.get("movies").getAsJsonArray().size() > 0 && jsonMovie.get("movies").getAsJsonArray().get(0).getAsJsonObject().has("introDuration") && !jsonMovie.get("movies").getAsJsonArray().get(0).getAsJsonObject().get("introDuration").isJsonNull() ? jsonMovie.get("movies").getAsJsonArray().get(0).getAsJsonObject().get("introDuration").getAsString() : "-1",
                digitalRightType
        );

        return movie;
    }
    /**
     * Builds the list form of a Movie with the content type fixed to "movie". A missing title
     * becomes "", not the no-title text that parseMovieDetails uses.
     */
    private static Movie parseMovieObject(JsonObject jsonMovie,int digitalRightType,int[] subscriptiontPlans){
        return new Movie(
                jsonMovie.has("id") && !jsonMovie.get("id").isJsonNull()? jsonMovie.get("id").getAsString() : "-1",
        jsonMovie.has("title") && !jsonMovie.get("title").isJsonNull()? jsonMovie.get("title").getAsString() : "",
                jsonMovie.has("synopsis") && !jsonMovie.get("synopsis").isJsonNull() ? jsonMovie.get("synopsis").getAsString() : Z5App.getInstance().getString(R.string.no_description_available),
                "movie",
                jsonMovie.has(Content.TAG_JSON_INSERTED_AT) && !jsonMovie.get(Content.TAG_JSON_INSERTED_AT).isJsonNull() ? TimeUtils.getDateFromTimeStampCMS(jsonMovie.get(Content.TAG_JSON_INSERTED_AT).getAsString()) : TimeUtils.getDefaultTime(),
                !jsonMovie.has("geoblock") || jsonMovie.get("geoblock").isJsonNull() || jsonMovie.get("geoblock").getAsBoolean() ,
                digitalRightType,subscriptiontPlans);
    }
    /**
     * Returns the names in "payment_providers" in their JSON order, converted by Gson. Without
     * that key the list is empty.
     */
    public static ArrayList<String> parsePaymentOperators(JsonObject jsonPaymentOperators) {
        ArrayList<String>paymentOperators =new ArrayList<>();
            if(jsonPaymentOperators.isJsonObject()){
                if(jsonPaymentOperators.has("payment_providers")){
                    JsonArray paymentProviders = jsonPaymentOperators.getAsJsonArray("payment_providers");
                    Gson gson=new Gson();
                    // Arrays.asList wraps the array Gson returns, and addAll copies its items into
                    // the list that is returned.
                    paymentOperators.addAll( Arrays.asList(gson.fromJson(paymentProviders,String[].class)));
                }

            }
        return paymentOperators;
    }

    /**
     * Builds a playlist header, then fills it by running parseContentList on its "content" array,
     * so untyped or unknown items are dropped. A missing or null "content" gives an empty list,
     * which parseFeaturedList and parseMenuContent may then filter out.
     */
    private static Playlist parsePlaylist(JsonObject jsonPlaylist) {
        Playlist playlist = new Playlist(
                jsonPlaylist.has("id") && !jsonPlaylist.get("id").isJsonNull() ? jsonPlaylist.get("id").getAsString() : "-1",
                jsonPlaylist.has("title") && !jsonPlaylist.get("title").isJsonNull() ? jsonPlaylist.get("title").getAsString() : "",
                jsonPlaylist.has("playlist_type") && !jsonPlaylist.get("playlist_type").isJsonNull() ? jsonPlaylist.get("playlist_type").getAsString() : ""
        );
        ArrayList<Content>playlistContent=new ArrayList<>();
        if (jsonPlaylist.has("content") && !jsonPlaylist.get("content").isJsonNull()) {
              playlistContent.addAll( parseContentList(jsonPlaylist.get("content").getAsJsonArray()));
        }
        playlist.setContent(playlistContent);
        return playlist;
    }

    /**
     * Parses only the "content" array of a playlist. Unlike parsePlaylist, it requires that key to
     * be present and to hold an array.
     */
    public static ArrayList<Content> parsePlaylistContent(JsonObject jsonPlaylist) {
        JsonArray jsonContentList = jsonPlaylist.get("content").getAsJsonArray();

        ArrayList<Content> contentList = parseContentList(jsonContentList);

        return contentList;
    }

    /**
     * Builds a season with its episodes. A missing title uses the localized no-title text, and
     * intro and outro times default to "-1". dubbed is true only when it is present, non-null and
     * true, which is the opposite default to geoblock.
     */
    private static Season parseSeason(JsonObject jsonSeason) {
        Season season = new Season(
                jsonSeason.has("id") && !jsonSeason.get("id").isJsonNull() ? jsonSeason.get("id").getAsString() : "-1",
                jsonSeason.has("title") && !jsonSeason.get("title").isJsonNull() ? jsonSeason.get("title").getAsString() : Z5App.getInstance().getString(R.string.no_title_available),
                jsonSeason.has("season_number") && !jsonSeason.get("season_number").isJsonNull() ? jsonSeason.get("season_number").getAsInt() : -1,
                jsonSeason.has("episodes") && !jsonSeason.get("episodes").isJsonNull() ? parseEpisodesList(jsonSeason.get("episodes").getAsJsonArray()) : new ArrayList<>(),
                jsonSeason.has("dubbed") && !jsonSeason.get("dubbed").isJsonNull() && jsonSeason.get("dubbed").getAsBoolean(),
                !jsonSeason.has("geoblock") || jsonSeason.get("geoblock").isJsonNull() || jsonSeason.get("geoblock").getAsBoolean(),
                jsonSeason.has("digitalRighttype") && !jsonSeason.get("digitalRighttype").isJsonNull() ? jsonSeason.get("digitalRighttype").getAsInt() : 0,
                jsonSeason.has("subscriptiontPlans") && !jsonSeason.get("subscriptiontPlans").isJsonNull()?parseSubscriptionType(jsonSeason.get("subscriptiontPlans").getAsJsonArray()):getSubscriptionType(),
                jsonSeason.has("introStart") && !jsonSeason.get("introStart").isJsonNull() ? jsonSeason.get("introStart").getAsString(): "-1",
                jsonSeason.has("introDuration") && !jsonSeason.get("introDuration").isJsonNull() ? jsonSeason.get("introDuration").getAsString() : "-1",
                jsonSeason.has("outroStart") && !jsonSeason.get("outroStart").isJsonNull() ? jsonSeason.get("outroStart").getAsString(): "-1",
                jsonSeason.has("outroDuration") && !jsonSeason.get("outroDuration").isJsonNull() ? jsonSeason.get("outroDuration").getAsString() : "-1"
        );

        // Each episode takes the season number the season reports, replacing its own
        // season_number. For a season reporting 2, every episode is set to 2 whatever its own
        // field said.
        for (Episode e : season.getEpisodes()) {
            e.setSeasonNumber(season.getSeasonNumber());
        }

        return season;
    }

    /**
     * Builds the list form of a Series, including its seasons and their episodes. A missing title
     * or synopsis uses the localized texts. The rights type defaults to 0 and the plans to {0}.
     * Imagery and genres are set after construction.
     */
    private static Content parseSeries(JsonObject jsonSeries) {
        // Fallback rights type used when the JSON has none.
        int digitalRightType = 0;

        Content series= new Series(
               jsonSeries.has("id") && !jsonSeries.get("id").isJsonNull() ? jsonSeries.get("id").getAsString() : "-1",
                jsonSeries.has("title") && !jsonSeries.get("title").isJsonNull() ? jsonSeries.get("title").getAsString() : Z5App.getInstance().getString(R.string.no_title_available),
                jsonSeries.has("synopsis") && !jsonSeries.get("synopsis").isJsonNull() ? jsonSeries.get("synopsis").getAsString() : Z5App.getInstance().getString(R.string.no_description_available),
                jsonSeries.has(Content.TAG_JSON_INSERTED_AT) && !jsonSeries.get(Content.TAG_JSON_INSERTED_AT).isJsonNull() ? TimeUtils.getDateFromTimeStampCMS(jsonSeries.get(Content.TAG_JSON_INSERTED_AT).getAsString()) : TimeUtils.getDefaultTime(),
                jsonSeries.has("seasons") && !jsonSeries.get("seasons").isJsonNull() ? parseSeasonsList(jsonSeries.get("seasons").getAsJsonArray()) : new ArrayList<>(),
               !jsonSeries.has("geoblock") || jsonSeries.get("geoblock").isJsonNull() || jsonSeries.get("geoblock").getAsBoolean(),
                jsonSeries.has("digitalRighttype") && !jsonSeries.get("digitalRighttype").isJsonNull() ? jsonSeries.get("digitalRighttype").getAsInt() : digitalRightType,
                jsonSeries.has("subscriptiontPlans") && !jsonSeries.get("subscriptiontPlans").isJsonNull()?parseSubscriptionType(jsonSeries.get("subscriptiontPlans").getAsJsonArray()):getSubscriptionType()
        );
        // A missing or null "imagery" falls back to an empty map.
        series.setImages(jsonSeries.has("imagery") && !jsonSeries.get("imagery").isJsonNull() ? parseDictionary(jsonSeries.get("imagery").getAsJsonObject()) : new HashMap<>());
        series.setGenres(parseGenres(jsonSeries.has(Content.TAG_JSON_GENRES) && !jsonSeries.get(Content.TAG_JSON_GENRES).isJsonNull() ? jsonSeries.get(Content.TAG_JSON_GENRES).getAsJsonArray() : new JsonArray()));

        return series;
    }

    /**
     * Builds the detailed Series with cast, age rating and seasons. Unlike parseSeries, it passes
     * no rights type or plans, and imagery goes through the constructor. A missing synopsis uses a
     * fixed English text, and a missing main actor or actress uses the localized no-title text.
     */
    public static Content parseSeriesDetails(JsonObject jsonSeriesDetails) {
        Series series;



        series = new Series(
                jsonSeriesDetails.has("id") && !jsonSeriesDetails.get("id").isJsonNull() ? jsonSeriesDetails.get("id").getAsString() : "-1",
                jsonSeriesDetails.has("title") && !jsonSeriesDetails.get("title").isJsonNull() ? jsonSeriesDetails.get("title").getAsString() : Z5App.getInstance().getString(R.string.no_title_available),
                jsonSeriesDetails.has("main_actor") && !jsonSeriesDetails.get("main_actor").isJsonNull() ? jsonSeriesDetails.get("main_actor").getAsString() : Z5App.getInstance().getString(R.string.no_title_available),
                jsonSeriesDetails.has("main_actress") && !jsonSeriesDetails.get("main_actress").isJsonNull() ? jsonSeriesDetails.get("main_actress").getAsString() : Z5App.getInstance().getString(R.string.no_title_available),
                jsonSeriesDetails.has("imagery") && !jsonSeriesDetails.get("imagery").isJsonNull() ? parseDictionary(jsonSeriesDetails.get("imagery").getAsJsonObject()) : new HashMap<>(),
                parseGenres(jsonSeriesDetails.has(Content.TAG_JSON_GENRES) && !jsonSeriesDetails.get(Content.TAG_JSON_GENRES).isJsonNull() ? jsonSeriesDetails.get(Content.TAG_JSON_GENRES).getAsJsonArray() : new JsonArray()),
                jsonSeriesDetails.has("age_rating") && !jsonSeriesDetails.get("age_rating").isJsonNull() ? jsonSeriesDetails.get("age_rating").getAsString() : "",
                jsonSeriesDetails.has("synopsis") && !jsonSeriesDetails.get("synopsis").isJsonNull() ? jsonSeriesDetails.get("synopsis").getAsString() : "No description available",
                parseCast(jsonSeriesDetails.has(Content.TAG_JSON_CAST) && !jsonSeriesDetails.get(Content.TAG_JSON_CAST).isJsonNull() ? jsonSeriesDetails.get(Content.TAG_JSON_CAST).getAsJsonArray() : new JsonArray()),
                jsonSeriesDetails.has("seasons") && !jsonSeriesDetails.get("seasons").isJsonNull() ? parseSeasonsList(jsonSeriesDetails.get("seasons").getAsJsonArray()) : new ArrayList<>(),
                jsonSeriesDetails.has(Content.TAG_JSON_INSERTED_AT) && !jsonSeriesDetails.get(Content.TAG_JSON_INSERTED_AT).isJsonNull() ? TimeUtils.getDateFromTimeStampCMS(jsonSeriesDetails.get(Content.TAG_JSON_INSERTED_AT).getAsString()) : TimeUtils.getDefaultTime(),
                !jsonSeriesDetails.has("geoblock") || jsonSeriesDetails.get("geoblock").isJsonNull() || jsonSeriesDetails.get("geoblock").getAsBoolean()
        );
        return series;
    }

    /**
     * Builds a static informative entry. The last two constructor arguments are fixed strings, not
     * read from the JSON. Missing fields become empty strings.
     */
    private static Setting parseSetting(JsonObject jsonSetting) {
        return new Setting(
                jsonSetting.has("id") && !jsonSetting.get("id").isJsonNull() ? jsonSetting.get("id").getAsString() : "",
                jsonSetting.has("title") && !jsonSetting.get("title").isJsonNull() ? jsonSetting.get("title").getAsString() : "",
                jsonSetting.has("subtitle") && !jsonSetting.get("subtitle").isJsonNull() ? jsonSetting.get("subtitle").getAsString() : "",
                jsonSetting.has("text") && !jsonSetting.get("text").isJsonNull() ? jsonSetting.get("text").getAsString() : "",
                "STATIC_TYPE_INFORMATIVE",
                "friendly_url"
        );
    }

    /**
     * Parses static entries in order, skipping null entries.
     */
    public static ArrayList<Setting> parseStaticList(JsonArray jsonStaticList) {
        ArrayList<Setting> staticList = new ArrayList<>();

        for (int i = 0; i < jsonStaticList.size(); i++) {
            if(jsonStaticList.get(i) == null || jsonStaticList.get(i).isJsonNull())
                continue;
            staticList.add(parseSetting(jsonStaticList.get(i).getAsJsonObject()));
        }

        return staticList;
    }

    /**
     * Copies a JSON array of integers into a three-slot array. Shorter input leaves trailing
     * zeros, so [4] gives {4, 0, 0}. More than three entries throws
     * ArrayIndexOutOfBoundsException. The length differs from the one-slot default of
     * getSubscriptionType.
     */
    private static int[] parseSubscriptionType(JsonArray jsonSubscriptionList) {
        int[] subscriptionType = new int[3];

        for(int i = 0; i < jsonSubscriptionList.size(); i++)
            subscriptionType[i] = jsonSubscriptionList.get(i).getAsInt();

        return subscriptionType;
    }

    /**
     * Returns typed Episodes for parseSeason. Each entry must be a JSON object.
     */
    public static ArrayList<Episode> parseEpisodesList(JsonArray jsonEpisodeList) {
        ArrayList<Episode> episodeList = new ArrayList<>();

        for (int i = 0; i < jsonEpisodeList.size(); i++) {
            episodeList.add(parseEpisode(jsonEpisodeList.get(i).getAsJsonObject()));
        }

        return episodeList;
    }
}
