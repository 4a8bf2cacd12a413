/*
 * Sends Firebase Analytics (GA4) events for playback, payment, subscription, search, share and
 * sign-in actions. Each public helper fills a Bundle with Category, Label and Action values and
 * passes it to logEvent. logEvent stamps the bundle with a trigger time and app version, then asks
 * isDuplicate whether the same event name was seen within the last ten seconds before forwarding
 * it. isDuplicate keeps the last bundle for each event name in two static parallel lists that live
 * for the whole process. Player events are logged twice: once at once, then again one second later
 * under a "Video_" name using the same bundle.
 */
package com.brinerix.z5.analytics;

import android.os.Bundle;
import android.util.Log;

import com.brinerix.z5.Z5App;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.subscription.SubscriptionUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class GA4PlayerAnalytics {
    public static String TAG = GA4PlayerAnalytics.class.getName();
    /**
     * Parallel lists: the bundle at index i is the most recent one logged for the event name at
     * index i in duplicateEvent. They are created on first use and never cleared.
     */
    private static ArrayList<Bundle> duplicateBundle;
    private static ArrayList<String> duplicateEvent;

    public static String getTimeStamp() {
        // Local time in the device's default time zone, to the second, such as "2024-01-31
        // 14:05:09" in shape.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        return formatter.format(now);
    }

    /**
     * Returns whether the second time is more than ten seconds after the first. For example, a
     * stored 12:00:00 and a new 12:00:08 differ by 8, giving false; a new 12:00:11 differs by 11,
     * giving true. A later value that is earlier than the first gives a negative difference and so
     * false.
     */
    public static boolean hasTimeDiff(String currentLogTime, String tomeStamp) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parse = format.parse(currentLogTime);
            long currentLogTimeStamp = Objects.requireNonNull(parse).getTime();
            long sec1 = currentLogTimeStamp / 1000;
            Date parseTomeStamp = format.parse(tomeStamp);
            long timeStamp = Objects.requireNonNull(parseTomeStamp).getTime();
            long sec2 = timeStamp / 1000;
            long diffInSec = sec2 - sec1;
            return diffInSec > 10;
        } catch (ParseException e) {
        }
        // A timestamp that cannot be parsed counts as far apart, so the event is treated as new
        // and gets logged.
        return true;
    }

    public static boolean isDuplicate(String key, Bundle bundle) {
        if (duplicateEvent == null || duplicateBundle == null) {
            duplicateEvent = new ArrayList<>();
            duplicateBundle = new ArrayList<>();
        }
        // Event names containing "Forward" or "Backward" skip the check entirely, so repeated
        // seeks are always logged and never stored.
        if (!key.contains("Forward") && !key.contains("Backward")) {
            //if event exists, compare timestamps and keep the latest bundle
            if (duplicateEvent.contains(key)) {
                int index = duplicateEvent.indexOf(key);
                String passedTimeStamp = duplicateBundle.get(index).getString("Triggered_Time");
                String curTimeStamp = bundle.getString("Triggered_Time");

                // Within ten seconds of the stored bundle for the same name the event is reported
                // as a duplicate, and the stored bundle is left unchanged so the window still
                // counts from the first event.
                if (!hasTimeDiff(passedTimeStamp, curTimeStamp)) {
                    //return if duplicate event with historical time
                    return true;
                } else {
                    //update latest time stamp here
                    duplicateBundle.set(index, bundle);
                    duplicateEvent.set(index, key);
                }
            } else {
                duplicateEvent.add(key);
                duplicateBundle.add(bundle);
            }
        }

        return false;
    }

    public static void logAddToPlayList(boolean isContinueWatching, String Category, String Label, String Action) {
        // Continue-watching entries are logged under "CW_" plus the category, with the category
        // moved into Action and Category fixed to "Continue Watching"; the Action argument is not
        // used in that branch.
        if (isContinueWatching) {
            Bundle Bundle = new Bundle();
            Bundle.putString("Category", "Continue Watching");
            Bundle.putString("Label", Label);
            Bundle.putString("Action", Category);
            logEvent("CW_" + Category, Bundle);
        } else {
            Bundle Bundle = new Bundle();
            Bundle.putString("Category", Category);
            Bundle.putString("Label", Label);
            Bundle.putString("Action", Action);
            logEvent(Category, Bundle);
        }
    }

    public static void logChangeLanguage(String Action) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Change_Language");
        Bundle.putString("Label", "");
        Bundle.putString("Action", Action);
        logEvent("Change_Language", Bundle);
    }

    public static void logEvent(String key, Bundle bundle) {
        Log.e(TAG, "logEvent - Received : " + key);
        // Must be set before isDuplicate runs, because the check reads Triggered_Time from both
        // the stored bundle and this one.
        bundle.putString("Triggered_Time", getTimeStamp());
        //Add app version to all GA4 events.
        bundle.putString("AppVersion", "234_2.1.2");
        // Only events that pass the duplicate check reach Firebase; suppressed ones leave no trace
        // beyond the log line above.
        if (!isDuplicate(key, bundle)) {
            Z5App.getInstance().getFirebaseAnalytics().logEvent(key, bundle);
        }
    }

    public static void logPaymentCompleted(String Label) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Payment_Completed");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", "Payment_Completed_Successfully");
        logEvent("Payment_Completed", Bundle);
    }

    public static void logPaymentCompletedTrail(String Label) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Payment_Completed_Trial");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", "Payment_Completed_Successfully");
        logEvent("Payment_Completed_Trial", Bundle);
    }

    public static void logPaymentFailed(String Label) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Failed_Payment");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", "Payment_Failed");
        logEvent("Failed_Payment", Bundle);
    }

    /**
     * Logs the bundle under eventKey now, then one second later on the app handler changes its
     * Category to "Video" and logs it as "Video_" plus key. The two names differ, so the second
     * call is not suppressed as a duplicate of the first.
     */
    public static void logPlayerEvent(String eventKey, Bundle bundle, String key) {
        logEvent(eventKey, bundle);
        Z5App.getInstance().getHandler().postDelayed(() -> {
            bundle.remove("Category");
            bundle.putString("Category", "Video");
            logEvent("Video_" + key, bundle);
        }, 1000);
    }

    public static void logPlayerNextEvent(Content content, String eventKey) {
        String title = (content != null && content.getTitle() != null) ? content.getTitle() : "";
        Bundle eventBundle = new Bundle();
        eventBundle.putString("Action", eventKey);
        // Defaults to the AVOD names and switches to the SVOD names when the user has a
        // subscription.
        String nextKey = "AVOD", nextCat = "Video_AVOD";
        if (SubscriptionUtils.getInstance().isSubscribed()) {
            nextKey = "SVOD";
            nextCat = "Video_SVOD";
            Log.e(TAG, "logPlayerNextEvent: SVOD Content");
        } else {
            Log.e(TAG, "logPlayerNextEvent: AVOD Content");
        }
        // Only episodes are logged; for other content the bundle is built but nothing is sent. For
        // eventKey "Next" with a subscribed user, "SVOD_Next" is sent at once and "Video_Next" one
        // second later.
        if (content instanceof Episode) {
            Episode episode = (Episode) content;
            // The episode type is joined directly to "Season " with no separator; the label has
            // the form title, season part and "Episode n", separated by " | ".
            String seasonLabel = episode.getEpisodeType() + "Season " + episode.getSeasonNumber();
            String episodeLabel = "Episode " + episode.getEpisodeNumber();
            eventBundle.putString("Category", nextCat);
            eventBundle.putString("Label", title + " | " + seasonLabel + " | " + episodeLabel);
            logPlayerEvent(nextKey + "_" + eventKey, eventBundle, eventKey);
        }

    }

    public static void logSearch(String Label) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Search");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", "Search keyword");
        logEvent("Search", Bundle);
    }

    public static void logShare(String Label, boolean isShareVideoClicked) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Share");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", isShareVideoClicked ? "Shared_From" : "Shared_From_Content_Page");
        // The flag chooses both the Action value and the event name, so the two always match.
        logEvent(isShareVideoClicked ? "Shared_From" : "Shared_From_Content_Page", Bundle);
    }

    public static void logSigInSignUp(String Category, String Action) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", Category);
        Bundle.putString("Label", "");
        Bundle.putString("Action", Action);
        // The event name joins category and action, for example "SignIn" and "Clicked" give
        // "SignIn_Clicked".
        logEvent(Category + "_" + Action, Bundle);
    }

    public static void logSubscriptionBillingProceedEvent(String Label) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Subscription_Billing");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", "Pay_Button_Clicked");
        logEvent("Subscription_Pay_Button_Clicked", Bundle);
    }

    public static void logSubscriptionButtonClicked(String Label) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Subscribe_Button");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", "Clicked");
        logEvent("Subscribe_Button_Clicked", Bundle);
    }

    public static void logSubscriptionClick(String Label) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Failed_Payment");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", "Payment_Failed");
        logEvent("Subscription", Bundle);
    }

    public static void logSubscriptionPayEvent(String Label) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Subscription_Paid");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", "Pay_Button_Clicked");
        logEvent("Subscription_Paid", Bundle);
    }

    public static void logSubscriptionPlanProceedEvent(String Label) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Subscription_Plan");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", "Proceed_Button_Clicked");
        logEvent("Subscription_Proceed_Button_Clicked", Bundle);
    }

    public static void logSubscriptionSelected(String Label, String Action) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Subscription_Plan");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", Action);
        // The action is also part of the event name, so each plan action is a separate Firebase
        // event.
        logEvent("Subscription_" + Action, Bundle);
    }

    public static void logVideoDuration(String Action, String Label) {
        Bundle Bundle = new Bundle();
        Bundle.putString("Category", "Video_Duration");
        Bundle.putString("Label", Label);
        Bundle.putString("Action", Action);
        logEvent("Video_Duration", Bundle);
    }
}
