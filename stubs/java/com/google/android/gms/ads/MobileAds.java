/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members
 * this app calls. Ads "fill" when the ad unit id is well formed, later on the main looper, and
 * full-screen ads show as a plain dialog.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up in the stand-in. */
    public static void initialize(Context context) {
    }
}
