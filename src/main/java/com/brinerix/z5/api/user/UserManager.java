/*
 * Keeps the signed-in account as a single User row in the default Realm and gives static helpers
 * to read, create, merge and delete it; a user counts as logged in exactly when that row exists.
 * getRealm turns any failure to open Realm into null, so each helper then returns null, returns an
 * empty value or does nothing. A display name can also be kept in the default SharedPreferences
 * under User.USER_NAME, and getName falls back to it. updateUser either recreates the row or
 * merges non-empty values into it inside one write transaction.
 */
package com.brinerix.z5.api.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brinerix.z5.Z5App;
import com.brinerix.z5.subscription.SubscriptionUtils;
import com.brinerix.z5.utils.PrefController;

import io.realm.Realm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * All working methods are static; the instance field only records the most recently constructed
 * object.
 */
public class UserManager {

    public static final String TAG = UserManager.class.getCanonicalName();
    private static UserManager instance = null;

    /**
     * Every construction overwrites the static field, so a later new UserManager() replaces what
     * initInstance returns.
     */
    public UserManager() {
        instance = this;
    }

    public static UserManager initInstance() {
        if (instance == null) {
            new UserManager();
        }
        return instance;
    }

    /**
     * Any exception from opening the default Realm becomes null, and every caller checks for that
     * null before using the result.
     */
    private static Realm getRealm() {
        try {
            return Realm.getDefaultInstance();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * findFirst returns null when the table is empty, so null means either "no user" or "Realm
     * unavailable".
     */
    public static User getUser() {
        final Realm realm = getRealm();
        if (realm == null)
            return null;

        return realm.where(User.class).findFirst();
    }

    /**
     * With a stored user, firstName "" and lastName "Smith" give "Smith", and firstName "Ann"
     * gives "Ann"; with no row, the saved preference name or "" is returned.
     */
    public static String getName() {
        User theUser = getUser();

        if (theUser == null) {
            SharedPreferences settings =
                    PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance());
            return settings.getString(User.USER_NAME, "");
        } else {
            return theUser.getFirstName().isEmpty() ?
                    theUser.getLastName() : theUser.getFirstName();
        }
    }

    /**
     * Returns "" when no row exists, but returns the stored userId as it is, which can be null.
     */
    public static String getUserId() {
        if (getUser() != null) {
            return getUser().getUserId();
        } else {
            return "";
        }
    }

    /**
     * Realm writes must run inside a transaction. copyToRealm adds a new row next to any existing
     * one, and getUser then returns only the first, so updateUser calls removeUser before this.
     */
    public static void createUser(User user) {
        final Realm realm = getRealm();
        if (realm == null)
            return;

        realm.beginTransaction();
        realm.copyToRealm(user);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * onLogout runs before the Realm check, so it runs even when Realm cannot be opened; the
     * delete removes every User row.
     */
    public static void removeUser() {
        SubscriptionUtils.getInstance().onLogout();
        final Realm realm = getRealm();
        if (realm == null)
            return;

        realm.beginTransaction();
        realm.delete(User.class);
        realm.commitTransaction();
        realm.close();
    }

    public static boolean isUserLoggedIn() {
        return getUser() != null;
    }

    /**
     * With no stored row, the whole modifiedUser is saved as the new row; otherwise its values are
     * merged into the stored one.
     */
    public static void updateUser(User modifiedUser) {
        if (!UserManager.isUserLoggedIn()) {
            removeUser();
            createUser(modifiedUser);
        } else {
            final Realm realm = getRealm();
            if (realm == null)
                return;

            // The transaction is opened before the row is fetched so the setters below run inside
            // the write transaction.
            realm.beginTransaction();
            User u = getUser();
            if (u != null) {
                // TextUtils.isEmpty is true for both null and "", so a User built from just an
                // email and tokens leaves the stored names, nickName and phone unchanged.
                if (!TextUtils.isEmpty(modifiedUser.getFirstName()))
                    u.setFirstName(modifiedUser.getFirstName());
                if (!TextUtils.isEmpty(modifiedUser.getLastName()))
                    u.setLastName(modifiedUser.getLastName());
                if (!TextUtils.isEmpty(modifiedUser.getNickName()))
                    u.setNickName(modifiedUser.getNickName());
                if (!TextUtils.isEmpty(modifiedUser.getEmail()))
                    u.setEmail(modifiedUser.getEmail());
                if (!TextUtils.isEmpty(modifiedUser.getAccessToken()))
                    u.setAccessToken(modifiedUser.getAccessToken());
                if (!TextUtils.isEmpty(modifiedUser.getRefreshToken()))
                    u.setRefreshToken(modifiedUser.getRefreshToken());
                if (!TextUtils.isEmpty(modifiedUser.getUserId()))
                    u.setUserId(modifiedUser.getUserId());
                if (!TextUtils.isEmpty(modifiedUser.getCountryName()))
                    u.setCountryName(modifiedUser.getCountryName());
                if (!TextUtils.isEmpty(modifiedUser.getLanguageName()))
                    u.setLanguageName(modifiedUser.getLanguageName());
                if (!TextUtils.isEmpty(modifiedUser.getPhoneNumber()))
                    u.setPhoneNumber(modifiedUser.getPhoneNumber());
                // Booleans have no "unset" value, so each one is copied as given; a false in
                // modifiedUser clears a stored true.
                u.setNewsletterEnabled(modifiedUser.isNewsletterEnabled());
                u.setPromotionsEnabled(modifiedUser.isPromotionsEnabled());
                u.setAdult(modifiedUser.isAdult());
                u.setPrivacyPolicy(modifiedUser.isPrivacyPolicy());
                u.setRecommend(modifiedUser.isRecommend());
                u.setPerforanceEnabled(modifiedUser.isPerforanceEnabled());

                u.setGoogleAdsEnabled(modifiedUser.isGoogleAdsEnabled());
                u.setCleverTapEnabled(modifiedUser.isCleverTapEnabled());
                u.setGoogleAnalyticsEnabled(modifiedUser.isGoogleAnalyticsEnabled());
                u.setAppsFlyerEnabled(modifiedUser.isAppsFlyerEnabled());
                u.setFirebaseEnabled(modifiedUser.isFirebaseEnabled());
                u.setFacebookAdsEnabled(modifiedUser.isFacebookAdsEnabled());
                u.setGdprEnabled(modifiedUser.isGdprEnabled());
                u.setAdsEnabled(modifiedUser.isAdsEnabled());

                // -1 marks "leave unchanged": countryId -1 keeps the stored id, while 0 or 5
                // replaces it.
                if (modifiedUser.getCountryId() > -1) {
                    u.setCountryId(modifiedUser.getCountryId());
                }
                if (modifiedUser.getLanguageId() > -1) {
                    u.setLanguageId(modifiedUser.getLanguageId());
                }
                if (modifiedUser.getRegistrationSource() > -1) {
                    u.setRegistrationSource(modifiedUser.getRegistrationSource());
                }
                // Mirrors gdprEnabled into PrefController; this happens only in the merge branch,
                // not when the row is created above.
                PrefController.setIsUserManagedCookies(modifiedUser.isGdprEnabled());
            }
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Writes asynchronously with apply(); getName reads this value only while no User row is
     * stored.
     */
    public static void saveUser(Context context, String name) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(User.USER_NAME, name)
                .apply();
    }

    /**
     * Removes only the name key and leaves other default preferences untouched.
     */
    public static void clearUserSharedPrefs(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(User.USER_NAME);
        editor.apply();

    }

    /**
     * SOURCE retention drops the annotation after compilation; the int fields are implicitly
     * public static final, so they read as UserManager.Source.EMAIL and so on, numbered 1 to 5.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source {
        int EMAIL = 1;
        int FACEBOOK = 2;
        int TWITTER = 3;
        int MOBILE = 4;
        int APPLE = 5;
    }

}
