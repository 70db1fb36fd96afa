/*
 * Records a date in the ad_consent preferences file, through the activity passed in.
 */
package com.valdalia.com.awakisofts.utils.advertising;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AdConsent {

    private static final String PREF_NAME = "ad_consent";
    private static final String DATE_KEY = "date";

    private final Activity activity;

    public AdConsent(Activity activity) {
        this.activity = activity;
    }

    /**
     * Records today's date, as yyyy-MM-dd.
     */
    public void setCurrentDate() {
        // Locale.US keeps the digits ASCII on every device. The date uses the device's time zone,
        // and yyyy-MM-dd strings sort in date order.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // apply stores the value in the background, and a later call replaces it under the same
        // key.
        activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(DATE_KEY, today).apply();
    }
}
