package com.brinerix.z5.api;

import android.os.Build;

/**
 * Constants shared by the requests. The base URLs below are only fallbacks: the ones in use come
 * from the remote config, which SplashScreen stores in the default preferences.
 */
public class API {
    /**
     * Resolves to "com.brinerix.z5.api.API".
     */
    public static final String TAG = API.class.getCanonicalName();

    /**
     * The remote config is read from here, before any other base URL is known.
     */
    public static final String CONFIG_BASE_URL = "https://content-api.example/api/frontend-config/v2/";

    public static final String BASE_URL = "https://api.streaming.example/";
    /**
     * Each fallback ends with "/", as Retrofit requires of a base URL.
     */
    public static final String CMS_BASE_URL = BASE_URL + "cms/";
    public static final String UM_BASE_URL = BASE_URL + "um/";
    public static final String VIDEO_BASE_URL = BASE_URL + "video/";
    /**
     * A full URL, not a base: the geo request is sent to it as it is.
     */
    public static final String GEO_BASE_URL = BASE_URL + "geo/country";

    public static final String RECAPTCHA_SITE_KEY = "recaptcha-site-key";

    /**
     * Sent as the deviceName of every login, e.g. "Google Pixel 5".
     */
    public static final String DEVICE_NAME = Build.MANUFACTURER + " " + Build.MODEL;

    /**
     * These messages are fixed English text, not taken from resources.
     */
    public static final String FAILED_LOCAL_RESPONSE_DESCRIPTION = "You need to sign in first.";
    public static final String FAILED_SERVER_RESPONSE_DESCRIPTION = "Could not reach the server, please try again.";
    public static final String FAILED_PARSING_RESPONSE_NO_DESCRIPTION = "Something went wrong, please try again.";
    public static final String FORCED_LOGOUT_RESPONSE_DESCRIPTION = "Your session has expired, please sign in again.";
}
