/*
 * Loads drawer menu data from the TVA endpoint through Retrofit, using default SharedPreferences
 * as a cache of raw response bodies. getMenuItems fetches the full menu list and reports it under
 * code 20, while getMenuItem fetches one package or content entry under code 21. Each first
 * replays the cached JSON when the stored MENU_LANGUAGE equals the requested language, then
 * enqueues the network call, so a caller can receive onMenuSuccessful twice. A successful response
 * replaces the cache when its text differs, and the full-list path also stores the premium entry's
 * id through saveMenuId.
 */
package com.brinerix.z5.api.tva.requests;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.tva.TvaEndpointInterface;
import com.brinerix.z5.api.tva.TvaJsonParser;
import com.brinerix.z5.api.utils.RetrofitUtil;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.utils.PrefController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MenuRequests {

    public static final String TAG = "com.brinerix.z5.api.tva.requests.MenuRequests";

    /**
     * Key for the raw full-list body; MENU_LANGUAGE holds the language of the last write made by
     * either getMenuItems or getMenuItem, so both caches share it.
     */
    private static final String MENU_ITEMS_RESPONSE = "MENU_ITEMS_RESPONSE";
    private static final String MENU_LANGUAGE = "MENU_LANGUAGE";

    /**
     * The int passed to every callback is 20 for the full list and 21 for a single item.
     */
    public interface MenuRequestsCallbacks {

        void onMenuSuccessful(int menuName, ArrayList<DrawerMenuItem> response);
        void onContentFailed(int menuName);
        void onErrors(int errorType, Retrofit retrofit, Response<JsonObject> response);
    }

    /**
     * The cache replay runs synchronously before the request is enqueued, so onMenuSuccessful may
     * fire before this method returns and again once the network result arrives.
     */
    public static void getMenuItems(MenuRequestsCallbacks menuRequestCallbacks, String langCode) {
        getMenuItemsLocally(langCode, menuRequestCallbacks);
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        TvaEndpointInterface tei = retrofit.create(TvaEndpointInterface.class);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext());
        // The country comes from preferences and is sent as null when it was never stored.
        tei.getMenuItems(langCode, "android", prefs.getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    String oldJSONResponse = prefs.getString(MENU_ITEMS_RESPONSE, "");
                    // The default "" never equals a body string, so the first response is always
                    // stored, together with the language it was requested in.
                    if (!oldJSONResponse.equals(response.body().toString())) {
                        PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).edit().putString(MENU_ITEMS_RESPONSE, response.body().toString()).putString(MENU_LANGUAGE, langCode).apply();
                    }
                    // A body without "data" is reported as a content failure; with it, any
                    // exception from parsing, the callback or saveMenuId lands in the catch and
                    // also becomes onContentFailed(20).
                    if (response.body() != null && response.body().getAsJsonObject() != null && response.body().getAsJsonObject().get("data") != null) {
                        try {
                            menuRequestCallbacks.onMenuSuccessful(20, TvaJsonParser.parseMenuItems(response.body().getAsJsonObject().get("data").getAsJsonArray()));
                            // The array is parsed a second time here, after the caller has already
                            // been given the first parsed list.
                            saveMenuId(TvaJsonParser.parseMenuItems(response.body().getAsJsonObject().get("data").getAsJsonArray()));
                        } catch (Exception e) {
                            Z5App.log(TAG, "Failed to get menu items from menu response");
                            menuRequestCallbacks.onContentFailed(20);
                        }
                    } else {
                        Z5App.log(TAG, "Failed to get menu items from menu response");
                        menuRequestCallbacks.onContentFailed(20);
                    }
                } else {
                    // Only these three status codes reach onErrors, with the Retrofit instance and
                    // response passed along; other codes, and a successful response with a null
                    // body, become onContentFailed.
                    if (response.code() == 503 || response.code() == 308 || response.code() == 410) {
                        menuRequestCallbacks.onErrors(20, retrofit, response);
                    } else {
                        menuRequestCallbacks.onContentFailed(20);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // Transport failures such as no connection carry no detail to the caller, only the
                // request code.
                menuRequestCallbacks.onContentFailed(20);
            }
        });
    }

    /**
     * Titles are matched case-insensitively against two localized strings, and each match
     * overwrites PremiumContentID, so the last match wins: with "Premium" at index 2 and "Premium
     * Content" at index 5, the id from index 5 is kept.
     */
    public static void saveMenuId(ArrayList<DrawerMenuItem> menuItemArrayList) {
        for (int i = 0; i < menuItemArrayList.size(); i++) {
            DrawerMenuItem drawerMenuItem = menuItemArrayList.get(i);
            if (drawerMenuItem.getTitle().equalsIgnoreCase(Z5App.getInstance().getString(R.string.premium_content)) ||
                    drawerMenuItem.getTitle().equalsIgnoreCase(Z5App.getInstance().getString(R.string.premium))) {
                PrefController.putString("PremiumContentID", drawerMenuItem.getId());
            }
        }
    }

    /**
     * Errors in either branch are only printed, so a corrupt cache yields no callback and the
     * network call still proceeds.
     */
    private static void getMenuItemsLocally(String langCode, MenuRequestsCallbacks menuRequestsCallbacks){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext());
        if(prefs.contains(MENU_LANGUAGE) && prefs.getString(MENU_LANGUAGE, "").equals(langCode) && prefs.contains(MENU_ITEMS_RESPONSE) && prefs.getString(MENU_ITEMS_RESPONSE, null) != null){
            String json = prefs.getString(MENU_ITEMS_RESPONSE, "");
            try {
                JsonElement jsonElement = new JsonParser().parse(json);
                menuRequestsCallbacks.onMenuSuccessful(20, TvaJsonParser.parseMenuItems(jsonElement.getAsJsonObject().get("data").getAsJsonArray()));
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if (prefs.contains(MENU_ITEMS_RESPONSE) && prefs.getString(MENU_ITEMS_RESPONSE, null) != null){
            try{
                String json = prefs.getString(MENU_ITEMS_RESPONSE, "");
                JsonElement jsonElement = new JsonParser().parse(json);
                // Iterates over a fresh copy of the parsed list.
                for(DrawerMenuItem item : new ArrayList<DrawerMenuItem>(TvaJsonParser.parseMenuItems(jsonElement.getAsJsonObject().get("data").getAsJsonArray()))){
                    if(prefs.contains(item.getId())){
                        prefs.edit().remove(item.getId()).apply();
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * requestCode goes both to the endpoint and to parseMenuContent, which shapes the single
     * parsed item.
     */
    public static void getMenuItem(MenuRequestsCallbacks menuRequestsCallbacks, String packageIdOrContentId, String langCode, int requestCode) {
        getMenuItemLocally(packageIdOrContentId, langCode, requestCode, menuRequestsCallbacks);
        Retrofit retrofit = RetrofitUtil.getTVARetrofitInstance();
        TvaEndpointInterface tei = retrofit.create(TvaEndpointInterface.class);
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext());
        tei.getMenuItem(langCode, packageIdOrContentId, requestCode, defaultSharedPreferences.getString(Z5App.getInstance().getBaseContext().getString(R.string.user_country_pref), null)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Unlike the full-list path, response is not null-checked and body() is called
                // without a guard before getAsJsonObject.
                if (response.isSuccessful() && response.body() != null && response.body().getAsJsonObject().get("data") != null) {
                    ArrayList<DrawerMenuItem> menuItemArrayList = new ArrayList<>();
                    // A parse exception here is reported to the caller as a content failure.
                    try {
                        // The response is parsed before any caching, so a body that fails to parse
                        // is never written to preferences.
                        menuItemArrayList.add(TvaJsonParser.parseMenuContent(response.body().getAsJsonObject().get("data").getAsJsonObject(), requestCode));
                    } catch (Exception e) {
                        Z5App.log(TAG, "Failed to get menu item from menu response");
                        menuRequestsCallbacks.onContentFailed(21);
                        return;
                    }
                    // The cache key is the id itself, sharing the default preference namespace
                    // with other keys. MENU_LANGUAGE is also rewritten: after a list cached in
                    // "en", getMenuItem with "fr" stores "fr", and the next getMenuItems("en")
                    // skips its replay and runs the cleanup branch instead.
                    String oldJSONResponse = defaultSharedPreferences.getString(packageIdOrContentId, "");
                    if (oldJSONResponse != null && !oldJSONResponse.equals(response.body().toString())) {
                        PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext()).edit().putString(packageIdOrContentId, response.body().toString()).putString(MENU_LANGUAGE, langCode).apply();
                    }
                    // Success is reported only after the cache write has been queued with apply.
                    menuRequestsCallbacks.onMenuSuccessful(21, menuItemArrayList);
                } else {
                    if (response.code() == 503 || response.code() == 308 || response.code() == 410) {
                        menuRequestsCallbacks.onErrors(21, retrofit, response);
                    } else {
                        menuRequestsCallbacks.onContentFailed(21);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                menuRequestsCallbacks.onContentFailed(21);
            }
        });
    }

    /**
     * Returns nothing on a language mismatch or a missing entry; the cached object is parsed into
     * a one-element list, matching the network path's shape.
     */
    private static void getMenuItemLocally(String packageIdOrContentId, String langCode, int requestCode, MenuRequestsCallbacks menuRequestsCallbacks){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext());
        if(prefs.getString(MENU_LANGUAGE, "").equals(langCode) && prefs.getString(packageIdOrContentId, null) != null){
            String json = prefs.getString(packageIdOrContentId, "");
            try {
                JsonElement jsonElement = new JsonParser().parse(json);
                ArrayList<DrawerMenuItem> menuItemArrayList = new ArrayList<>();
                menuItemArrayList.add(TvaJsonParser.parseMenuContent(jsonElement.getAsJsonObject().get("data").getAsJsonObject(), requestCode));
                menuRequestsCallbacks.onMenuSuccessful(21, menuItemArrayList);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
