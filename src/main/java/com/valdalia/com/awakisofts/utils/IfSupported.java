/*
 * Static helpers that each read one Callback switch and change the given activity when that switch
 * is on. They do nothing while their switch is off, so they need the panel settings loaded first.
 */
package com.valdalia.com.awakisofts.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.valdalia.com.awakisofts.callbacks.Callback;

/**
 * Applies the admin panel's switches to a screen.
 */
public class IfSupported {

    public static void IsRTL(Activity activity) {
        if (Callback.isRTL) {
            // Setting the decor view's direction mirrors the whole window, whatever the locale.
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public static void IsScreenshot(Activity activity) {
        if (Callback.isScreenshot) {
            // FLAG_SECURE blocks screenshots and hides the window's contents in the recent-apps
            // preview.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void IsVPN(Activity activity) {
        // The network is queried only when the switch is on.
        if (Callback.isVPN && isVpnActive(activity)) {
            Toast.makeText(activity, "Please turn off your VPN to use this app.", Toast.LENGTH_LONG).show();
            // finish closes this activity only, and the toast still shows.
            activity.finish();
        }
    }

    private static boolean isVpnActive(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getNetworkCapabilities returns null, which counts as no VPN.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
