/*
 * Holds one menu entry: its id, title, menu type, friendly URL, imagery, and two playlist lists
 * with the template type used for each. The @Parcel annotation lets Parceler copy its fields
 * through DrawerMenuItem$$Parcelable. Most members are plain accessors; the logic concerns a
 * special continue-watching playlist found by its id. hasContinueWatching locates it, and
 * addOrUpdateContinueWatchingPlaylist places it second in playlists only while the friendly URL is
 * the home page for the user's language, removing it otherwise. setPlaylists carries that playlist
 * over from the old list into the new one.
 */
package com.brinerix.z5.objects;

import android.util.Pair;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.Parcel;

@Parcel
public class DrawerMenuItem {

    /**
     * Playlist id that marks the continue-watching playlist; hasContinueWatching compares each
     * playlist's getId() against it with equals.
     */
    public static String CONTINUE_WATCHING_PLAYLIST_ID = "-60";

    /**
     * The id starts as an empty string and the two lists start empty, so a freshly built item has
     * no null id or lists. Setters, the two-list constructor and parcel reading can still store
     * null.
     */
    protected String id = "";
    protected String title;
    protected String menuType;
    protected int menuIcon;
    protected ArrayList<Playlist> playlists = new ArrayList<>();
    protected ArrayList<Playlist> featured = new ArrayList<>();
    protected String friendlyUrl;
    protected boolean isSelected;
    protected String playlistTemplateType;
    protected String featuredTemplateType;
    /**
     * Maps strings to strings; no key of it is read inside this class.
     */
    protected HashMap<String, String> imagery;
    protected String icon;
    protected String iconFocus;

    /* JSON tags */
    public static final String TAG_JSON_FRIENDLY_URL = "friendly_url";
    /**
     * None of these key and slug constants is read inside this class.
     */
    public static final String TAG_MOBILE_MENU_ROUND = "mobile-menu";
    public static final String TAG_PLAY_LIST_POSTER_SMALL = "mobile-menu-poster-image";
    public static final String TAG_PLAY_LIST_POSTER = "menu-poster-image";
    public static final String TAG_JSON_IMAGERY = "imagery";
    public static final String TAG_JSON_PLAYLISTS = "playlists";
    public static final String TAG_JSON_TYPE = "type";
    public static final String TAG_JSON_FEATURED = "featured";
    public static final String TAG_JSON_TITLE = "title";
    public static final String TAG_JSON_ID = "id";
    public static final String CONTENT_WEYYAK_IN_FRENCH = "weyyak-in-french";
    public static final String CONTENT_TYPE_FORGOT_PASSWORD = "forgot-password";
    public static final String CONTENT_TYPE_SIGNUP = "sign-up";
    public static final String CONTENT_TYPE_LOGIN = "login";
    public static final String CONTENT_TYPE_SUB_LANDING_PAGE = "plans-description";
    public static final String CONTENT_CONFIRM_EMAIL = "confirm-email";
    public static final String CONTENT_RESET_PASSWORD = "reset-password";
    public static final String CONTENT_TYPE_PLANS = "plans";
    public static final String CONTENT_TYPE_MY_ACCOUNT = "my-account";
    public static final String CONTENT_TYPE_MY_ACTIVITY = "my-activity";
    public static final String CONTENT_TYPE_MY_SUBCRIPTION = "my-subscription";

    /* Constants */
    public static final String MENU_TYPE_LANGUAGE = "Language";
    /**
     * Also used as the last path segment of the home page URL that isHomePage builds.
     */
    public static final String MENU_TYPE_HOME = "Home";
    public static final String MENU_TYPE_HOME_AR = "الصفحة الرئيسية";
    public static final String MENU_TYPE_PLAYLIST = "My Playlist";
    public static final String MENU_TYPE_PLAYLIST_AR = "قائمتي";
    public static final String MENU_TYPE_SETTINGS = "Settings";
    public static final String MENU_TYPE_VOD = "VOD";
    public static final String MENU_TYPE_PREMIUM = "Premium";
    public static final String MENU_TYPE_PREMIUM_AR = "الباقة المميزة";
    public static final String MENU_TYPE_FAVOURITES = "Favourites";
    public static final String MENU_TYPE_DOWNLOADS = "Downloads";
    public static final String MENU_TYPE_REGISTER = "register";
    public static final String MENU_TYPE_MY_ACCOUNT = "my-account";
    public static final String MENU_TYPE_MY_ACTIVITY = "my-activity";
    /**
     * The featured and playlist template constants share the same two values. So "template-1"
     * means slider in featuredTemplateType and carousel in playlistTemplateType, depending only on
     * which field holds it.
     */
    public static final String MENU_FEATURED_TEMPLATE_SLIDER = "template-1";
    public static final String MENU_FEATURED_TEMPLATE_TILES = "template-2";
    public static final String MENU_PLAYLIST_TEMPLATE_CAROUSEL = "template-1";
    public static final String MENU_PLAYLIST_TEMPLATE_GRID = "template-2";

    public static final String TERMS_OF_USE_AR = "term-ar";
    public static final String TERMS_OF_USE_EN = "term-en";
    public static final String PRIVACY_AR = "privacy-ar";
    public static final String PRIVACY_EN = "privacy-en";
    public static final String ABOUT_AR = "about-ar";
    public static final String ABOUT_EN = "about-en";
    public static final String CONTACT_US_AR = "contact-ar";
    public static final String CONTACT_US_EN = "contact-en";

    /**
     * Target position of the continue-watching playlist in playlists; it is clamped to the list
     * size when inserted.
     */
    public static final int CONTINUE_WATCHING_INDEX = 1;

    public DrawerMenuItem() {
    }

    /**
     * Stores the given lists by reference and sets carousel for playlists and tiles for featured.
     * id stays "" and title stays null.
     */
    public DrawerMenuItem(ArrayList<Playlist> playlists, ArrayList<Playlist> featured) {
        this.playlists = playlists;
        this.featured = featured;
        this.playlistTemplateType = MENU_PLAYLIST_TEMPLATE_CAROUSEL;
        this.featuredTemplateType = MENU_FEATURED_TEMPLATE_TILES;

    }

    /**
     * Leaves playlists and featured at their empty defaults.
     */
    public DrawerMenuItem(String id, String title, String menuType, String friendly_url, HashMap<String, String> imagery) {
        this.id = id;
        this.title = title;
        this.friendlyUrl = friendly_url;
        this.menuType = menuType;
        this.isSelected = false;
        this.playlistTemplateType = DrawerMenuItem.MENU_PLAYLIST_TEMPLATE_CAROUSEL;
        this.featuredTemplateType = DrawerMenuItem.MENU_FEATURED_TEMPLATE_TILES;
        this.imagery = imagery;
    }

    public ArrayList<Playlist> getPlaylists() {
        return playlists;
    }

    public void setPlaylists(ArrayList<Playlist> playlists) {
        // The continue-watching playlist is looked up in the old list before that list is
        // replaced. For example, if the old list holds it and the new one does not, it reappears
        // at index 1 on the home page. Off the home page, any copy in the new list is removed
        // instead.
        Pair<Boolean, Playlist> pair = hasContinueWatching();
        this.playlists = playlists;
        if (pair.first) {
            addOrUpdateContinueWatchingPlaylist(pair.second);
        }
    }

    public ArrayList<Playlist> getFeatured() {
        return featured;
    }

    /**
     * Unlike setPlaylists, this stores the list as given, with no continue-watching handling.
     */
    public void setFeatured(ArrayList<Playlist> featured) {
        this.featured = featured;
    }

    public String getPlaylistTemplateType() {
        return playlistTemplateType;
    }

    public void setPlaylistTemplateType(String menuType) {
        this.playlistTemplateType = menuType;
    }

    public String getFeaturedTemplateType() {
        return featuredTemplateType;
    }

    public void setFeaturedTemplateType(String menuType) {
        this.featuredTemplateType = menuType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        // A null title is replaced by the no_title_available string resource read through Z5App;
        // the field itself stays null.
        if (this.title == null) {
            return Z5App.getInstance().getString(R.string.no_title_available);
        }

        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getFriendlyUrl() {
        return friendlyUrl;
    }

    public void setFriendlyUrl(String friendlyUrl) {
        this.friendlyUrl = friendlyUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public HashMap<String, String> getImagery() {
        return imagery;
    }

    public void setImagery(HashMap<String, String> imagery) {
        this.imagery = imagery;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconFocus() {
        return iconFocus;
    }

    public void setIconFocus(String iconFocus) {
        this.iconFocus = iconFocus;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(int menuIcon) {
        this.menuIcon = menuIcon;
    }

    /**
     * Find if current menu item equals home page friendly url
     * @return boolean
     */
    public boolean isHomePage(){
        // Compares against "/" + user language + "/Home", ignoring case. For example, if
        // getUserLanguage returns "en", both "/en/home" and "/EN/Home" match, but "/en/home/" does
        // not.
        if (getFriendlyUrl() != null) {

            String homePageFriendlyUrl = "/" + LocaleUtils.getUserLanguage() + "/" + DrawerMenuItem.MENU_TYPE_HOME;

            return getFriendlyUrl()
                    .toLowerCase()
                    .equalsIgnoreCase(homePageFriendlyUrl.toLowerCase());
        }else{
            return false;
        }
    }

    /**
     * Checks to see if the current object contains a playlist with id specified by
     * {@link #CONTINUE_WATCHING_PLAYLIST_ID}
     *
     * @return the continue watching {@link Playlist} pair<boolean, Playlist>
     */
    public Pair<Boolean, Playlist> hasContinueWatching() {
        // A null list counts as having no continue-watching playlist.
        if (this.playlists == null) {
            return new Pair<>(false, null);
        }

        for (Playlist playlist : this.playlists) {
            // Only the first match is returned.
            if (playlist.getId().equals(CONTINUE_WATCHING_PLAYLIST_ID)) {
                return new Pair<>(true, playlist);
            }
        }

        return new Pair<>(false, null);
    }

    /**
     * Updates/Inserts the Continue Watching {@link Playlist} into the current
     * playlist object
     *
     * @param playlist a {@link Playlist} object containing the updated "Continue Watching" {@link Playlist}
     */
    public void addOrUpdateContinueWatchingPlaylist(Playlist playlist) {
        // Off the home page the argument is ignored and any existing continue-watching playlist is
        // removed.
        if (isHomePage()) {
            Pair<Boolean, Playlist> pair = hasContinueWatching();
            // Continue Watching list if already exists need to be replaced with new one
            if (pair.first) {
                // Removing the old entry first keeps a single continue-watching playlist, and the
                // list size used for the index below is taken after the removal.
                this.playlists.remove(pair.second);
            }
            // We want the CW to be placed second
            this.playlists.add(Math.min(CONTINUE_WATCHING_INDEX, this.playlists.size()), playlist);
        } else {
            removeContinueWatchingPlaylist();
        }
    }

    /**
     * Removes the continue watching {@link Playlist} object from the playlists
     */
    public void removeContinueWatchingPlaylist() {
        // Removes only the first match; does nothing when playlists is null or holds none.
        Pair<Boolean, Playlist> pair = hasContinueWatching();
        if (pair.first) {
            this.playlists.remove(pair.second);
        }
    }

}
