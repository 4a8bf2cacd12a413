/*
 * Models a playlist as an id, a title, an ArrayList of Content, a featured type, a content type,
 * the last selected position and a selected flag. Each constructor fills a different subset of
 * these and leaves the rest at their declared defaults. The @Parcel annotation and the protected
 * fields let the wrapper in this package read and write the fields directly. getTitle is the only
 * accessor with logic, falling back to a string resource when the title is null.
 */
package com.brinerix.z5.objects;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.utils.ItemListParcelConverter;

import java.util.ArrayList;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * Object representing a Playlist
 */
@Parcel
public class Playlist {

    /**
     * These featured and type values are plain strings, and the setters accept any string, so
     * nothing ties featuredType or contentType to them.
     */
    public static final String FEATURED_BLACK = "black_playlist";
    public static final String FEATURED_GREEN = "green_playlist";
    public static final String FEATURED_RED = "red_playlist";

    public static final String TAG_JSON_ID = "id";
    public static final String TAG_JSON_TITLE = "title";
    public static final String TAG_JSON_CONTENT = "content";
    public static final String TAG_JSON_PLAYLIST_TYPE = "playlist_type";

    public static final String TYPE_HOME_PLAYLIST =			"HOME_PLAYLIST";
    public static final String TYPE_ADVERT =			    "TYPE_ADVERT";
    public static final String TYPE_ADVERT_SECONDARY =		"TYPE_ADVERT_SECONDARY";
    public static final String TYPE_CONTENT =				"TYPE_CONTENT";
    public static final String TYPE_SUBSCRIBE =				"TYPE_SUBSCRIBE";

    protected String id = "";
    protected String title = "";
    /**
     * This list is written and read through ItemListParcelConverter instead of the default field
     * handling.
     */
    @ParcelPropertyConverter(ItemListParcelConverter.class)
    protected ArrayList<Content> content;
    protected String featuredType = "";
    protected String contentType = "";
    protected int lastSelectedPosition;
    protected boolean isSelected;

    /**
     * Repeats the field initializers and adds an empty content list, so a playlist built here
     * starts with no null strings and a non-null list.
     */
    public Playlist(){
        this.id = "";
        this.title = "";
        this.content = new ArrayList<>();
        this.featuredType = "";
        this.contentType = "";
        lastSelectedPosition = 0;
        isSelected = false;
    }

    public ArrayList<Content> getContent(){
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFeaturedType(){
        return featuredType;
    }

    public String getId(){
        return id;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public String getTitle(){
        if (title != null) {
            return title;
        } else {
            // This fallback needs the Z5App instance to be available. An empty title is returned
            // as it is, and only null triggers the fallback.
            return Z5App.getInstance().getApplicationContext().getResources().getString(R.string.no_title_available);
        }
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(ArrayList<Content> content){
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFeaturedType(String featured){
        this.featuredType = featured;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public Playlist(String title, ArrayList<Content> content){
        // The empty list made here is replaced at once by the argument, so a null content argument
        // leaves content null.
        this.content = new ArrayList<>();
        lastSelectedPosition = 0;
        isSelected = false;
        // id, featuredType and contentType keep their initial empty strings.
        this.title = title;
        this.content = content;
    }

    public Playlist(String id, String title, ArrayList<Content> content){
        this.content = new ArrayList<>();
        lastSelectedPosition = 0;
        isSelected = false;
        this.id = id;
        this.title = title;
        this.content = content;
    }

    /**
     * id and title remain empty strings, and only content and contentType come from the arguments.
     */
    public Playlist(ArrayList<Content> content, String contentType){
        this.content = new ArrayList<>();
        lastSelectedPosition = 0;
        isSelected = false;
        this.content = content;
        this.contentType = contentType;
    }

    public Playlist(String title, ArrayList<Content> content, String contentType){
        this.content = new ArrayList<>();
        lastSelectedPosition = 0;
        isSelected = false;
        this.title = title;
        this.content = content;
        this.contentType = contentType;
    }

    /**
     * content starts as an empty list and contentType as an empty string.
     */
    public Playlist(String id, String title, String featuredType){
        this.content = new ArrayList<>();
        lastSelectedPosition = 0;
        isSelected = false;
        this.id = id;
        this.title = title;
        this.featuredType = featuredType;
    }

    /**
     * Only the title is set; id, featuredType and contentType stay empty strings, and content is
     * an empty list.
     */
    public Playlist(String title){
        this.content = new ArrayList<>();
        lastSelectedPosition = 0;
        isSelected = false;
        this.title = title;
    }
}
