/*
 * Keeps a fixed set of home-screen playlist ids and maps each one to a drawable logo, falling back
 * to a placeholder for any other id. Two static helpers read the constants: getLogo(String) picks
 * an image, and isPlaylistInList checks membership against homePlaylistArray. Instances are plain
 * holders of an id, title and logo resource, and are separate from the static lookups.
 */
package com.brinerix.z5.objects;

import com.brinerix.z5.R;

public class HomeMenuPlayList {
    public static final String HOME_RAMADAN="113";
    public static final String HOME_SHOWS="114";
    public static final String HOME_ROYA="122";
    public static final String HOME_EGYPT_MOVIES="117";
    public static final String HOME_EGYPT_SERIES="116";
    public static final String HOME_SYRIAN="118";
    public static final String HOME_KHALEEJI_SERIES="124";
    public static final String HOME_INDIA_AND_INTERNATIONAL_SERIES="115";
    public static final String HOME_INDIA_AND_INTERNATIONAL_MOVIES="119";


    /**
     * Only isPlaylistInList reads this array, so a new playlist id must be added here as well as
     * to getLogo, or it will be treated as unknown.
     */
    public static  final String[] homePlaylistArray = {HOME_RAMADAN,HOME_EGYPT_SERIES,HOME_EGYPT_MOVIES,
            HOME_SYRIAN,HOME_INDIA_AND_INTERNATIONAL_MOVIES,HOME_INDIA_AND_INTERNATIONAL_SERIES,HOME_SHOWS,
            HOME_ROYA,HOME_KHALEEJI_SERIES};


    /**
     * The switch matches the id exactly; a switch on a null String throws NullPointerException,
     * and an id outside the constants, such as "999", returns square_placeholder.
     */
    public static int getLogo(String id) {
        switch (id) {
            case HOME_RAMADAN : return R.drawable.home_playlist_ramadan;
            case HOME_ROYA : return R.drawable.home_playlist_royatv;
            case HOME_SHOWS : return R.drawable.home_playlist_shows;
            case HOME_KHALEEJI_SERIES: return R.drawable.home_playlist_kaleeji;
            case HOME_EGYPT_SERIES: return R.drawable.home_playlist_egyptian_series;
            case HOME_EGYPT_MOVIES : return R.drawable.home_playlist_egyptian_movies;
            case HOME_SYRIAN : return R.drawable.home_playlist_syrian;
            case HOME_INDIA_AND_INTERNATIONAL_SERIES : return R.drawable.home_playlist_india_international_series;
            case HOME_INDIA_AND_INTERNATIONAL_MOVIES : return R.drawable.home_playlist_india_international_movies;

            default: return R.drawable.square_placeholder;
        }
    }

    /**
     * A linear scan over the nine ids; equalsIgnoreCase returns false for a null argument, so a
     * null id yields false rather than throwing. For example, "118" matches HOME_SYRIAN and
     * returns true.
     */
    public static boolean isPlaylistInList(String id) {
        for (String playlistIds : homePlaylistArray) {
            if (playlistIds.equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    private String id;
    private String title;
    /**
     * A drawable resource id, such as one returned by the static getLogo(String); the constructor
     * does not check it against id.
     */
    private int logo;

    public HomeMenuPlayList(String id, String title, int logo) {
        this.id = id;
        this.logo = logo;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public int getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
