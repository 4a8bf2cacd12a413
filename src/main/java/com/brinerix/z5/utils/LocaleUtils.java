package com.brinerix.z5.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;

import java.util.Locale;

/**
 * The user's language is a code ("en" or "ar") stored in the default preferences under
 * R.string.language_pref by FragmentLanguage; until then the app's default language is used.
 */
public class LocaleUtils {

    /**
     * Read on every call, so a newly saved language is seen at once.
     */
    public static String getUserLanguage() {
        Z5App app = Z5App.getInstance();
        return PreferenceManager.getDefaultSharedPreferences(app.getApplicationContext())
                .getString(app.getString(R.string.language_pref), Z5App.defaultLanguage);
    }

    /**
     * Language ids of the user management server: 1 for English, 2 for Arabic, in the order of
     * R.array.user_language.
     */
    public static int getLanguageId() {
        // Any code other than "ar", unknown ones included, maps to English (1).
        return getUserLanguage().equals("ar") ? 2 : 1;
    }

    /**
     * Returns a context whose resources use the given language, for attachBaseContext.
     */
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // Also changes the process-wide default, so number and date formatting elsewhere follows
        // the language.
        Locale.setDefault(locale);
        // Works on a copy, so the given context's own configuration stays as it was.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, right-to-left for Arabic.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Applies the language to the activity and to the application resources, so strings read
     * through Z5App follow it too.
     */
    public static void languageChange(Activity activity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        updateResources(activity.getResources(), locale);
        updateResources(activity.getApplicationContext().getResources(), locale);
    }

    /**
     * Same as languageChange; with recreate the activity is rebuilt to show the new language.
     */
    public static void changeAppLanguage(Activity activity, String language, boolean recreate) {
        languageChange(activity, language);
        // Without recreate, views already inflated keep their old texts until they are rebuilt.
        if (recreate)
            activity.recreate();
    }

    private static void updateResources(Resources resources, Locale locale) {
        // The resources' own configuration object is changed in place, then applied by
        // updateConfiguration.
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
