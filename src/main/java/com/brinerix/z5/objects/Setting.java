/*
 * Holds an id, title, subtitle, text, type, url and button text, all defaulting to empty strings.
 * The six-argument constructor picks the button label from the type, while the setters change
 * fields without recomputing it. getTitle supplies a localized placeholder when the title is null.
 * Setting$$Parcelable reads and writes these fields directly.
 */
package com.brinerix.z5.objects;

import android.content.Context;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.user.UserManager;

import org.parceler.Parcel;

/**
 * Marked for Parceler; the no-argument constructor is what Setting$$Parcelable uses before
 * assigning fields.
 */
@Parcel
public class Setting {

    public static final String TAG_JSON_ID = "id";
    public static final String TAG_JSON_TITLE = "title";
    public static final String TAG_JSON_SUBTITLE = "subtitle";
    public static final String TAG_JSON_TEXT = "text";
    public static final String TAG_JSON_PLAINTEXT = "plain_text";
    public static final String TAG_JSON_FRIENDLY_URL = "friendly_url";

    // Setting types
    public static final String STATIC_TYPE_INFORMATIVE = "STATIC_TYPE_INFORMATIVE";
    public static final String STATIC_TYPE_HELP_CENTER = "STATIC_TYPE_HELP_CENTER";
    public static final String STATIC_TYPE_LANGUAGE = "STATIC_TYPE_LANGUAGE";
    public static final String STATIC_TYPE_LOGIN_LOGOUT = "STATIC_TYPE_LOGIN_LOGOUT";
    public static final String STATIC_TYPE_DOWNLOADS_WIFI = "STATIC_TYPE_DOWNLOADS_WIFI";
    public static final String STATIC_TYPE_MY_ACCOUNT = "STATIC_TYPE_MY_ACCOUNT";
    public static final String STATIC_TYPE_MY_ACTIVITY = "STATIC_TYPE_MY_ACTIVITY";
    public static final String STATIC_TYPE_MY_SUBSCRIPTION = "STATIC_TYPE_MY_SUBSCRIPTION";
    public static final String STATIC_TYPE_CONTACT_US = "STATIC_TYPE_CONTACT_US";
    public static final String STATIC_TYPE_DEVICES = "STATIC_TYPE_DEVICES";

    // LINKS
    public static final String STATIC_COOKIES = "COOKIES";

    public static final String URL_TERMS = "term";
    public static final String URL_PRIVACY = "privacy";
    public static final String URL_ABOUT_US = "about";
    public static final String URL_COOKIES = "cookies";

    /**
     * Because of the empty-string defaults, only an explicit null, set through setTitle or read
     * from a parcel, reaches getTitle's fallback.
     */
    protected String id = "";
    protected String title = "";
    protected String subTitle = "";
    protected String text = "";
    protected String type = "";
    protected String buttonText = "";
    protected String url = "";

    public String getButtonText() {
        return buttonText;
    }
    public String getId() {
        return id;
    }
    public String getSubTitle() {
        return subTitle;
    }
    public String getText() {
        return text;
    }
    public String getTitle() {
        // A null title yields the localized no-title text; an empty title is returned as is.
        if (title == null) {
            return Z5App.getInstance().getString(R.string.no_title_available);
        } else {
            return title;
        }
    }
    public String getType() {
        return type;
    }
    public String getUrl() {
        return url;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    public Setting() {}

    //
    // The button text is derived from the setting type
    //
    public Setting(String id, String title, String subTitle, String text, String type, String url) {
        // Labels are localized through the application context; if that context is null, the label
        // becomes an empty string instead of failing.
        Context context = Z5App.getInstance().getApplicationContext();
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.text = text;
        this.type = type;
        this.url = url;

        // type must not be null, because a switch on a null String throws NullPointerException.
        // Types not listed here, such as STATIC_TYPE_DOWNLOADS_WIFI or STATIC_TYPE_DEVICES, fall
        // to default and get the same read label as informative ones.
        switch (type) {
            case STATIC_TYPE_MY_ACCOUNT:
            case STATIC_TYPE_MY_ACTIVITY:
                buttonText = context != null ? context.getString(R.string.open) : "";
                break;
            case STATIC_TYPE_LANGUAGE:
                buttonText = context != null ? context.getString(R.string.change) : "";
                break;
            case STATIC_TYPE_INFORMATIVE:
            case STATIC_TYPE_HELP_CENTER:
                buttonText = context != null ? context.getString(R.string.read) : "";
                break;
            case STATIC_TYPE_LOGIN_LOGOUT:
                // Login state is sampled once here, so the label does not follow a later login or
                // logout unless the Setting is rebuilt or setButtonText is called.
                buttonText = context != null ? context.getString(UserManager.isUserLoggedIn() ? R.string.logout : R.string.login) : "";
                break;
            default:
                buttonText = context != null ? context.getString(R.string.read) : "";
        }
    }
}
