/*
 * Defines the Realm-stored record of a signed-in account: profile text, tokens, locale and country
 * ids, confirmation states and a set of service and consent flags. Each constructor fills a
 * different subset of fields, and all of them first call realm$injectObjectContext when the
 * running object is a Realm proxy. The realmGet$/realmSet$ methods implement the generated Realm
 * proxy interface by reading and writing the same plain fields the ordinary getters and setters
 * use. The string constants hold JSON key names and preference key names for code that parses or
 * stores this data. UserManager keeps at most one such row and merges updates into it.
 */
package com.brinerix.z5.api.user;

import androidx.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.com_brinerix_z5_api_user_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Extending RealmObject lets Realm store instances as rows; implementing the proxy interface makes
 * this class supply its own realmGet$/realmSet$ accessors, and Serializable lets instances go
 * through Java object serialization.
 */
public class User extends RealmObject implements Serializable, com_brinerix_z5_api_user_UserRealmProxyInterface
{
    /**
     * Fully qualified class name, for example com.brinerix.z5.api.user.User.
     */
    public static final String TAG = User.class.getCanonicalName();
    /**
     * Preference key that UserManager.saveUser writes and UserManager.getName reads when no User
     * row is stored.
     */
    public static final String USER_NAME = "_USER_NAME_";
    /**
     * JSON key names for the token and user id values, kept beside the fields they fill.
     */
    public static final String JSON_TAG_ACCESS_TOKEN = "access_token";
    public static final String JSON_TAG_REFRESH_TOKEN = "refresh_token";
    public static final String JSON_TAG_USER_ID = "user_id";
    /**
     * Key strings naming the service and consent flags declared further down; no method in this
     * class reads them.
     */
    public static final String TAG_FIREBASE = "firebase";
    public static final String TAG_GOOGLE_ADS = "googleAds";
    public static final String TAG_GOOGLE_ANALYTICS = "googleAnalytics";
    public static final String TAG_APPS_FLYER = "appFlyer";
    public static final String TAG_CLEVERTAP = "cleverTap";
    public static final String TAG_FACEBOOK_ADS = "facebookAds";
    public static final String TAG_IS_GDPR_ACCEPTED = "isGdprAccepted";
    public static final String TAG_PERFORMANCE = "performance";
    public static final String TAG_ADS = "advertising";
    /**
     * Profile strings stay null unless a constructor or setter assigns them; only the email and
     * token constructors replace null names with "".
     */
    public String email;
    public String firstName;
    public String lastName;
    public String nickName;
    /**
     * The JSON key constant TAG_JSON_NEWSLETTER is the plural "newslettersEnabled", so it is not
     * the same text as this field name.
     */
    public boolean newsletterEnabled;
    public boolean promotionsEnabled;
    /**
     * UserManager.updateUser copies a token onto the stored row only when the new value is
     * non-empty, so a profile-only update keeps the stored tokens.
     */
    public String accessToken;
    public String refreshToken;
    public String userId;
    public String languageName;
    /**
     * Both ids default to 0; updateUser treats any value below 0 as "not supplied", so -1 keeps
     * the stored id while 0 overwrites it.
     */
    public int  languageId;
    public int countryId;
    public String countryName;
    public String phoneNumber;
    /**
     * Copied by updateUser only when it is 0 or greater, like the two ids above.
     */
    public int registrationSource;
    /**
     * These two flags are primitives, so the full-profile constructor unboxes its Boolean
     * arguments into them.
     */
    public boolean isEmailConfirmed;
    public boolean isPhoneNumberConfirmed;

    /**
     * Each key comes in two spellings that differ only in the case of the first letter, for
     * example "isRecommend" and "IsRecommend".
     */
    public static final String TAG_IS_RECOMMEND = "isRecommend";
    public static final String TAG_IS_RECOMMEND_2 = "IsRecommend";
    public static final String TAG_PRIVACY_POLICY = "privacyPolicy";
    public static final String TAG_PRIVACY_POLICY_2 = "PrivacyPolicy";
    /**
     * updateUser copies every flag from here down without any check, so a User built without
     * setting them resets the stored flags to false.
     */
    public boolean privacyPolicy;
    public boolean googleAdsEnabled;
    public boolean firebaseEnabled;
    public boolean googleAnalyticsEnabled;
    public boolean appsFlyerEnabled;
    public boolean cleverTapEnabled;
    public boolean facebookAdsEnabled;
    public boolean gdprEnabled;
    /**
     * The field name is spelled perforanceEnabled, and its getter, setter and realm accessors use
     * the same spelling; a rename has to change the proxy accessor names as well and changes the
     * column Realm derives from the field name.
     */
    public boolean perforanceEnabled;
    public boolean adsEnabled;
    public boolean isRecommend;
    /**
     * JSON key names for the profile fields; TAG_JSON_NICK_NAME and TAG_JSON_USER_NAME hold the
     * same text, "nickName", so either constant names the same key.
     */
    public static final String TAG_JSON_EMAIL = "email";
    public static final String TAG_JSON_FIRST_NAME = "firstName";
    public static final String TAG_JSON_NICK_NAME = "nickName";
    public static final String TAG_JSON_LAST_NAME = "lastName";
    public static final String TAG_JSON_NEWSLETTER = "newslettersEnabled";
    public static final String TAG_JSON_PROMOTIONS = "promotionsEnabled";
    public static final String TAG_JSON_LANGUAGE_ID = "languageId";
    public static final String TAG_JSON_COUNTRY_ID = "countryId";
    public static final String TAG_JSON_USER_NAME = "nickName";
    public static final String TAG_LANGUAGE_NAME = "languageName";
    public static final String TAG_COUNTRY_NAME = "countryName";
    public static final String TAG_REGISTRATION_SOURCE = "registrationSource";
    public static final String TAG_PHONE_NUMBER = "phoneNumber";
    public static final String TAG_IS_EMAIL_CONFIRMED = "emailConfirmed";
    public static final String TAG_IS_PHONE_NUMBER_CONFIRMED = "phoneNumberConfirmed";
    /**
     * Its accessors are isAdult() and setAdult(); Java lets the field and the method share the
     * name isAdult.
     */
    public boolean isAdult;

    /**
     * Realm needs a public no-argument constructor to build instances; every field keeps its Java
     * default here: null strings, false flags and 0 ids.
     */
    public User() {
        // True only when the running object is a Realm-generated proxy subclass; the call binds it
        // to its Realm context before anything else runs, and for a plain User the branch is
        // skipped.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Names are set to "" rather than left null so UserManager.getName can call isEmpty on
     * firstName; nickName, userId and phoneNumber stay null and the ids stay 0.
     */
    public User(String email, String accessToken, String refreshToken) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.firstName = "";
        this.lastName = "";
        this.email = email;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    /**
     * The Boolean arguments are unboxed into primitive fields, so passing null for either throws
     * NullPointerException. Tokens and userId stay null, so when this object reaches
     * UserManager.updateUser those empty values are skipped and the stored tokens and id are kept.
     */
    public User(String firstName, String lastName, String nickName, String email, boolean newsletterEnabled,
                boolean promotionsEnabled, int countryId, int languageId, String countryName, String languageName, int registrationSource, String phoneNumber,
                Boolean isEmailConfirmed, Boolean isPhoneNumberConfirmed) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.firstName = firstName;
        this.lastName = lastName;
        this.nickName = nickName;
        this.email = email;
        this.newsletterEnabled = newsletterEnabled;
        this.promotionsEnabled = promotionsEnabled;
        this.countryId = countryId;
        this.languageId = languageId;
        this.countryName = countryName;
        this.languageName = languageName;
        this.registrationSource = registrationSource;
        this.phoneNumber = phoneNumber;
        this.phoneNumber = phoneNumber;
        this.isEmailConfirmed = isEmailConfirmed;
        this.isPhoneNumberConfirmed = isPhoneNumberConfirmed;
    }

    /**
     * Token-only record: the names and email are "" and every other field keeps its default.
     */
    public User(String accessToken, String refreshToken) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.firstName = "";
        this.lastName = "";
        this.email = "";
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }


    /**
     * The plain getters and setters read and write the Java fields directly rather than going
     * through the realmGet$/realmSet$ methods.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isNewsletterEnabled() {
        return newsletterEnabled;
    }

    public void setNewsletterEnabled(boolean newsletterEnabled) {
        this.newsletterEnabled = newsletterEnabled;
    }

    public boolean isPromotionsEnabled() {
        return promotionsEnabled;
    }

    public void setPromotionsEnabled(boolean promotionsEnabled) {
        this.promotionsEnabled = promotionsEnabled;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public void setAdult(boolean adult) {
        isAdult = adult;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public int getRegistrationSource() {
        return registrationSource;
    }

    public void setRegistrationSource(int registrationSource) {
        this.registrationSource = registrationSource;
    }

    public boolean isEmailConfirmed() {
        return isEmailConfirmed;
    }

    public void setEmailConfirmed(boolean emailConfirmed) {
        isEmailConfirmed = emailConfirmed;
    }

    public boolean isPhoneNumberConfirmed() {
        return isPhoneNumberConfirmed;
    }

    public void setPhoneNumberConfirmed(boolean phoneNumberConfirmed) {
        isPhoneNumberConfirmed = phoneNumberConfirmed;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public boolean isPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(boolean privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public boolean isGoogleAdsEnabled() {
        return googleAdsEnabled;
    }

    public void setGoogleAdsEnabled(boolean googleAdsEnabled) {
        this.googleAdsEnabled = googleAdsEnabled;
    }

    public boolean isGoogleAnalyticsEnabled() {
        return googleAnalyticsEnabled;
    }

    public void setGoogleAnalyticsEnabled(boolean googleAnalyticsEnabled) {
        this.googleAnalyticsEnabled = googleAnalyticsEnabled;
    }

    public boolean isAppsFlyerEnabled() {
        return appsFlyerEnabled;
    }

    public void setAppsFlyerEnabled(boolean appsFlyerEnabled) {
        this.appsFlyerEnabled = appsFlyerEnabled;
    }

    public boolean isCleverTapEnabled() {
        return cleverTapEnabled;
    }

    public void setCleverTapEnabled(boolean cleverTapEnabled) {
        this.cleverTapEnabled = cleverTapEnabled;
    }

    public boolean isFacebookAdsEnabled() {
        return facebookAdsEnabled;
    }

    public void setFacebookAdsEnabled(boolean facebookAdsEnabled) {
        this.facebookAdsEnabled = facebookAdsEnabled;
    }

    public boolean isGdprEnabled() {
        return gdprEnabled;
    }

    public void setGdprEnabled(boolean gdprEnabled) {
        this.gdprEnabled = gdprEnabled;
    }

    public boolean isPerforanceEnabled() {
        return perforanceEnabled;
    }

    public void setPerforanceEnabled(boolean perforanceEnabled) {
        this.perforanceEnabled = perforanceEnabled;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    public boolean isFirebaseEnabled() {
        return firebaseEnabled;
    }

    public void setFirebaseEnabled(boolean firebaseEnabled) {
        this.firebaseEnabled = firebaseEnabled;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Prints one "name: value" line per field after a leading " \n"; null strings show as "null".
     * The confirmation flags, the service and consent flags, isRecommend and isAdult are not part
     * of the output.
     */
    @NonNull
    @Override
    public String toString() {
        return " \n" + "email: " + email + "\nfirstName: " + firstName + "\nlastName: " + lastName +
                "\nnickName: " + nickName + "\nnewsletterEnabled: " + newsletterEnabled +
                "\npromotionsEnabled: " + promotionsEnabled + "\ncountryId: " + countryId + "\nlanguageId: " + languageId +
                "\nrefreshToken: " + refreshToken + "\naccessToken: " + accessToken + "\nuserId: " + userId + "\nlanguageName: " + languageName +
                "\ncountryName: " + countryName + "\nregistrationSource: " + registrationSource + "\nphoneNumber: " + phoneNumber;
    }

    /**
     * Each realm accessor from here on maps onto the field it is named after; a generated proxy
     * subclass overrides them to reach the stored row.
     */
    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    /**
     * Fills the two tokens and the user id, sets the names and email to "", and leaves every other
     * field at its default.
     */
    public User(String accessToken, String refreshToken, String userId, boolean isConfirmed) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.firstName = "";
        this.lastName = "";
        this.email = "";
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String s) {
        email = s;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String s) {
        firstName = s;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String s) {
        lastName = s;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public void realmSet$nickName(String s) {
        nickName = s;
    }

    @Override
    public boolean realmGet$newsletterEnabled() {
        return newsletterEnabled;
    }

    @Override
    public void realmSet$newsletterEnabled(boolean b) {
        newsletterEnabled = b;
    }

    @Override
    public boolean realmGet$promotionsEnabled() {
        return promotionsEnabled;
    }

    @Override
    public void realmSet$promotionsEnabled(boolean b) {
        promotionsEnabled = b;
    }

    @Override
    public void realmSet$accessToken(String s) {
        accessToken = s;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public void realmSet$refreshToken(String s) {
        refreshToken = s;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String s) {
        userId = s;
    }

    @Override
    public String realmGet$languageName() {
        return languageName;
    }

    @Override
    public void realmSet$languageName(String s) {
        languageName = s;
    }

    @Override
    public String realmGet$countryName() {
        return countryName;
    }

    @Override
    public void realmSet$countryName(String s) {
        countryName = s;
    }

    @Override
    public int realmGet$countryId() {
        return countryId;
    }

    @Override
    public void realmSet$countryId(int i) {
        countryId = i;
    }

    @Override
    public int realmGet$languageId() {
        return languageId;
    }

    @Override
    public void realmSet$languageId(int i) {
        languageId = i;
    }

    @Override
    public int realmGet$registrationSource() {
        return registrationSource;
    }

    @Override
    public void realmSet$registrationSource(int i) {
        registrationSource = i;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$phoneNumber(String s) {
        phoneNumber = s;
    }

    /**
     * Accessor names keep the field's "is" prefix, for example realmSet$isEmailConfirmed, unlike
     * the plain setter setEmailConfirmed.
     */
    @Override
    public void realmSet$isEmailConfirmed(boolean b) {
        isEmailConfirmed = b;
    }

    @Override
    public void realmSet$isPhoneNumberConfirmed(boolean b) {
        isPhoneNumberConfirmed = b;
    }

    @Override
    public boolean realmGet$isEmailConfirmed() {
        return isEmailConfirmed;
    }

    @Override
    public boolean realmGet$isPhoneNumberConfirmed() {
        return isPhoneNumberConfirmed;
    }

    @Override
    public boolean realmGet$privacyPolicy() {
        return privacyPolicy;
    }

    @Override
    public void realmSet$privacyPolicy(boolean b) {
        this.privacyPolicy = b;
    }

    @Override
    public boolean realmGet$googleAdsEnabled() {
        return googleAdsEnabled;
    }

    @Override
    public void realmSet$googleAdsEnabled(boolean b) {
        this.googleAdsEnabled = b;
    }

    @Override
    public boolean realmGet$firebaseEnabled() {
        return firebaseEnabled;
    }

    @Override
    public void realmSet$firebaseEnabled(boolean b) {
        this.firebaseEnabled = b;
    }

    @Override
    public boolean realmGet$googleAnalyticsEnabled() {
        return googleAnalyticsEnabled;
    }

    @Override
    public void realmSet$googleAnalyticsEnabled(boolean b) {
        this.googleAnalyticsEnabled = b;
    }

    @Override
    public boolean realmGet$appsFlyerEnabled() {
        return appsFlyerEnabled;
    }

    @Override
    public void realmSet$appsFlyerEnabled(boolean b) {
        this.appsFlyerEnabled = b;
    }

    @Override
    public boolean realmGet$cleverTapEnabled() {
        return cleverTapEnabled;
    }

    @Override
    public void realmSet$cleverTapEnabled(boolean b) {
        this.cleverTapEnabled = b;
    }

    @Override
    public boolean realmGet$facebookAdsEnabled() {
        return facebookAdsEnabled;
    }

    @Override
    public void realmSet$facebookAdsEnabled(boolean b) {
        this.facebookAdsEnabled = b;
    }

    @Override
    public boolean realmGet$gdprEnabled() {
        return gdprEnabled;
    }

    @Override
    public void realmSet$gdprEnabled(boolean b) {
        this.gdprEnabled = b;
    }

    @Override
    public boolean realmGet$perforanceEnabled() {
        return perforanceEnabled;
    }

    @Override
    public void realmSet$perforanceEnabled(boolean b) {
        this.perforanceEnabled = b;
    }

    @Override
    public boolean realmGet$adsEnabled() {
        return adsEnabled;
    }

    @Override
    public void realmSet$adsEnabled(boolean b) {
        this.adsEnabled = b;
    }

    /**
     * Like isAdult below, the field name already starts with "is", and the realm accessor names
     * keep it.
     */
    @Override
    public boolean realmGet$isRecommend() {
        return isRecommend;
    }

    @Override
    public void realmSet$isRecommend(boolean b) {
        isRecommend = b;
    }

    @Override
    public boolean realmGet$isAdult() {
        return isAdult;
    }

    @Override
    public void realmSet$isAdult(boolean b) {
        isAdult = b;
    }
}
