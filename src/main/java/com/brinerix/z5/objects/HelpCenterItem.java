/*
 * Holds one help center entry with an id, title, subtitle, friendly URL and a list of sub-items.
 * JSON key names are kept as static strings, and the Parcel annotation lets
 * HelpCenterItem$$Parcelable write and rebuild it.
 */
package com.brinerix.z5.objects;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class HelpCenterItem {
    public static String TAG_JSON_ID = "id";
    public static String TAG_JSON_TITLE = "title";
    public static String TAG_JSON_SUBTITLE = "subtitle";
    public static String TAG_JSON_FRIENDLY_URL = "friendly_url";
    public static String TAG_JSON_CONTENT = "content";

    protected String id;
    protected String title;
    protected String subtitle;
    protected String friendlyUrl;
    protected ArrayList<HelpCenterSubItem> items;

    public HelpCenterItem() {

    }

    public HelpCenterItem(String id, String title, String subtitle, String friendlyUrl, ArrayList<HelpCenterSubItem> items) {
        super();

        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.friendlyUrl = friendlyUrl;
        this.items = items;
    }

    public String getFriendlyUrl() {
        return friendlyUrl;
    }

    public String getId() {
        return id;
    }

    public ArrayList<HelpCenterSubItem> getItems() {
        return items;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        // A null or empty title is replaced by the no_title_available string resource, looked up
        // through the Z5App instance's application context, so this call needs that application
        // instance to exist; a title of a single space is returned as is.
        if (title == null || title.equals(""))
            return Z5App.getInstance().getApplicationContext().getResources().getString(R.string.no_title_available);
        else
            return title;
    }

    public void setFriendlyUrl(String friendlyUrl) {
        this.friendlyUrl = friendlyUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(ArrayList<HelpCenterSubItem> items) {
        this.items = items;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
