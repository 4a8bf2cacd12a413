package com.brinerix.z5.api.utils;

import android.os.Handler;
import android.os.Looper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.API;

import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per base URL, all sharing one OkHttp client and the Gson converter. The base URLs
 * of the CMS (TVA) and user management (Oxagile) servers are read from the default preferences,
 * where SplashScreen stores them from the remote config.
 */
public class RetrofitUtil {

    /**
     * Keyed by the exact base URL string. A URL that differs, even by a trailing "/", gets its own
     * Retrofit. Access is guarded by the synchronized getInstance.
     */
    private static final HashMap<String, Retrofit> instances = new HashMap<>();

    /**
     * Built lazily and only from the synchronized getInstance, so every Retrofit shares this one
     * client.
     */
    private static OkHttpClient client;

    /**
     * Replies reach the callers on the main thread, where they touch views.
     */
    private static final Handler mainThread = new Handler(Looper.getMainLooper());

    private static OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The one setting that points the app at the local backend replacement: with the
            // system property z5.backend set (e.g. "http://127.0.0.1:8123/"), every request keeps
            // its path and query but goes to that scheme, host and port.
            final HttpUrl backend = HttpUrl.parse(System.getProperty("z5.backend", ""));
            // HttpUrl.parse returns null for the empty default or an unparsable value, and then no
            // interceptor is added.
            if (backend != null) {
                builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder()
                                .scheme(backend.scheme())
                                .host(backend.host())
                                .port(backend.port())
                                .build())
                        .build()));
            }
            // The property is read only here, at the first build. Setting it later has no effect.
            client = builder.build();
        }
        return client;
    }

    private static String getBaseUrl(int prefKey, String fallback) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Z5App.getInstance().getApplicationContext());
        // The fallback is used until SplashScreen has stored the configured URL.
        return preferences.getString(Z5App.getInstance().getString(prefKey), fallback);
    }

    /**
     * The base URL must end with "/", as Retrofit requires.
     */
    public static synchronized Retrofit getInstance(String baseUrl) {
        Retrofit retrofit = instances.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build();
            instances.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public static Retrofit getConfigFileRetrofitInstance() {
        return getInstance(API.CONFIG_BASE_URL);
    }

    /**
     * The geo request carries its full URL, so this base URL is never used for it.
     */
    public static Retrofit getGeoRetrofitInstance() {
        return getInstance(API.BASE_URL);
    }

    public static Retrofit getTVARetrofitInstance() {
        // The preference is read on every call, so a newly stored URL is used from the next
        // request on.
        return getInstance(getBaseUrl(R.string.z5_cms_base_url, API.CMS_BASE_URL));
    }

    public static Retrofit getOxagileRetrofitInstance() {
        return getInstance(getBaseUrl(R.string.z5_um_base_url, API.UM_BASE_URL));
    }

    /**
     * Same user management server as getOxagileRetrofitInstance.
     */
    public static Retrofit getRetrofitInstance() {
        return getOxagileRetrofitInstance();
    }

    public static Retrofit getVideoRetrofitInstance() {
        return getInstance(getBaseUrl(R.string.z5_video_api, API.VIDEO_BASE_URL));
    }
}
