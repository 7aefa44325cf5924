package com.belnozo.android.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnozo.android.custom.App;

import java.util.UUID;

/**
 * The stored settings: language, notification switches and the device token that the licence
 * is bound to. It always works on the application context, so activities may call it from
 * attachBaseContext, before they have a base context.
 */
public class PrefHelper {
    private static final String PREFS_NAME = "settings";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_IMEI = "imei";

    private static PrefHelper __instance;

    private final SharedPreferences prefs;

    public static synchronized PrefHelper getInstance(Context context) {
        if (__instance == null) {
            __instance = new PrefHelper(App.getContext());
        }
        return __instance;
    }

    private PrefHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** "pt" or "en"; never null. */
    public String getCurrentLanguage() {
        return prefs.getString(KEY_LANGUAGE, "en");
    }

    public void setCurrentLanguage(String language) {
        prefs.edit().putString(KEY_LANGUAGE, language).apply();
    }

    public boolean getNotification(String key) {
        return prefs.getBoolean(key, true);
    }

    public void setNotification(String key, boolean enabled) {
        prefs.edit().putBoolean(key, enabled).apply();
    }

    /** The device token, made once and kept. */
    public String getIMEI() {
        String imei = prefs.getString(KEY_IMEI, null);
        if (imei == null) {
            imei = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_IMEI, imei).apply();
        }
        return imei;
    }
}
