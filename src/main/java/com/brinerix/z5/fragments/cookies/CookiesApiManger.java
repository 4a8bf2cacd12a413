/*
 * Builds the cookie-consent categories a screen shows, and saves the user's changes.
 * getCookiesList fetches payment operator names for the user's country and language, then builds
 * three categories in a fixed order: essential, which is always on and lists Apple sign-in and the
 * operators, then performance and analytics, then advertising. The toggles come from the logged-in
 * user's stored flags and default to true when there is no user. updateCookiesList reads the
 * toggles back by those same positions, writes them to preferences and, for a logged-in user, also
 * sends them with the profile fields in a profile update. Every result goes through one callback
 * field on the singleton, so each new call replaces the listener of any earlier one.
 */
package com.brinerix.z5.fragments.cookies;

import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.JsonObject;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.oxagile.requests.AuthenticationRequests;
import com.brinerix.z5.api.tva.TvaJsonParser;
import com.brinerix.z5.api.user.User;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.cookies.Cookies;
import com.brinerix.z5.objects.cookies.CookiesSubItems;
import com.brinerix.z5.registration.RegistrationRequests;
import com.brinerix.z5.subscription.SubscriptionEndpoint;
import com.brinerix.z5.utils.LocaleUtils;
import com.brinerix.z5.utils.PrefController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CookiesApiManger {

    /**
     * Created lazily in getInstance, which is synchronized so that concurrent first calls create
     * only one instance.
     */
    public static CookiesApiManger instance;


    public static synchronized CookiesApiManger getInstance() {
        if (instance == null) {
            instance = new CookiesApiManger();
        }
        return instance;
    }

    /**
     * Holds the most recently registered listener; network callbacks read it when they complete,
     * so results reach whoever registered last, and nobody after unRegisterCallBack.
     */
    public CookiesCallBack callBack;

    /**
     * onResult delivers the built list, onSaveToDb follows a successful server update,
     * onSaveToLocal follows a preferences-only save, and onFailure covers bad input or a failed
     * update; getCookiesList never calls onFailure.
     */
    interface CookiesCallBack {
        void onResult(List<Cookies> cookies);

        void onFailure();

        void onSaveToDb();

        void onSaveToLocal();
    }

    /**
     * This method will provide the list of Cookies on CookiesCallBack
     * @param callBack callback interface to receive the list
     */
    public void getCookiesList(CookiesCallBack callBack) {
        this.setCallBack(callBack);
        String userLang = LocaleUtils.getUserLanguage();
        // Country stored in the default shared preferences, or null if it was never saved; it is
        // passed on as it is.
        String userCountry = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance()).
                getString(Z5App.getInstance().getString(R.string.user_country_pref), null);

        SubscriptionEndpoint subscriptionEndpoint = RetrofitUtil.getInstance("https://api.example/").create(SubscriptionEndpoint.class);
        Call<JsonObject> getPaymentList = subscriptionEndpoint.getAllPaymentsList(userCountry, "android", "weyyak", userLang);

        getPaymentList.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // An error response or a network failure still delivers the three categories,
                // built from an empty operator list, so the essential group then holds only the
                // Apple sign-in item.
                if (response.isSuccessful() && response.body() != null) {
                    List<String> list = TvaJsonParser.parsePaymentOperators(response.body());
                    if (CookiesApiManger.this.callBack != null) {
                        CookiesApiManger.this.callBack.onResult(getList(list));
                    }
                }else {
                    if (CookiesApiManger.this.callBack != null) {
                        CookiesApiManger.this.callBack.onResult(getList(new ArrayList<>()));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (CookiesApiManger.this.callBack != null) {
                    CookiesApiManger.this.callBack.onResult(getList(new ArrayList<>()));
                }
            }
        });
    }

    /**
     * This method will prepare the list of cookies
     * @param list list of payment Operators
     * @return list of cookie object which will be directly use to show into adapter
     */
    private List<Cookies> getList(List<String> list) {
        // The category order here, essential at 0, performance at 1 and advertising at 2, is the
        // order updateCookiesList reads by index.
        User user = UserManager.getUser();
        List<Cookies> cookiesList = new ArrayList<>();
        cookiesList.add(new Cookies(Z5App.getInstance().getString(R.string.essential),
                Z5App.getInstance().getString(R.string.essential_desc),
                getEssentialList(list), true));

        cookiesList.add(new Cookies(Z5App.getInstance().getString(R.string.performance_analytics),
                Z5App.getInstance().getString(R.string.performance_analytics_desc),
                getPerformanceList(user),
                user != null ? user.isPerforanceEnabled() : true));

        cookiesList.add(new Cookies(Z5App.getInstance().getString(R.string.advertising),
                Z5App.getInstance().getString(R.string.advertising_desc),
                getAdvertisingList(user),
                user != null ? user.isAdsEnabled() : true));

        return cookiesList;
    }

    /**
     * This method will prepare the sub item list
     * @param list operators list
     * @return list of cookies sub items.
     */
    public List<CookiesSubItems> getEssentialList(List<String> list) {
        // Apple sign-in always comes first, then one enabled item per operator, duplicates
        // included: for two operators the list has 3 items.
        List<CookiesSubItems> cookiesList = new ArrayList<>();
        cookiesList.add(new CookiesSubItems(Z5App.getInstance().getString(R.string.apple_sign), true));

        if (list != null && !list.isEmpty()) {
            int size = list.size();
            for (String s : list) {
                cookiesList.add(new CookiesSubItems(s, true));
            }
        }
        return cookiesList;
    }

    /**
     * This method will prepare the Performance and Analytics sub items list
     * @param user user object get from user manager.
     * @return Cookies sub item list.
     */
    public List<CookiesSubItems> getPerformanceList(User user) {
        // Items sit at indices 0 to 2 as Google Analytics, Firebase and AppsFlyer, which
        // updateCookiesList reads back by position.
        List<CookiesSubItems> cookiesList = new ArrayList<>();
        cookiesList.add(new CookiesSubItems(Z5App.getInstance().getString(R.string.google_analytics), user != null ? user.isGoogleAnalyticsEnabled() : true));
        cookiesList.add(new CookiesSubItems(Z5App.getInstance().getString(R.string.firebase), user != null ? user.isFirebaseEnabled() : true));
        cookiesList.add(new CookiesSubItems(Z5App.getInstance().getString(R.string.appsflyer), user != null ? user.isAppsFlyerEnabled() : true));
        return cookiesList;
    }

    /**
     * This method will prepare the advertising list
     * @param user user object get from user manager.
     * @return Cookie sub item object list
     */
    public List<CookiesSubItems> getAdvertisingList(User user) {
        List<CookiesSubItems> cookiesList = new ArrayList<>();
        // The notifications item is on only when the user flag allows it, or there is no user, and
        // the system also allows notifications for the app: a user flag of true with system
        // notifications off gives false.
        boolean isNotificationEnabled = NotificationManagerCompat.from(Z5App.getInstance()).areNotificationsEnabled();
        cookiesList.add(new CookiesSubItems(Z5App.getInstance().getString(R.string.mpnotifications),  (user == null || user.isCleverTapEnabled()) && isNotificationEnabled));
        cookiesList.add(new CookiesSubItems(Z5App.getInstance().getString(R.string.google_ads), user != null ? user.isGoogleAdsEnabled() : true));
        return cookiesList;
    }

    /**
     * Stores the callback
     * @param callBack callback interface to handle the api result
     */
    private void setCallBack(CookiesCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * This method will unregister callback
     */
    public void unRegisterCallBack() {
        this.callBack = null;
    }

    /**
     *  Updates the locally stored cookie settings and, for a logged in user, the user profile
     * @param cookies updated cookies object
     * @param callBack callback interface
     */

    public void updateCookiesList(List<Cookies> cookies, CookiesCallBack callBack) {
        // A null list or one with fewer than two categories goes straight to onFailure; otherwise
        // each flag is read by the positions getList builds.
        this.setCallBack(callBack);
        if (cookies != null && cookies.size() > 1) {
            boolean isAdvertisingEnabled = cookies.get(2).isEnabled();
            boolean isPerformanceEnabled = cookies.get(1).isEnabled();

            boolean isCleverTapagreed = cookies.get(2).getList().get(0).isEnable();
            boolean isGoogleAdagreed = cookies.get(2).getList().get(1).isEnable();

            boolean isGoogleAnalyticsagreed = cookies.get(1).getList().get(0).isEnable();
            boolean isFirbasegreed = cookies.get(1).getList().get(1).isEnable();
            boolean isAppsFlyergreed = cookies.get(1).getList().get(2).isEnable();

            // For a logged-in user, preferences and the managed flag are written before the
            // network request, so the local choice stays even if the server update fails.
            if (UserManager.isUserLoggedIn()) {
                saveToLocal(isPerformanceEnabled, isAdvertisingEnabled, isCleverTapagreed
                        , isGoogleAdagreed, false, isGoogleAnalyticsagreed, isFirbasegreed, isAppsFlyergreed);
                PrefController.setIsUserManagedCookies(true);
                // Combines the current profile fields with the new consent flags, with Facebook
                // ads always false and GDPR marked accepted; with no stored user, an empty map is
                // sent.
                HashMap<String, Object> params = new HashMap<>();
                User user = UserManager.getUser();
                if (user != null) {
                    params.put("firstName", user.getFirstName());
                    params.put("lastName", user.getLastName());
                    params.put("nickName", user.getNickName());
                    params.put("email", user.getEmail());
                    params.put("countryName", user.getCountryName());
                    params.put("languageId", LocaleUtils.getLanguageId());
                    params.put("newslettersEnabled", user.isNewsletterEnabled());
                    params.put("promotionsEnabled", user.isPromotionsEnabled());
                    params.put("PrivacyPolicy", user.isPrivacyPolicy());
                    params.put("isAdult", user.isAdult());
                    params.put("IsRecommend", user.isRecommend());
                    params.put("performance", isPerformanceEnabled);
                    params.put("advertising", isAdvertisingEnabled);
                    params.put("cleverTap", isCleverTapagreed);

                    params.put("googleAds", isGoogleAdagreed);
                    params.put("facebookAds", false);

                    params.put("googleAnalytics", isGoogleAnalyticsagreed);
                    params.put("firebase", isFirbasegreed);
                    params.put("appFlyer", isAppsFlyergreed);
                    params.put("isGdprAccepted", true);
                }

                // The request id 17 is passed in and checked on success, so only a success
                // reported for this request sets the managed flag again and calls onSaveToDb.
                RegistrationRequests.updateUserProfile(new AuthenticationRequests.AuthenticationCallbacks() {
                    @Override
                    public void onAuthenticationSuccessful(int caller) {
                        if (caller == 17) {
                            PrefController.setIsUserManagedCookies(true);
                            if (CookiesApiManger.this.callBack != null)
                                CookiesApiManger.this.callBack.onSaveToDb();
                        }
                    }

                    @Override
                    public void onAuthenticationFailed(int caller, com.brinerix.z5.api.oxagile.models.Error error) {
                        // Both failure paths report onFailure, and the preferences written before
                        // the request stay as they are.
                        if (CookiesApiManger.this.callBack != null)
                            CookiesApiManger.this.callBack.onFailure();
                    }

                    @Override
                    public void onErrors(int caller, Retrofit retrofit, Response<JsonObject> response) {
                        if (CookiesApiManger.this.callBack != null)
                            CookiesApiManger.this.callBack.onFailure();
                    }
                }, params, 17);
            } else {
                // Without a login only the preferences are written, and the listener gets
                // onSaveToLocal.
                saveToLocal(isPerformanceEnabled, isAdvertisingEnabled, isCleverTapagreed
                        , isGoogleAdagreed, false, isGoogleAnalyticsagreed, isFirbasegreed, isAppsFlyergreed);
                PrefController.setIsUserManagedCookies(true);
                if (this.callBack != null)
                    callBack.onSaveToLocal();
            }

        } else {
            if (this.callBack != null)
                callBack.onFailure();
        }
    }


    /**
     * Writes each flag under the same key name the profile update uses; isGdprAccepted is always
     * stored as true.
     */
    private void saveToLocal(boolean isPerformanceEnabled, boolean isAdvertisingEnabled,
                             boolean isCleverTapagreed, boolean isGoogleAdagreed, boolean isFacebookAdsagreed,
                             boolean isGoogleAnalyticsagreed, boolean isFirbasegreed, boolean isAppsFlyergreed) {
        PrefController.putBoolean("performance", isPerformanceEnabled);
        PrefController.putBoolean("advertising", isAdvertisingEnabled);
        PrefController.putBoolean("cleverTap", isCleverTapagreed);
        PrefController.putBoolean("googleAds", isGoogleAdagreed);
        PrefController.putBoolean("facebookAds", isFacebookAdsagreed);
        PrefController.putBoolean("googleAnalytics", isGoogleAnalyticsagreed);
        PrefController.putBoolean("firebase", isFirbasegreed);
        PrefController.putBoolean("appFlyer", isAppsFlyergreed);
        PrefController.putBoolean("isGdprAccepted", true);
    }


}
