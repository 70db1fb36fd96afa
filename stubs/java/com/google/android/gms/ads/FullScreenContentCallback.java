/* Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (see MobileAds). */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.Supplier;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    /**
     * Puts up the stand-in's full-screen ad: a plain dialog whose closing is the dismissal. The
     * callback is read when each event happens, so one set after show() still hears them. On an
     * activity that is not in the foreground the ad fails to show, later on the main looper.
     */
    public static void showAd(Activity activity, String text, Supplier<FullScreenContentCallback> callback) {
        if (activity instanceof LifecycleOwner
                && !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback.get() != null) callback.get().onAdFailedToShowFullScreenContent(new AdError(0, "The app is not in the foreground."));
            });
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x0d, 0x47, 0xa1));
        view.setGravity(Gravity.CENTER);
        dialog.setContentView(view);
        dialog.setOnShowListener(d -> {
            if (callback.get() != null) callback.get().onAdShowedFullScreenContent();
        });
        dialog.setOnDismissListener(d -> {
            if (callback.get() != null) callback.get().onAdDismissedFullScreenContent();
        });
        dialog.show();
    }
}
