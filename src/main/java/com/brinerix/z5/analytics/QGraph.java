/*
 * Wraps the QGraph (QG) marketing SDK behind a lazily created singleton that turns app activity
 * into named analytics events, user-profile fields, UTM attribution and push-notification
 * hand-offs. initSDK registers the app with the SDK, and startQGraph stores the SDK handle in the
 * shared field qg. Until startQGraph has run, logEvent, logUserProfile and setUTM skip every SDK
 * call. The nested event classes each build a string map of parameters and pass it to the
 * singleton's logEvent, which adds the country name and converts the map to JSON. PushNotification
 * filters incoming Firebase messages by sender, merges deep-link query parameters into the payload
 * and queues it for the SDK's notification job service.
 */
package com.brinerix.z5.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.facebook.FacebookSdk;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.neovisionaries.i18n.CountryCode;
import com.quantumgraph.sdk.NotificationJobIntentService;
import com.quantumgraph.sdk.QG;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps no per-call state besides qg, so every nested helper reaches the SDK through
 * getInstance().
 */
public class QGraph {
    /**
     * Application identifier passed to QG.initializeSdk together with SENDER_ID.
     */
    private static final String APP_ID = "YOUR_QGRAPH_APP_ID";
    /**
     * Created on the first getInstance call and null before it.
     */
    private static QGraph ourInstance;
    private static final String FCM_API_KEY = "YOUR_FCM_API_KEY";
    /**
     * Used twice: passed to the SDK at initialisation, and compared with RemoteMessage.getFrom()
     * so that only messages from this sender are forwarded.
     */
    private static final String SENDER_ID = "YOUR_FCM_SENDER_ID";
    /**
     * SDK handle, null until startQGraph runs; the logging methods check it first, so events sent
     * before that are dropped rather than queued.
     */
    private QG qg;

    /**
     * Synchronized so that concurrent first calls from different threads cannot create two
     * instances; later calls return the same object.
     */
    public static synchronized QGraph getInstance() {
        if (ourInstance == null) {
            ourInstance = new QGraph();
        }
        return ourInstance;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private QGraph() {
    }

    /**
     * Reads the country code stored in default shared preferences under the key from
     * R.string.user_country_pref and returns that country's display name from CountryCode, with ""
     * as the default when nothing is stored. If the lookup finds no country, getName is called on
     * null and throws NullPointerException, which is why logCountryName wraps this call in a
     * catch.
     */
    private static String getCountryName() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext());
        return CountryCode.getByCode(
                preferences.getString(Z5App.getInstance().getString(R.string.user_country_pref), ""))
                .getName();
    }

    /**
     * The try catches the NullPointerException that toString() on a null parameter map would
     * throw, so logging never breaks the caller.
     */
    private static void logQGraphEvents(@NonNull final String eventName, Map<String, String> eventParams) {
        try {
            Log.e("QGraph", "EventName = " + eventName + "\n  &&&&     EventParams = " + eventParams.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers the application with the SDK using APP_ID and SENDER_ID, and returns this so calls
     * can be chained, for example getInstance().initSDK().startQGraph().
     */
    public QGraph initSDK() {
        QG.initializeSdk(Z5App.getInstance(), APP_ID, SENDER_ID);
        return this;
    }

    /**
     * Adds a "country_name" entry to the caller's own map before copying it into a JSONObject, so
     * the map passed in is changed and any country_name it already held is overwritten. Nothing is
     * sent when qg, eventName or eventParams is null, or when any step throws, for example
     * getCountryName finding no stored country; the catch discards that event and still returns
     * this.
     */
    public QGraph logEvent(String eventName, Map<String, String> eventParams) {
        try {
            if(qg!=null) {
                JSONObject params = null;
                if (eventParams != null) {
                    // Runs before the JSON conversion so that the country name travels inside the
                    // event; a failing lookup here abandons the whole event through the catch
                    // below.
                    eventParams.put("country_name", getCountryName());
                    params = new JSONObject(eventParams);
                }
                // params is null only when eventParams was null, so an event without a parameter
                // map is never sent, not even as empty JSON.
                if (eventName != null && params != null)
                    qg.logEvent(eventName, params);
            }
        } catch (Exception ignored) {
        }
        return this;
    }


    /**
     * Asks the SDK to record the device's FCM token for the application context; unlike the other
     * loggers this does not depend on qg.
     */
    public QGraph logFcmID() {
        QG.logFcmId(Z5App.getInstance().getApplicationContext());
        return this;
    }

    /**
     * Copies only the fields that carry a value: strings are skipped when null, and birth day,
     * month and year when not positive, so a profile holding only an email updates only the email.
     * customUserParameters must be non-null whenever qg is set, because the loop iterates over it
     * directly; an empty map adds no custom parameters.
     */
    public QGraph logUserProfile(UserProfile userProfile, Map<String, Object> customUserParameters) {
        if (qg != null) {
            if (userProfile.getUserId() != null)
                qg.setUserId(userProfile.getUserId());
            if (userProfile.getName() != null)
                qg.setName(userProfile.getName());
            if (userProfile.getFirstName() != null)
                qg.setFirstName(userProfile.getFirstName());
            if (userProfile.getLastName() != null)
                qg.setLastName(userProfile.getLastName());
            if (userProfile.getCity() != null)
                qg.setCity(userProfile.getCity());
            if (userProfile.getEmail() != null)
                qg.setEmail(userProfile.getEmail());
            // The int fields default to 0 in UserProfile, so these > 0 tests treat 0 as unset.
            if (userProfile.getDayOfBirth() > 0)
                qg.setDayOfBirth(userProfile.getDayOfBirth());
            if (userProfile.getMonthOfBirth() > 0)
                qg.setMonthOfBirth(userProfile.getMonthOfBirth());
            if (userProfile.getYearOfBirth() > 0)
                qg.setYearOfBirth(userProfile.getYearOfBirth());
            if (userProfile.getPhoneNumber() != null)
                qg.setPhoneNumber(userProfile.getPhoneNumber());
            // Values are passed as Objects, so each value's own type reaches
            // setCustomUserParameter.
            for (Map.Entry<String, Object> entry : customUserParameters.entrySet()) {
                qg.setCustomUserParameter(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }


    /**
     * Sets only the non-null UTM fields, so passing null for a field leaves the SDK's current
     * value for it. An SDK exception is swallowed, and any fields after the failing one are not
     * set.
     */
    public QGraph setUTM(String utmSource, String utmMedium, String utmTerm, String utmContent, String utmCampaign) {
        try {
            if (qg != null) {
                if (utmSource != null)
                    qg.setUtmSource(utmSource);
                if (utmMedium != null)
                    qg.setUtmMedium(utmMedium);
                if (utmTerm != null)
                    qg.setUtmTerm(utmTerm);
                if (utmContent != null)
                    qg.setUtmContent(utmContent);
                if (utmCampaign != null)
                    qg.setUtmCampaign(utmCampaign);
            }

        } catch (Exception ignored) {
        }
        return this;
    }

    /**
     * Gets the SDK handle through the Facebook SDK's application context and stores it in qg,
     * which enables every method guarded by the qg null check; onStart is then called on that
     * handle.
     */
    public QGraph startQGraph() {
        qg = QG.getInstance(FacebookSdk.getApplicationContext());
        qg.onStart();
        return this;
    }

    /**
     * Does nothing for a signed-out user. For a signed-in user it copies id, first name, last name
     * and email from UserManager and fills the city field with the name of the user's country. It
     * then forwards to the two-argument logUserProfile with an empty custom-parameter map.
     */
    public void logUserProfile() {
        if (UserManager.isUserLoggedIn()) {
            UserProfile userProfile = new UserProfile();
            userProfile.setUserId(UserManager.getUser().getUserId());
            userProfile.setFirstName(UserManager.getUser().getFirstName());
            userProfile.setLastName(UserManager.getUser().getLastName());
            userProfile.setEmail(UserManager.getUser().getEmail());
            try {
                // A failure in the country lookup, such as an unknown country id, leaves city
                // null, so logUserProfile skips that field instead of abandoning the whole profile
                // update.
                userProfile.setCity(CountryCode.getByCode(UserManager.getUser().getCountryId()).getName());
            } catch (Exception ignored) {

            }
            logUserProfile(userProfile, new HashMap<>());
        }
    }

    /**
     * Gson model of a QGraph push payload, plus static helpers that read payload bundles and
     * forward incoming Firebase messages; its field names serve as the JSON keys Gson reads and
     * writes.
     */
    public static class PushNotification {
        /**
         * Bundle keys and values compared by getContentID and getContentType; SCREEN and SCREEN_ID
         * are public and are not read inside this class.
         */
        public static final String SCREEN = "screen";
        public static final String SCREEN_ID = "screenid";
        public static final String TYPE = "type";
        private static final String TAG = "PushNotification";
        private static final String PLAYER = "player";
        private static final String ASSET_TYPE = "assettype";
        private static final String ASSET_ID = "assetid";
        private static final String MESSAGE = "message";
        private static final String MOVIE = "movie";
        private static final String EPISODE = "episode";
        private static final String TV_SHOW = "tvshow";
        /**
         * Filled by Gson from payload fields of the same names; parsePushNotification later
         * replaces qgPayload with the merged deep-link map.
         */
        private Integer rno;
        private String deepLink;
        private Map<String, String> qgPayload;
        private Long notificationId;
        private String source;
        private String title;
        private String message;
        private String type;
        private String channelId;

        /**
         * Builds "assetid,kind" for player payloads: type "player" with assettype "movie" and
         * assetid "42" gives "42,movie", and "episode" gives "42,episode". "tvshow" returns just
         * "Series", with no id. Any other payload, including one with no type or an unrecognised
         * asset type, returns the asset id alone, and a missing assetid becomes the text "null"
         * through concatenation.
         */
        public static String getContentID(Bundle payload) {
            String contentId = payload.getString(ASSET_ID);
            String contentType = "";
            if (payload.containsKey(TYPE)) {
                String type = payload.getString(TYPE);
                if (type != null && type.equals(PLAYER)) {
                    if (payload.containsKey(ASSET_TYPE)) {
                        String assetType = payload.getString(ASSET_TYPE);
                        switch (assetType) {
                            case MOVIE:
                                contentType = "movie";
                                break;

                            case EPISODE:
                                contentType = "episode";
                                break;

                            case TV_SHOW:
                                return "Series";
                        }
                    }
                }
            }
            // Adds the comma and kind only when a kind was chosen; an empty contentType leaves the
            // id unchanged.
            return contentId + (!contentType.equals("") ? "," + contentType : contentType);
        }

        /**
         * Returns "player" itself when the type is player, so the asset type is read only for
         * other payloads. It then maps the asset type to "movie", "episode" or "Series", and
         * returns null when there is no asset type key or its value is none of the three.
         */
        public static String getContentType(Bundle payload) {
            String contentType = null;
            if (payload.containsKey(TYPE)) {
                String type = payload.getString(TYPE);
                if (type != null && type.equals(PLAYER)) {
                    return type;
                }
            }
            if (payload.containsKey(ASSET_TYPE)) {
                String assetType = payload.getString(ASSET_TYPE);
                switch (assetType) {
                    case MOVIE:
                        contentType = "movie";
                        break;

                    case EPISODE:
                        contentType = "episode";
                        break;

                    case TV_SHOW:
                        contentType = "Series";
                        break;
                }
            }
            return contentType;
        }

        // Merges the deep link's query parameters ahead of the payload's own entries
        private static PushNotification parsePushNotification(String payload) {
            // Deserialises the raw JSON, then splits the deep link at "?" and each "&"-separated
            // pair at its first "=", URL-decoding both sides. For a link query of
            // screen=player&assetid=7 and a qgPayload of {assetid: 9}, the result is {screen:
            // player, assetid: 9}.
            Gson gson = new Gson();
            PushNotification pushNotification = gson.fromJson(payload, PushNotification.class);
            try {
                // A null deep link, or one without "?", fails here or at data[1]. A pair with no
                // "=" (indexOf returns -1) and a null qgPayload at putAll also throw. In each of
                // these cases the catch returns the notification with its original qgPayload, so
                // the merge is all-or-nothing.
                String[] data = pushNotification.getDeepLink().split("\\?");
                String[] queryKeys = data[1].split("&");
                Map<String, String> qgPayload = new LinkedHashMap<>();
                for (String key : queryKeys) {
                    int index = key.indexOf("=");
                    // substring(index + 1) keeps any later "=" inside the value, so "q=a=b" stores
                    // key q with value "a=b".
                    qgPayload.put(URLDecoder.decode(key.substring(0, index), "UTF-8"), URLDecoder.decode(key.substring(index + 1), "UTF-8"));
                }
                // Runs after the link's pairs are inserted, so a key present in both keeps the
                // payload's value, while its position stays where the link placed it in the
                // LinkedHashMap.
                qgPayload.putAll(pushNotification.qgPayload);
                pushNotification.setQgPayload(qgPayload);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return pushNotification;
        }

        /**
         * Forwards a message only when its sender equals SENDER_ID, a context is supplied, and the
         * data map has a "message" entry that the SDK recognises as its own. The message is parsed
         * into a PushNotification with merged deep-link parameters, turned back into JSON by the
         * overload below, and put as extra "message" on an intent with action "QG" for
         * NotificationJobIntentService. Other messages are ignored, and the singleton is returned
         * in both cases for chaining.
         */
        public static QGraph receivePushNotification(@Nullable Context context, RemoteMessage remoteMessage) {
            String senderId = remoteMessage.getFrom();
            if (senderId != null && senderId.equals(SENDER_ID) && context != null) {

                Map<String, String> notification = remoteMessage.getData();
                if (notification.containsKey("message") && QG.isQGMessage(notification.get("message").toString())) {
                    Bundle bundle = new Bundle();
                    // The inner call parses and merges; the outer overload turns the result back
                    // into a JSON string for the bundle.
                    bundle.putString("message", parsePushNotification(parsePushNotification(notification.get("message").toString())));
                    Intent qgNotificationIntent = new Intent(context, NotificationJobIntentService.class);
                    qgNotificationIntent.setAction("QG");
                    qgNotificationIntent.putExtras(bundle);

                    // JobIntentService requires all work for one service class to use the same job
                    // id, here 1000.
                    JobIntentService.enqueueWork(context, NotificationJobIntentService.class, 1000, qgNotificationIntent);
                }
            }
            return QGraph.getInstance();
        }

        public String getChannelId() {
            return channelId;
        }

        public String getDeepLink() {
            return deepLink;
        }

        public String getMessage() {
            return message;
        }

        public Long getNotificationId() {
            return notificationId;
        }

        public Map<String, String> getQgPayload() {
            return qgPayload;
        }

        public Integer getRno() {
            return rno;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setDeepLink(String deepLink) {
            this.deepLink = deepLink;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNotificationId(Long notificationId) {
            this.notificationId = notificationId;
        }

        public void setQgPayload(Map<String, String> qgPayload) {
            this.qgPayload = qgPayload;
        }

        public void setRno(Integer rno) {
            this.rno = rno;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        @NonNull
        @Override
        public String toString() {
            return "PushNotification{" +
                    "rno=" + rno +
                    ", deepLink='" + deepLink + '\'' +
                    ", qgPayload=" + qgPayload +
                    ", notificationId=" + notificationId +
                    ", source='" + source + '\'' +
                    ", title='" + title + '\'' +
                    ", message='" + message + '\'' +
                    ", type='" + type + '\'' +
                    ", channelId='" + channelId + '\'' +
                    '}';
        }

        /**
         * Serialises with Gson's default field naming, so the output uses the same keys the string
         * overload read, now carrying the merged qgPayload.
         */
        private static String parsePushNotification(PushNotification pushNotification) {
            Gson gson = new Gson();
            String json = gson.toJson(pushNotification);
            return json;
        }


    }

    /**
     * Value holder passed to logUserProfile; unset strings stay null and unset birth parts stay 0,
     * which logUserProfile treats as absent.
     */
    public static class UserProfile {
        private String userId, name, firstName, lastName, city, email, phoneNo;
        /**
         * Birth date parts are separate ints with no range check here, so any positive value is
         * forwarded.
         */
        private int day, month, year;

        public String getCity() {
            return city;
        }

        public int getDayOfBirth() {
            return day;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public int getMonthOfBirth() {
            return month;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNo;
        }

        public String getUserId() {
            return userId;
        }

        public int getYearOfBirth() {
            return year;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDayOfBirth(int day) {
            this.day = day;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMonthOfBirth(int month) {
            this.month = month;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Writes the phoneNo field, which getPhoneNumber reads.
         */
        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setYearOfBirth(int year) {
            this.year = year;
        }

        @NonNull
        @Override
        public String toString() {
            return "UserProfile{" +
                    "userId='" + userId + '\'' +
                    ", name='" + name + '\'' +
                    ", firstName='" + firstName + '\'' +
                    ", lastName='" + lastName + '\'' +
                    ", city='" + city + '\'' +
                    ", email='" + email + '\'' +
                    ", day=" + day +
                    ", month=" + month +
                    ", year=" + year +
                    ", phoneNo='" + phoneNo + '\'' +
                    '}';
        }
    }

    /**
     * Non-static inner class, so an instance can only be created from an existing QGraph, for
     * example getInstance().new Notification(); it holds values and has only accessors.
     */
    public class Notification {
        private String title;
        private String message;
        private String imageUrl;
        private String bigImageUrl;
        private String deepLink;

        public String getBigImageUrl() {
            return bigImageUrl;
        }

        public String getDeepLink() {
            return deepLink;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public void setBigImageUrl(String bigImageUrl) {
            this.bigImageUrl = bigImageUrl;
        }

        public void setDeepLink(String deepLink) {
            this.deepLink = deepLink;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @NonNull
        @Override
        public String toString() {
            return "Notification{" +
                    "title='" + title + '\'' +
                    ", message='" + message + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", bigImageUrl='" + bigImageUrl + '\'' +
                    ", deepLink='" + deepLink + '\'' +
                    '}';
        }
    }

    /**
     * Sends user attributes as individual events through the singleton.
     */
    public static class ProfileAttributesEvents {
        public static class Search {
            public static final String EVENT_NAME = "search";
            public static final String SEARCHED_TERM = "searched_term";
            public static final String USER_ID = "user_id";

            /**
             * USER_ID carries the signed-in user's email, or an empty string when nobody is signed
             * in, so the key is always present.
             */
            public static void log(String searched_term) {
                Map<String, String> eventParams = new HashMap<>();
                eventParams.put(SEARCHED_TERM, searched_term);
                if (UserManager.isUserLoggedIn())
                    eventParams.put(USER_ID, UserManager.getUser().getEmail());
                else
                    eventParams.put(USER_ID, "");
                QGraph.getInstance().logEvent(EVENT_NAME, eventParams);
            }

        }

        /**
         * Each attribute is sent as its own event named after the attribute, for example event
         * "user_type" with {value: "registered"}; logEvent then adds country_name to each one.
         */
        public static class UserProfile {
            public static final String EMAIL_ID = "email_id";
            public static final String PHONE = "phone";
            public static final String USER_TYPE = "user_type";
            public static final String REGISTERED = "registered";
            public static final String ANONYMOUS = "anonymous";
            public static final String DISPLAY_LANGUAGE = "display_language";
            public static final String ARABIC = "arabic";
            public static final String ENGLISH = "english";
            public static final String COUNTRY_NAME = "country_name";
            public static final String VALUE = "value";

            /**
             * getCountryName is evaluated before log is called, outside logEvent's own catch, so
             * its NullPointerException for an unresolved country is caught here and only this
             * event is skipped.
             */
            private static void logCountryName() {
                try {
                    log(COUNTRY_NAME, QGraph.getCountryName());
                } catch (NullPointerException ignored) {

                }
            }

            /**
             * Maps the device locale's language: "ar" gives arabic, "en" gives english, and
             * anything else an empty string, so the event is sent in every case.
             */
            private static void logDisplayLanguage() {
                switch (Locale.getDefault().getLanguage()) {
                    case "ar":
                        log(DISPLAY_LANGUAGE, ARABIC);
                        break;

                    case "en":
                        log(DISPLAY_LANGUAGE, ENGLISH);
                        break;

                    default:
                        log(DISPLAY_LANGUAGE, "");
                        break;

                }
            }

            private static void logEmail() {
                if (UserManager.isUserLoggedIn())
                    log(EMAIL_ID, UserManager.getUser().getEmail());
                else
                    log(EMAIL_ID, "");
            }

            /**
             * Signed-out users send an empty phone value, so the attribute is still reported.
             */
            private static void logPhone() {
                if (UserManager.isUserLoggedIn())
                    log(PHONE, UserManager.getUser().realmGet$phoneNumber());
                else
                    log(PHONE, "");

            }

            /**
             * "registered" for a signed-in user, "anonymous" otherwise.
             */
            private static void logUserType() {
                if (UserManager.isUserLoggedIn())
                    log(USER_TYPE, REGISTERED);
                else
                    log(USER_TYPE, ANONYMOUS);
            }

            /**
             * Puts the single value under the "value" key and logs it with the attribute name as
             * the event name.
             */
            private static void log(String type, String value) {
                Map<String, String> eventParams = new HashMap<>();
                eventParams.put(VALUE, value);
                QGraph.getInstance().logEvent(type, eventParams);
            }

            /**
             * Emits five attribute events in a fixed order (email, phone, user type, display
             * language, country), then sends the profile fields. The NullPointerException catch
             * keeps a failure in logUserProfile from reaching the caller. Because logUserProfile
             * returns early for signed-out users, they get only the attribute events.
             */
            public static void log() {
                logEmail();
                logPhone();
                logUserType();
                logDisplayLanguage();
                logCountryName();
                try {
                    QGraph.getInstance().logUserProfile();
                } catch (NullPointerException ignored) {

                }
            }
        }
    }

    /**
     * Playback events, chosen by the content's type string.
     */
    public static class ContentBehaviourEvents {
        public static class MoviesPlayed {
            public static final String EVENT_NAME = "movies_played";
            public static final String NAME = "name";
            public static final String GENRE = "genre";
            public static final String SUB_GENRE = "sub_genre";
            public static final String ORIGINAL_LANGUAGE = "orignal_language";
        }

        public static class SeriesPlayed {
            public static final String EVENT_NAME = "series_played";
            public static final String SERIES_NAME = "series_name";
            public static final String EPISODE_NUMBER = "epidose_number";
            public static final String GENRE = "genre";
            public static final String SUB_GENRE = "sub_genre";
            public static final String ORIGINAL_LANGUAGE = "orignal_language";
        }

        /**
         * Picks the event from content.getContentType(): "movie" logs movies_played, "episode"
         * logs series_played, and any other type leaves eventName null so nothing is sent. The
         * casts require the object's class to match its type string; a "movie" that is not a Movie
         * throws ClassCastException. Sub-genre and original language are always empty strings.
         */
        public static void logEvent(Content content) {
            Map<String, String> eventParams = new HashMap<>();
            String eventName = null;
            switch (content.getContentType()) {
                case "movie":
                    eventName = MoviesPlayed.EVENT_NAME;
                    Movie movie = (Movie) content;
                    eventParams.put(MoviesPlayed.NAME, movie.getTitle());
                    eventParams.put(MoviesPlayed.GENRE, movie.getFirstGenre());
                    eventParams.put(MoviesPlayed.SUB_GENRE, "");
                    eventParams.put(MoviesPlayed.ORIGINAL_LANGUAGE, "");
                    break;


                case "episode":
                    eventName = SeriesPlayed.EVENT_NAME;
                    Episode episode = (Episode) content;
                    eventParams.put(SeriesPlayed.SERIES_NAME, episode.getTitle());
                    // Concatenation turns the episode number into text, so 3 becomes "3".
                    eventParams.put(SeriesPlayed.EPISODE_NUMBER, episode.getEpisodeNumber() + "");
                    eventParams.put(SeriesPlayed.GENRE, content.getFirstGenre());
                    eventParams.put(SeriesPlayed.SUB_GENRE, "");
                    eventParams.put(SeriesPlayed.ORIGINAL_LANGUAGE, "");
                    break;
            }
            if (eventName != null)
                QGraph.getInstance().logEvent(eventName, eventParams);
        }
    }

    /**
     * Sign-in and sign-up events share one parameter, the method, stored under the "name" key;
     * FACEBOOK, TWITTER and SIGNUP_FORM are values for it.
     */
    public static class UserProfileEvents {
        public static final String FACEBOOK = "social_fb";
        public static final String TWITTER = "social_twitter";
        public static final String SIGNUP_FORM = "singup_form";
        public static final String METHOD = "name";

        public static class SignInInitiated {
            public static final String EVENT_NAME = "signin_initiated";

        }

        public static class SignInFailure {
            public static final String EVENT_NAME = "signin_failure";
        }

        public static class SignInSuccess {
            public static final String EVENT_NAME = "signin_success";
        }

        public static class SignUpInitiated {
            public static final String EVENT_NAME = "signup_initiated";
        }

        public static class SignUpFailure {
            public static final String EVENT_NAME = "signup_failure";
        }

        public static class SignUpSuccess {
            public static final String EVENT_NAME = "signup_success";
        }

        /**
         * Logs the event with the method under METHOD and skips a null event name. A sign-in
         * success also triggers ProfileAttributesEvents.UserProfile.log() after the event, so
         * attribute and profile updates follow each successful sign-in.
         */
        public static void logEvent(String eventName, String method) {
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put(METHOD, method);
            if (eventName != null)
                QGraph.getInstance().logEvent(eventName, eventParams);

            // The constant is on the left, so a null eventName compares false instead of throwing.
            if (SignInSuccess.EVENT_NAME.equals(eventName))
                ProfileAttributesEvents.UserProfile.log();
        }
    }

    public static class UserActionsEvents {
        public static class SubscribeEvents {

            /**
             * The caller chooses the parameter key: method becomes the key and personaName its
             * value, so ("Gold", "subscribe", "plan") sends event subscribe with {plan: Gold}.
             */
            public static void logEvent(String personaName, String eventName, String method) {
                Map<String, String> eventParams = new HashMap<>();
                eventParams.put(method, personaName);
                QGraph.getInstance().logEvent(eventName, eventParams);
            }
        }

        public static class AddedPlaylist {
            public static final String EVENT_NAME = "added_to_playlist";
            public static final String NAME = "name";
            public static final String MOVIE = "movie";
            public static final String TYPE = "type";
            public static final String SERIE = "serie";
            public static final String GENRE = "genre";
            public static final String LANGUAGE = "language";
            public static final String DATE_STAMP = "date_stamp";
            public static final String EPISODE_NUMBER = "episode_number";

            /**
             * Content type "Series" sends type serie, and "movie" sends type movie, each with an
             * empty episode number; any other type sends neither key. Name, first genre, an empty
             * language and the current time in epoch milliseconds as text are always added.
             */
            public static void logEvent(Content content) {
                Map<String, String> eventParams = new HashMap<>();

                switch (content.getContentType()) {
                    case "Series":
                        eventParams.put(TYPE, SERIE);
                        eventParams.put(EPISODE_NUMBER, "");
                        break;

                    case "movie":
                        eventParams.put(TYPE, MOVIE);
                        eventParams.put(EPISODE_NUMBER, "");
                        break;
                }
                eventParams.put(NAME, content.getTitle());
                eventParams.put(GENRE, content.getFirstGenre());
                eventParams.put(LANGUAGE, "");
                eventParams.put(DATE_STAMP, String.valueOf(System.currentTimeMillis()));
                QGraph.getInstance().logEvent(EVENT_NAME, eventParams);
            }
        }

        public static class ContinueWatching {
            public static final String EVENT_NAME = "continue_watching";
            public static final String NAME = "name";
            public static final String MOVIE = "movie";
            public static final String CONTENT_TYPE = "content_type";
            public static final String SERIE = "serie";
            public static final String GENRE = "genre";

            /**
             * Uses the same type mapping as AddedPlaylist but without an episode number; content
             * of any other type is still logged, only without content_type.
             */
            public static void logEvent(Content content) {
                Map<String, String> eventParams = new HashMap<>();
                switch (content.getContentType()) {
                    case "Series":
                        eventParams.put(CONTENT_TYPE, SERIE);
                        break;

                    case "movie":
                        eventParams.put(CONTENT_TYPE, MOVIE);
                        break;
                }
                eventParams.put(NAME, content.getTitle());
                eventParams.put(GENRE, content.getFirstGenre());
                QGraph.getInstance().logEvent(EVENT_NAME, eventParams);
            }
        }

        public static class HomePageCarouselPlayed {
            public static final String EVENT_NAME = "home_page_carousel_played";
            public static final String PLAYLIST_TITLE = "playlist_title";
            public static final String FEATURED = "featured";

            /**
             * A playlist with an empty title whose featured type is red_playlist, black_playlist
             * or green_playlist is reported as "featured"; every other playlist sends its own
             * title, even an empty one. getTitle must be non-null, and getFeaturedType must be
             * non-null whenever the title is empty, because both are dereferenced directly.
             */
            public static void logEvent(Playlist playlist) {
                Map<String, String> eventParams = new HashMap<>();
                if (playlist.getTitle().equals("") && (playlist.getFeaturedType().equals("red_playlist") || playlist.getFeaturedType().equals("black_playlist") || playlist.getFeaturedType().equals("green_playlist")))
                    eventParams.put(PLAYLIST_TITLE, FEATURED);
                else
                    eventParams.put(PLAYLIST_TITLE, playlist.getTitle());
                QGraph.getInstance().logEvent(EVENT_NAME, eventParams);
            }
        }

        public static class MenuItemVisited {
            public static final String EVENT_NAME = "menu_item_visited";
            public static final String MENU_NAME = "menu_name";

            /**
             * Sends the menu title as given under menu_name.
             */
            public static void logEvent(String menuTitle) {
                Map<String, String> eventParams = new HashMap<>();
                eventParams.put(MENU_NAME, menuTitle);
                QGraph.getInstance().logEvent(EVENT_NAME, eventParams);
            }
        }

        public static class ExploreContent {
            public static final String ARABIC = "arabic";
            public static final String CONTENT_NAME = "content_name";
            public static final String EVENT_NAME = "explore_content";
            public static final String ENGLISH = "english";
            public static final String LOGGED_IN_USERNAME = "logged_in_username";
            public static final String INTERFACE_LANGUAGE = "interface_language";

            /**
             * Null content is ignored. Signed-in users are reported as first and last name joined
             * by a space, and signed-out users as an empty string. The interface language follows
             * the device locale with the same ar/en mapping as logDisplayLanguage.
             */
            public static void logEvent(Content content) {
                if (content != null) {
                    Map<String, String> eventParams = new HashMap<>();
                    eventParams.put(CONTENT_NAME, content.getTitle());
                    if (UserManager.isUserLoggedIn())
                        eventParams.put(LOGGED_IN_USERNAME, UserManager.getUser().getFirstName() + " " + UserManager.getUser().getLastName());
                    else
                        eventParams.put(LOGGED_IN_USERNAME, "");
                    switch (Locale.getDefault().getLanguage()) {
                        case "ar":
                            eventParams.put(INTERFACE_LANGUAGE, ARABIC);
                            break;

                        case "en":
                            eventParams.put(INTERFACE_LANGUAGE, ENGLISH);
                            break;

                        default:
                            eventParams.put(INTERFACE_LANGUAGE, "");
                            break;

                    }

                    QGraph.getInstance().logEvent(EVENT_NAME, eventParams);

                }
            }

        }
    }

}
