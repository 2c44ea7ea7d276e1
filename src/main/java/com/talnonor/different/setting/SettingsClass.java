/*
 * Holds app-wide static state: a Context that must be assigned before any helper runs, preference
 * keys paired with cached values, and helpers that read and write one private SharedPreferences
 * file and log named analytics events.
 */
package com.talnonor.different.setting;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public class SettingsClass {

    public static Context context;

    public static String appBundle = "com.talnonor.different";
    public static String settingsFile;

    public static String fastStartKey = "fastStart", fastStartVal;
    public static String adIdKey = "adId", adIdVal;
    public static String deeplinkKey = "deeplink", deeplinkVal;

    public static String downloadSet(String key) {
        return context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void uploadSet(String key, String value) {
        // Because apply() updates the in-memory preferences at once and writes to disk later, a
        // downloadSet that follows sees the new value straight away.
        context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void logFacebook(String name) {
        AppEventsLogger.newLogger(context).logEvent(name);
    }
}
