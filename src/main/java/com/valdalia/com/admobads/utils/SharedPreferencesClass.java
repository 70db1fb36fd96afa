/*
 * Lazily creates one wrapper over the ads_preferences file, using MyApplication's context, and
 * offers boolean reads and writes by key.
 */
package com.valdalia.com.admobads.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valdalia.com.MyApplication;

/**
 * The ad flags kept across screens, in the application's preferences.
 */
public class SharedPreferencesClass {

    private static SharedPreferencesClass instance;
    private final SharedPreferences preferences;

    private SharedPreferencesClass(Context context) {
        preferences = context.getSharedPreferences("ads_preferences", Context.MODE_PRIVATE);
    }

    /**
     * This is synchronized so that two threads can't each create an instance.
     * MyApplication.getInstance must already return a context on the first call.
     */
    public static synchronized SharedPreferencesClass getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesClass(MyApplication.getInstance());
        }
        return instance;
    }

    public void setBoolean(String key, boolean value) {
        // apply writes to disk in the background, but getBoolean sees the new value at once.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false, so an isSplash flag that was never set means the splash is
        // not showing.
        return preferences.getBoolean(key, false);
    }
}
