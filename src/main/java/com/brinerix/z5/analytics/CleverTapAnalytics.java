/*
 * Sends app analytics events and user profile data to the CleverTap SDK through one lazily created
 * shared instance. Each event method builds a map of string keys to values from the content,
 * locale, stored country and advertising id, then hands it to logEvent. logEvent only forwards the
 * map when no user is signed in or the signed-in user has CleverTap enabled. The profile methods
 * (onLoginSuccess, updateUserProfile, updateSubscriptionUserType) call the SDK directly and do not
 * apply that check. The SDK handle is set up in the constructor through initSdk, so every method
 * can use it as soon as getInstance returns.
 */
package com.brinerix.z5.analytics;

import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;

import com.clevertap.android.sdk.CleverTapAPI;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.SharedPrefs;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("PMD")
public class CleverTapAnalytics {

    /**
     * Set by initSdk and used by every push call below; a second initSdk call replaces it.
     */
    private CleverTapAPI cleverTapAPI;

    private static CleverTapAnalytics ourInstance;

    /**
     * Synchronized so that two threads racing on first use cannot each build an instance and
     * initialise the SDK twice.
     */
    public static synchronized CleverTapAnalytics getInstance() {
        if (ourInstance == null) {
            ourInstance = new CleverTapAnalytics();
        }
        return ourInstance;
    }

    /**
     * The SDK handle always comes from the application context, whatever is passed in; the
     * argument is only used to create the notification channel. The debug log level is a global
     * SDK setting.
     */
    public void initSdk(Context context) {
        cleverTapAPI = CleverTapAPI.getDefaultInstance(Z5App.getInstance().getApplicationContext());
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG);
        String NOTIFICATION_CHANNEL_ID = "StreamApp";
        String NOTIFICATION_CHANNEL_NAME = "StreamApp";
        CleverTapAPI.createNotificationChannel(context.getApplicationContext(), NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, Z5App.getInstance().getString(R.string.app_name), NotificationManager.IMPORTANCE_MAX, true);
        cleverTapAPI.enableDeviceNetworkInfoReporting(true);

    }

    /**
     * Private so that instances only come from getInstance; creating one initialises the SDK at
     * once.
     */
    private CleverTapAnalytics() {
        initSdk(Z5App.getInstance());
    }

    public void logAddToPlaylist(String playlistName, String title) {
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("content_name", playlistName);
        eventValue.put("content_type", title);
        eventValue.put("User_ADID", Z5App.getInstance().getAdvId());
        logEvent("add_to_playlist", eventValue);
    }

    /**
     * Unlike the content events, this sends no advertising id or country.
     */
    public void logAddToWatchlistEvent(Content content) {
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("content_type", content.getContentType());
        eventValue.put("content_name", content.getTitle());
        eventValue.put("language", LocaleUtils.getUserLanguage());
        eventValue.put("genre", content.getGenresString());
        logEvent("content_added_to_watch_later", eventValue);
    }

    /**
     * Passes a null time spent, so the three-argument overload leaves out the time_spent key.
     */
    public void logContentEvent(String eventName, Content content) {
        logContentEvent(eventName, content, null);
    }

    public void logContentEvent(String eventName, Content content, String timeSpent) {
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("content_type", content.getContentType());
        eventValue.put("content_name", content.getTitle());
        eventValue.put("language", LocaleUtils.getUserLanguage());
        eventValue.put("genre", content.getGenresString());
        eventValue.put("User_ADID", Z5App.getInstance().getAdvId());

        // Calling put on the same key replaces the value, so episodes report content_type "Series"
        // instead of their own type, and the title goes under both content_name and episode_name.
        if (content instanceof Episode) {
            eventValue.put("content_type", "Series");
            eventValue.put("episode_name", content.getTitle());
            eventValue.put("episode_number", ((Episode) content).getEpisodeNumber());
        }
        eventValue.put("country", SharedPrefs.getCountry());
        if (timeSpent != null) {
            eventValue.put("time_spent", timeSpent);
        }

        logEvent(eventName, eventValue);
    }

    /**
     * This overload sends neither the advertising id nor time_spent, and puts the source screen
     * under screen_name rather than page_name.
     */
    public void logContentPlayedEvent(Content content) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("content_type", content.getContentType());
        eventValue.put("content_name", content.getTitle());
        eventValue.put("language", LocaleUtils.getUserLanguage());
        eventValue.put("genre", content.getGenresString());

        if (content instanceof Episode) {
            eventValue.put("content_type", "Series");
            eventValue.put("episode_number", ((Episode) content).getEpisodeNumber());
            eventValue.put("episode_name", content.getTitle());
        }
        eventValue.put("country", SharedPrefs.getCountry());
        eventValue.put("screen_name", content.getSourceScreen());
        logEvent("content_played", eventValue);
    }

    public void logContentPlayedEvent(Content content, String timeSpent) {
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("content_type", content.getContentType());
        eventValue.put("content_name", content.getTitle());
        eventValue.put("language", LocaleUtils.getUserLanguage());
        eventValue.put("genre", content.getGenresString());
        eventValue.put("User_ADID", Z5App.getInstance().getAdvId());

        if (content instanceof Episode) {
            eventValue.put("content_type", "Series");
            eventValue.put("episode_name", content.getTitle());
            eventValue.put("episode_number", ((Episode) content).getEpisodeNumber());
        }
        // The source screen goes under page_name here, alongside the playlist name as carousel.
        eventValue.put("page_name", content.getSourceScreen());
        eventValue.put("carousel", content.getPlaylistName());
        eventValue.put("country", SharedPrefs.getCountry());
        if (timeSpent != null) {
            eventValue.put("time_spent", timeSpent);
        }
        logEvent("content_played", eventValue);
    }

    /**
     * Adds one property whose key the caller chooses. For example ("time_spent", "120") adds
     * time_spent=120; a key that matches an earlier one, such as "country", overwrites that value.
     */
    public void logContentPlayedEvent(Content content, String String_time_spent, String value) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("content_type", content.getContentType());
        eventValue.put("content_name", content.getTitle());
        eventValue.put("language", LocaleUtils.getUserLanguage());
        eventValue.put("genre", content.getGenresString());

        if (content instanceof Episode) {
            eventValue.put("content_type", "Series");
            eventValue.put("episode_number", ((Episode) content).getEpisodeNumber());
            eventValue.put("episode_name", content.getTitle());
        }
        eventValue.put("country", SharedPrefs.getCountry());
        eventValue.put(String_time_spent, value);
        logEvent("content_played", eventValue);
    }

    /**
     * The gate for every event: when no user is signed in the event is sent, and when a user is
     * present but has CleverTap disabled it is dropped without any signal to the caller.
     */
    public void logEvent(String eventName, Map<String, Object> eventValue) {
        if (UserManager.getUser() == null || UserManager.getUser().isCleverTapEnabled())
            cleverTapAPI.pushEvent(eventName, eventValue);
    }

    /**
     * Same gate as above, for events that carry no properties.
     */
    public void logEvent(String eventName) {
        if (UserManager.getUser() == null || UserManager.getUser().isCleverTapEnabled())
            cleverTapAPI.pushEvent(eventName);
    }

    public void logPasswordChangeEvent(String eventName, String type) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("method", type);
        eventValue.put("User_ADID", Z5App.getInstance().getAdvId());
        logEvent(eventName, eventValue);
    }

    public void logScreenEvent(String eventName, String screenName) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("page_name", screenName);
        eventValue.put("User_ADID", Z5App.getInstance().getAdvId());
        logEvent(eventName, eventValue);
    }

    public void logSearchEvent(String searchQuery) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("searched_keyword", searchQuery);
        eventValue.put("country", SharedPrefs.getCountry());
        logEvent("search", eventValue);
    }

    public void logShareEvent(String mediaOfType, String title, String contentType) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("method", mediaOfType);
        eventValue.put("content_type", contentType);
        eventValue.put("item_title", title);
        logEvent("share", eventValue);
    }

    public void logSigninFailureEvent(String type) {
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("method", type);
        // The sign-in and sign-up events put the country under the key "country name" (with a
        // space), not the "country" key used by the content events.
        eventValue.put("country name", SharedPrefs.getCountry());
        logEvent("signin_failure", eventValue);
    }

    public void logSigninInitiatedEvent(String type) {
        // Only the method property is sent, with no country.
        logSingleEvent("signin_initiated", "method", type);
    }

    public void logSigninSuccessEvent(String type) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("method", type);
        eventValue.put("country name", SharedPrefs.getCountry());
        logEvent("signin_success", eventValue);
    }

    public void logSignupFailureEvent(String type) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("method", type);
        eventValue.put("country name", SharedPrefs.getCountry());
        logEvent("signup_failure", eventValue);
    }

    public void logSignupInitiatedEvent(String type) {
        logSingleEvent("signup_initiated", "method", type);
    }

    public void logSignupSuccessEvent(String type) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("method", type);
        eventValue.put("country name", SharedPrefs.getCountry());
        logEvent("signup_success", eventValue);
    }

    /**
     * Wraps a single key and value in a one-entry map so it goes through the same opt-in gate.
     */
    public void logSingleEvent(String eventName, String key, Object value) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put(key, value);
        logEvent(eventName, eventValue);
    }

    public void logSubscriptionStatusEvent(String eventName, String paymentType, String packType, String start, String expiry) {
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("payment_method", paymentType);
        eventValue.put("pack_type", packType);
        eventValue.put("subscription_start_date", start);
        eventValue.put("subscription_expiry_date", expiry);
        eventValue.put("subscription_country", SharedPrefs.getCountry());

        // The event is sent first and then the profile's user_type is refreshed; the profile push
        // skips the opt-in check.
        logEvent(eventName, eventValue);
        updateSubscriptionUserType();
    }

    /**
     * A null email or phone is left out of the map instead of being sent as null. The map is
     * passed to onUserLogin, which CleverTap uses to identify the signed-in user.
     */
    public void onLoginSuccess(String email, String phone) {
        HashMap<String, Object> profileValue = new HashMap<String, Object>();
        if (email != null) {
            profileValue.put("Email", email);
        }

        if (phone != null) {
            profileValue.put("Phone", phone);
        }

        profileValue.put("User_ADID", Z5App.getInstance().getAdvId());
        profileValue.put("Country", SharedPrefs.getCountry());

        User user = UserManager.getUser();
        if (user != null) {
            // Identity is only set when the stored user has an id.
            if (user.realmGet$userId() != null)
                profileValue.put("Identity", user.realmGet$userId());
            String first_name;
            if (user.realmGet$firstName() == null) {
                first_name = "";
            } else {
                first_name = user.realmGet$firstName();
            }
            String second_name = "";
            if (user.realmGet$lastName() != null) {
                second_name = user.realmGet$lastName();
            }
            // Name is built from the non-empty parts: first "Ann" with a null last name gives
            // "Ann"; "Ann" and "Lee" give "Ann Lee"; when both are null or empty, no Name key is
            // added.
            if (!first_name.isEmpty() || !second_name.isEmpty()) {
                if (first_name.isEmpty()) {
                    profileValue.put("Name", second_name);
                } else if (second_name.isEmpty()) {
                    profileValue.put("Name", first_name);
                } else {
                    profileValue.put("Name", first_name + " " + second_name);
                }
            }
        }
        profileValue.put("user_type", SubscriptionUtils.getInstance().getUserSubscriptionType());

        // Uses the default locale's language name in its own display language, for example
        // "English" for an English locale; an empty name is skipped.
        String displayLanguage = Locale.getDefault().getDisplayLanguage();
        if (!displayLanguage.isEmpty())
            profileValue.put("display_language", displayLanguage);

        cleverTapAPI.onUserLogin(profileValue);
    }

    public void pushFcmRegistrationId(String fcmRegistrationId, boolean register) {
        cleverTapAPI.pushFcmRegistrationId(fcmRegistrationId, true);
    }

    public void setLocation(Location location) {
        cleverTapAPI.setLocation(location);
    }

    /**
     * Pushes only user_type, so the other profile properties are left as they are.
     */
    public void updateSubscriptionUserType() {
        HashMap<String, Object> profileValue = new HashMap<String, Object>();
        profileValue.put("user_type", SubscriptionUtils.getInstance().getUserSubscriptionType());
        cleverTapAPI.pushProfile(profileValue);
    }

    /**
     * Builds the same fields as onLoginSuccess but sends them with pushProfile, which updates the
     * current profile instead of going through the login identity call.
     */
    public void updateUserProfile(String email, String phone) {
        HashMap<String, Object> profileValue = new HashMap<String, Object>();
        if (email != null)
            profileValue.put("Email", email);

        if (phone != null) {
            profileValue.put("Phone", phone);
        }
        User user = UserManager.getUser();
        if (user != null) {
            if (user.realmGet$userId() != null)
                profileValue.put("Identity", user.realmGet$userId());
            String first_name;
            if (user.realmGet$firstName() == null) {
                first_name = "";
            } else {
                first_name = user.realmGet$firstName();
            }
            String second_name = "";
            if (user.realmGet$lastName() != null) {
                second_name = user.realmGet$lastName();
            }
            if (!first_name.isEmpty() || !second_name.isEmpty()) {
                if (first_name.isEmpty()) {
                    profileValue.put("Name", second_name);
                } else if (second_name.isEmpty()) {
                    profileValue.put("Name", first_name);
                } else {
                    profileValue.put("Name", first_name + " " + second_name);
                }
            }
        }
        profileValue.put("user_type", SubscriptionUtils.getInstance().getUserSubscriptionType());

        profileValue.put("User_ADID", Z5App.getInstance().getAdvId());
        profileValue.put("Country", SharedPrefs.getCountry());
        cleverTapAPI.pushProfile(profileValue);
    }
}
