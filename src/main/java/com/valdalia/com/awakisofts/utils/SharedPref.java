/*
 * Stores a first-launch flag in the setting preferences file.
 */
package com.valdalia.com.awakisofts.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    private static final String PREF_NAME = "setting";
    private static final String IS_FIRST_KEY = "is_first";

    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public Boolean getIsFirst() {
        // The default is true, so a fresh install reads as a first run until setIsFirst(false) is
        // called.
        return preferences.getBoolean(IS_FIRST_KEY, true);
    }

    public void setIsFirst(boolean isFirst) {
        preferences.edit().putBoolean(IS_FIRST_KEY, isFirst).apply();
    }
}
