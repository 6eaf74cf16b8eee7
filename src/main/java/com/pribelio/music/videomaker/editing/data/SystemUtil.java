package com.pribelio.music.videomaker.editing.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Stores the language chosen on the language screen and applies it to a context's resources.
 */
public class SystemUtil {
    private static final String PREFS = "data";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    /**
     * Applies the stored language to the context's resources and as the default locale.
     */
    public static void setLocale(Context context) {
        String language = getPreLanguage(context);
        if (language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * The stored language key ("en", "ja", ...); the device's language while none is stored.
     */
    public static String getPreLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return preferences.getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public static void setPreLanguage(Context context, String language) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, language).apply();
    }
}
