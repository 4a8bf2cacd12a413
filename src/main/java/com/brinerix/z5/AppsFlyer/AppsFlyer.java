/*
 * Builds key-value maps describing user actions such as ratings, searches, playback and screen
 * visits, and sends them as named analytics events to the AppsFlyer SDK. One helper instead sends
 * a single-parameter event through a Facebook AppEventsLogger. The string constants supply the
 * event names, which callers pass in or the helpers use directly. Every helper other than
 * logFacebookEvents builds a fresh map and passes it to trackEvent(String, Map), the one method
 * that adds the advertising ID and decides whether anything is sent. The class keeps no mutable
 * state of its own and reads Z5App and UserManager at the moment of each call.
 */
package com.brinerix.z5.AppsFlyer;

import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * All members are static, so the class is used without creating instances.
 */
public class AppsFlyer {

    public static final String PLAYER = "player";
    public static final String PARAM_REASON = "reason";

    /**
     * AppsFlyer events
     */
    public static final String EVENT_WATCHED_CONTENT = "watched_content";
    public static final String EVENT_ADD_TO_PLAYLIST = "add_to_playlist";
    public static final String EVENT_RATE = "rate";
    public static final String EVENT_SEARCH = "search";
    public static final String EVENT_SHARE = "share";
    public static final String EVENT_REGISTRATION = "Registration";
    public final static String EVENT_LOGIN = "Login";
    public final static String EVENT_REGISTRATION_FORM = "Register_via_form";
    public final static String EVENT_LOGIN_FORM = "login_form";
    public final static String EVENT_PLAN_SELECTED = "plan_selected";
    public final static String EVENT_PAYMENT_METHOD_SELECTED = "payment_method_selected";
    public final static String EVENT_PAYMENT_COMPLETED_SUCCESS = "payment_completed_successfully";
    public final static String EVENT_PAYMENT_COMPLETED_SUCCESS_TRIAL = "payment_completed_with_trial";
    public final static String EVENT_CAST_BUTTON_USED = "cast_button_used";
    public final static String EVENT_PAYMENT_FAILED = "payment_failed";
    public final static String EVENT_SUBSCRIBED = "Subscribe_button";
    public final static String EVENT_PROCEED_BUTTON = "proceed_button_clicked";
    public final static String EVENT_PAY_BUTTON_CLICKED = "proceed_button_clicked";
    public final static String EVENT_REGISTRATION_SKIPPED = "registration_skipped";
    public final static String EVENT_SIGNIN_SKIPPED = "sigin_skipped";

    public final static String EVENT_SUBSCRIBED_BUTTON_CLICKED = "clicked";
    public final static String EVENT_SUBSCRIBED_PLAN = "Subscription_Plan";
    public final static String EVENT_SUBSCRIBED_BILLING = "Subscription_billing";
    public final static String EVENT_SUBSCRIBED_PAYMENT_METHOD = "Payment_Method";
    public final static String EVENT_SUBSCRIBED_PAYMENT_COMPLETED = "Payment_Completed";
    public final static String EVENT_SUBSCRIBED_CANCEL_PAYMENT = "Cancel_payment";
    public final static String EVENT_SUBSCRIBED_PAYMENT_FAILED = "Failed_Payment";
    public final static String EVENT_SUBSCRIBED_CANCEL_PLAN = "Cancel_Plan";
    public final static String EVENT_SUBSCRIBED_PAID = "Subscription_Paid";
    public final static String EVENT_SUBSCRIBED_CANCEL_PLAN_TRAIL = "Cancel_Plan_Trial";
    public final static String EVENT_SUBSCRIBED_PAYMENT_COMPLETED_TRIAL = "Payment_Completed_Trial";
    public final static String EVENT_SUBSCRIBED_PAYMENT_EXIT = "Exit_payment";
    public final static String EVENT_WATCH_CONTENT_FROM_CAROUSAL = "watch_content_form_the_coursel";
    public final static String EVENT_WATCH_CONTENT_FROM_SLIDER = "watch_content_from_slider";
    public final static String EVENT_COMPLETE_VIDEO_MOVIE = "complete_video_movie";
    public final static String EVENT_COMPLETE_VIDEO_EPISODE = "complete_video_epsiode";

    public final static String EVENT_LAND_ON_EGYPTIAN_SERIES = "land_on_egyptionseries_section";
    public final static String EVENT_LAND_ON_ARABIC_MOVIES = "land_on_arabicmovies_section";
    public final static String EVENT_LAND_ON_ARABIC_SERIES = "land_on_arabicseries_section";
    public final static String EVENT_LAND_ON_PLAYS_SECTION = "land_on_plays_section";
    public final static String EVENT_LAND_ON_MOVIE_SECTION = "land_on_movie_secton";
    public final static String EVENT_LAND_ON_BOLLYWOOD = "land_on_bollywood_section";
    public final static String EVENT_LAND_ON_HOMEPAGE = "land_on_homepage";
    public static final String EVENT_EXIT_BUTTON_CLICKED = "exit_button_clicked";
    public static final String EVENT_CHANGE_LANGUAGE_EN = "change_language_en";
    public static final String EVENT_CHANGE_LANGUAGE_AR = "change_language_ar";
    public static final String EVENT_HAMBURGER_MENU_CLICKED = "hamburger_menu_clicked";
    public static final String EVENT_FORGOT_PASSWORD = "Forget_Password";
    public static final String EVENT_CHANGE_PASSWORD = "Change_Password";
    public static final String EVENT_CAST = "cast_button";
    public static final String EVENT_MARATHON_SUBMIT_BUTTON_CLICKED = "Contest_Submit_Button_Clicked";
    public static final String EVENT_BUTTON_CLICKED = "Button_Clicked";
    public static final String FB_EVENT_SUB_BUTTON_CLICKED_PARAM = "screen_name";
    public static final String FB_EVENT_SUB_BUTTON_CLICKED = "subscribe_button_clicked";
    public static final String FB_EVENT_ADD_PAYMENT_INFO = "add_payment_info";
    public static final String FB_EVENT_PAYMENT_METHOD = "payment_method";
    public static final String FB_EVENT_PAYMENT_METHOD_NAME = "payment_method_name";
    public static final String FB_EVENT_USER_COUNTRY = "user_country";
    /**
     * Sent by trackEventScreen together with a second event whose name is the screen name itself.
     */
    public final static String EVENT_LAND_ON_SCREEN = "land_on_screen";

    public static final String SENDER_ID = "YOUR_SENDER_ID";
    /**
     * AppsFlyer
     */
    public static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";


    public static final String EVENT_EMAIL_REGISTRATION_START = "email_registration_start";
    public static final String EVENT_EMAIL_REGISTRATION_SUCCESSFUL = "email_registration_successful";
    public static final String EVENT_EMAIL_REGISTRATION_UNSUCCESSFUL = "email_registration_unsuccessful";
    public static final String EVENT_EMAIL_REGISTRATION_SUCCESS_SCREEN = "email_registration_success_screen";
    public static final String EVENT_EMAIL_REGISTER_CLICK = "email_register_click";
    public static final String EVENT_EMAIL_SIGNIN_START = "email_signin_start";
    public static final String EVENT_EMAIL_SIGNIN_SUCCESSFULL = "email_signin_successful";
    public static final String EVENT_EMAIL_SIGNIN_UNSUCCESSFULL = "email_signin_unsuccessful";
    public static final String EVENT_EMAIL_SIGNIN_CLICKED="email_signin_clicked";

    public static final String EVENT_EMAIL_PASSWORD_CHANGE_SEND_LINK = "email_password_change_send_link";
    public static final String EVENT_EMAIL_PASSWORD_CHANGED_SUCCESSFUL = "email_password_changed_successful";
    public static final String EVENT_EMAIL_PASSWORD_CHANGED_UNSUCCESSFUL = "email_password_changed_unsuccessful";
    public static final String EVENT_EMAIL_PASSWORD_CHANGE_CONTINUE = "email_password_change_continue";

    public static final String EVENT_MOBILE_REGISTRATION_START = "mobile_registration_start";
    public static final String EVENT_MOBILE_REGISTRATION_SUCCESSFUL = "mobile_registration_successful";
    public static final String EVENT_MOBILE_REGISTRATION_UNSUCCESSFUL = "mobile_registration_unsuccessful";
    public static final String EVENT_MOBILE_REGISTRATION_SUCCESS_SCREEN = "mobile_registration_success_screen";
    public static final String EVENT_MOBILE_SIGNIN_START = "mobile_signin_start";
    public static final String EVENT_MOBILE_LOGIN_START = "mobile_login_start";
    public static final String EVENT_MOBILE_LOGIN_CLICKED = "mobile_login_clicked";
    public static final String EVENT_MOBILE_LOGIN_SUCCESSFUL = "mobile_login_successful";
    public static final String EVENT_MOBILE_LOGIN_UNSUCCESSFUL = "mobile_login_unsuccessful";

    public static final String EVENT_FB_REGISTRATION_START = "fb_registration_start";
    public static final String EVENT_FB_REGISTRATION_SUCCESSFUL = "fb_registration_successful";
    public static final String EVENT_FB_REGISTRATION_UNSUCCESSFUL = "fb_registration_unsuccessful";
    public static final String EVENT_FB_LOGIN_START = "fb_login_start";
    public static final String EVENT_FB_LOGIN_SUCCESSFUL = "fb_login_successful";
    public static final String EVENT_FB_LOGIN_UNSUCCESSFUL = "fb_login_unsuccessful";

    public static final String EVENT_TWITTER_SIGNIN_START = "twitter_signin_start";
    public static final String EVENT_TWITTER_LOGIN_START = "twitter_login_start";
    public static final String EVENT_TWITTER_LOGIN_SUCCESSFUL = "twitter_login_successful";
    public static final String EVENT_TWITTER_LOGIN_UNSUCCESSFUL = "twitter_login_unsuccessful";

    public static final String EVENT_APPLE_SIGNIN_START = "apple_signin_start";
    public static final String EVENT_APPLE_LOGIN_START = "apple_login_start";
    public static final String EVENT_APPLE_LOGIN_SUCCESSFUL = "apple_login_successful";
    public static final String EVENT_APPLE_LOGIN_UNSUCCESSFUL = "apple_login_unsuccessful";

    public static final String EVENT_COMPLETE_REGISTRATION = "complete_registration";

    public static final String EVENT_VERIFY_MOBILE_NUMBER_SUCCESSFUL = "verify_mobile_number_successful";
    public static final String EVENT_VERIFY_MOBILE_NUMBER_UN_SUCCESSFUL = "verify_mobile_number_un_successful";
    public static final String EVENT_OTP_RESEND_SUCCESSFUL = "otp_resend_successful";
    public static final String EVENT_OTP_RESEND_UN_SUCCESSFUL = "otp_resend_un_successful";
    public static final String EVENT_OTP_VERIFY_SUCCESSFUL = "otp_verify_successful";
    public static final String EVENT_OTP_VERIFY_UN_SUCCESSFUL = "otp_verify_un_successful";
    public static final String EVENT_PASSWORD_CHANGED_SUCCESSFUL = "password_change_successful";
    public static final String EVENT_PASSWORD_CHANGED_UN_SUCCESSFUL = "password_change_un_successful";
    public static final String EVENT_MOBILE_PASSWORD_CHANGE_RESET = "mobile_password_change_reset";
    public static final String EVENT_MOBILE_PASSWORD_CHANGE_VERIFY = "mobile_password_change_verify";
    public static final String EVENT_MOBILE_PASSWORD_CHANGED_SUCCESSFUL = "mobile_password_changed_successful";
    public static final String EVENT_MOBILE_PASSWORD_CHANGED_UNSUCCESSFUL = "mobile_password_changed_unsuccessful";

    public static final String EVENT_MOBILE_FORGOT_PASSWORD = "mobile_forgot_password";
    public static final String EVENT_LOGOUT_CLICK = "logout_click";


    /**
     * Wraps one key/value pair in a new Bundle and logs it through the logger the caller passes
     * in. The caller chooses both the event name and the single parameter key, so an event that
     * needs more parameters cannot use this method. It does not go through the signed-in or
     * AppsFlyer-enabled check that trackEvent applies.
     */
    public static void logFacebookEvents(AppEventsLogger logger, String eventName, String attr, String attrValue) {
        Bundle parameters = new Bundle();
        parameters.putString(attr, attrValue);
        logger.logEvent(eventName, parameters);
    }

    /**
     * Both values are stored as given, so a null title or type reaches the map unchanged, and
     * trackEvent later adds User_ADID before deciding whether to send.
     */
    public static void trackAddToPlayList(String title, String contentType) {
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("content_name", title);
        eventValues.put("content_type", contentType);

        trackEvent(AppsFlyer.EVENT_ADD_TO_PLAYLIST, eventValues);
    }

    /**
     * An empty map is passed so the event still gets the User_ADID entry and goes through the same
     * user check as every other event.
     */
    public static void trackEvent(String event) {
        trackEvent(event, new HashMap<String, Object>());
    }

    /**
     * Both calls share one map. The first trackEvent adds User_ADID to it, and the second call
     * puts the same key again, so both events carry identical parameters. For screenName "home",
     * two events are attempted, land_on_screen and home, and each carries {home: home, User_ADID:
     * ...}.
     */
    public static void trackEventScreen(String screenName) {

        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put(screenName, screenName);
        trackEvent(EVENT_LAND_ON_SCREEN, eventValues);
        trackEvent(screenName, eventValues);


    }


    /**
     * A null item still produces a rate event. It then carries only the rating, the advertising ID
     * and, for a signed-in user, user_id. The float rating is boxed to Float when it is stored in
     * the map.
     */
    public static void trackRating(Content item, float rating) {
        Map<String, Object> eventValues = new HashMap<>();

        if (item != null) {
            eventValues.put("content_name", item.getTitle());
            eventValues.put("content_type", item.getContentType());
            eventValues.put("content_genre", item.getGenres());
            eventValues.put("content_id", item.getId());
        }
        User user = UserManager.getUser();

        if (user != null) {
            // The user_id key is filled from getEmail, so it holds the email address.
            eventValues.put("user_id", user.getEmail());
        }

        eventValues.put("content_rating", rating);

        trackEvent(AppsFlyer.EVENT_RATE, eventValues);
    }

    /**
     * success is stored as a Boolean, so the SDK receives true or false rather than text.
     */
    public static void trackSearch(String searchString, String contentType, boolean success) {

        Map<String, Object> eventValues = new HashMap<>();

        eventValues.put("search_string", searchString);
        eventValues.put("content_type", contentType);
        eventValues.put("success", success);

        trackEvent(AppsFlyer.EVENT_SEARCH, eventValues);
    }

    /**
     * A null item sends nothing here, while the rating and carousel helpers still send an event
     * for a null item. The extra keys depend on both the content type string and the runtime
     * class. getContentType must return a non-null value, because equalsIgnoreCase is called on it
     * directly.
     */
    public static void trackWatchedContent(Content item, long totalWatchedTime) {
        Map<String, Object> eventValues = new HashMap<>();

        if (item != null) {
            eventValues.put("content_name", item.getTitle());
            eventValues.put("content_type", item.getContentType());
            // A "Series" type on a Series object adds nothing more. A "Series" type on any other
            // class falls to the later checks, matches neither "episode" nor "movie", and also
            // adds nothing.
            if (item.getContentType().equalsIgnoreCase("Series") && item instanceof Series) {
                // series add no further values
            } else if (item.getContentType().equalsIgnoreCase("episode")) {
                // An "episode" type on an object that is not an Episode skips the cast and adds no
                // episode fields.
                if (item instanceof Episode) {
                    // For episodes, content_name holds the title, as set above.
                    eventValues.put("content_name", item.getTitle());
                    // The instanceof check just above guarantees that this cast succeeds.
                    Episode episode = (Episode) item;
                    eventValues.put("season_number", episode.getSeasonNumber());
                    eventValues.put("episode_number", episode.getEpisodeNumber());
                    eventValues.put("content_id", item.getId());
                    eventValues.put("genre", item.getGenresNames());

                    // sub_genre is the first genre name, and the empty check stops get(0) from
                    // throwing on an empty list. For genres [Drama, Comedy], genre holds the whole
                    // list and sub_genre holds Drama.
                    if (!item.getGenresNames().isEmpty())
                        eventValues.put("sub_genre", item.getGenresNames().get(0));
                }
            } else if (item.getContentType().equalsIgnoreCase("movie")) {
                // The movie branch repeats the episode genre logic but adds no season or episode
                // numbers.
                eventValues.put("genre", item.getGenresNames());

                if (!item.getGenresNames().isEmpty())
                    eventValues.put("sub_genre", item.getGenresNames().get(0));

                eventValues.put("content_id", item.getId());
            }
            // The language, duration and screen keys are added for every non-null item, whatever
            // its type.
            eventValues.put("language", LocaleUtils.getUserLanguage());
            // Dividing by the float literal 60F keeps the fraction: 150 becomes 2.5 and 45 becomes
            // 0.75, instead of being truncated to 2 and 0.
            eventValues.put("duration_of_watching", totalWatchedTime / 60F);
            eventValues.put("screen", item.getSourceScreen());


            // The event is sent only inside the null check, so a null item logs nothing.
            trackEvent(AppsFlyer.EVENT_WATCHED_CONTENT, eventValues);
        }
    }


    /**
     * A null item still sends the event, with only User_ADID attached. carousal_name is then
     * missing as well, because that key is set only inside the null check. watchContentFromSlider
     * treats page_name the same way.
     */
    public static void watchContentFromCarousal(Content item, String carousalName) {
        Map<String, Object> eventValues = new HashMap<>();
        if (item != null) {
            eventValues.put("content_name", item.getTitle());
            eventValues.put("content_type", item.getContentType());
            eventValues.put("content_id", item.getId());
            eventValues.put("carousal_name", carousalName);
        }
        trackEvent(AppsFlyer.EVENT_WATCH_CONTENT_FROM_CAROUSAL, eventValues);
    }

    public static void watchContentFromSlider(Content item, String pageName) {
        Map<String, Object> eventValues = new HashMap<>();
        if (item != null) {
            eventValues.put("content_name", item.getTitle());
            eventValues.put("content_type", item.getContentType());
            eventValues.put("content_id", item.getId());
            eventValues.put("page_name", pageName);
        }
        trackEvent(AppsFlyer.EVENT_WATCH_CONTENT_FROM_SLIDER, eventValues);
    }


    /**
     * Every other AppsFlyer helper here sends through this method. A null map is replaced with a
     * new one; otherwise the caller's own map is changed in place by adding User_ADID, so a map
     * reused after this call already holds that key. User_ADID is added before the user check, so
     * it is set even when nothing is sent.
     */
    public static void trackEvent(String event, Map<String, Object> eventValues) {
        if (eventValues == null)
            eventValues = new HashMap<>();
        eventValues.put("User_ADID", Z5App.getInstance().getAdvId());
        // Nothing is logged when no user is signed in or the user has AppsFlyer disabled. The
        // event is dropped at that point, not queued or retried.
        if (UserManager.getUser() != null && UserManager.getUser().isAppsFlyerEnabled()) {
            // The map is passed exactly as built, including the User_ADID entry added above.
            AppsFlyerLib.getInstance().logEvent(Z5App.getInstance().getApplicationContext(), event, eventValues);

        }

    }

    /**
     * trackEvent(String, Map) sends a null map as an empty one, but a null or empty bundle sends
     * no event at all. Each bundle key is copied with its raw value into a new map, so the bundle
     * itself never receives the User_ADID entry.
     */
    public static void trackEvent(String event, Bundle bundle) {


        if (bundle != null && !bundle.isEmpty()) {
            Map<String, Object> eventValues = new HashMap<>();
            // The raw Iterator returns Object, which is why the key is cast to String below.
            // Bundle keys are strings, so that cast holds.
            Iterator keyIterator = bundle.keySet().iterator();

            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                // bundle.get returns the stored value as an Object with no conversion, so ints,
                // strings and other types reach AppsFlyer as they were put into the bundle.
                Object value = bundle.get(key);
                eventValues.put(key, value);
            }

            trackEvent(event, eventValues);
        }
    }


}
