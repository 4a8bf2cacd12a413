// Stand-in for the QGraph SDK's QG class (com.quantumgraph.sdk), which no registry serves. It keeps
// the user profile it is given in memory and writes each event to the log; it sends nothing
// anywhere.
package com.quantumgraph.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class QG {
    private static final String TAG = "QG";
    private static QG instance;
    private final Map<String, Object> profile = new HashMap<>();

    public static void initializeSdk(Application application, String appId, String senderId) {
        Log.d(TAG, "initializeSdk " + appId);
    }

    public static void logFcmId(Context context) {
        Log.d(TAG, "logFcmId");
    }

    public static synchronized QG getInstance(Context context) {
        if (instance == null) {
            instance = new QG();
        }
        return instance;
    }

    /**
     * A message is the SDK's own when its JSON payload names QG as its source.
     */
    public static boolean isQGMessage(String message) {
        try {
            return "QG".equals(new JSONObject(message).optString("source"));
        } catch (Exception e) {
            return false;
        }
    }

    public void onStart() {
    }

    public void logEvent(String eventName, JSONObject params) {
        Log.d(TAG, eventName + " " + params);
    }

    public void setUserId(String userId) {
        profile.put("user_id", userId);
    }

    public void setName(String name) {
        profile.put("name", name);
    }

    public void setFirstName(String firstName) {
        profile.put("first_name", firstName);
    }

    public void setLastName(String lastName) {
        profile.put("last_name", lastName);
    }

    public void setCity(String city) {
        profile.put("city", city);
    }

    public void setEmail(String email) {
        profile.put("email", email);
    }

    public void setDayOfBirth(int day) {
        profile.put("day_of_birth", day);
    }

    public void setMonthOfBirth(int month) {
        profile.put("month_of_birth", month);
    }

    public void setYearOfBirth(int year) {
        profile.put("year_of_birth", year);
    }

    public void setPhoneNumber(String phoneNumber) {
        profile.put("phone_number", phoneNumber);
    }

    public void setCustomUserParameter(String key, Object value) {
        profile.put(key, value);
    }

    public void setUtmSource(String utmSource) {
        profile.put("utm_source", utmSource);
    }

    public void setUtmMedium(String utmMedium) {
        profile.put("utm_medium", utmMedium);
    }

    public void setUtmTerm(String utmTerm) {
        profile.put("utm_term", utmTerm);
    }

    public void setUtmContent(String utmContent) {
        profile.put("utm_content", utmContent);
    }

    public void setUtmCampaign(String utmCampaign) {
        profile.put("utm_campaign", utmCampaign);
    }
}
