/*
 * Checks that an app-open ad shows each time the app comes back to the foreground, up to the count
 * cap set through AdsHelperClass, and never while a full-screen ad is up or "isSplash" is set. The
 * AppOpenAds observer is attached to the process lifecycle, and each return goes through
 * adsOnReturn. These settings are static state shared with the ad code, so the test sets every one
 * of them before attaching the observer.
 */
package com.valdalia.com;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.valdalia.com.admobads.utils.AdsHelperClass;
import com.valdalia.com.admobads.utils.AppOpenAds;
import com.valdalia.com.admobads.utils.SharedPreferencesClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdsTest {

    /** Brings the app to the foreground and tells how many app-open ads are up, closing them. */
    private int adsOnReturn(ActivityController<MainActivity> home) throws Exception {
        home.restart().resume();
        // The condition never holds, so this just lets 200 ms pass in 50 ms steps, giving the ad
        // time to load and show.
        Host.runUntil(() -> false, 200);
        int shown = 0;
        // getShownDialogs keeps dialogs from earlier returns too, so only those still showing are
        // counted. Dismissing them keeps them out of the next count.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown++;
                dialog.dismiss();
            }
        }
        home.pause().stop();
        Host.runUntil(() -> false, 1000);
        return shown;
    }

    @Test
    public void showsOnEachReturnToTheForegroundUpToAppOpenCount() throws Exception {
        Host.createProviders();
        AdsHelperClass.setIsAdEnable(1);
        AdsHelperClass.setShowAppOpen(1);
        AdsHelperClass.setAppOpenAd("ca-app-pub-0000000000000000/1000000004");
        // With a cap of 2 and a shown count of 0, the first two returns show one ad each and the
        // third shows none.
        AdsHelperClass.setAppOpenCount(2);
        AdsHelperClass.setOpenAdsShowedCount(0);
        SharedPreferencesClass.getInstance().setBoolean("isSplash", false);
        // In the background, as after the splash: only a return to the foreground is an app start.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        Host.runUntil(() -> false, 1000);
        // The observer is added after the activity has stopped, so only the restarts below count
        // as returns to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppOpenAds(MyApplication.getInstance()));

        assertEquals(1, adsOnReturn(home));
        assertEquals(1, adsOnReturn(home));
        assertEquals(0, adsOnReturn(home));
        assertEquals(2, AdsHelperClass.getOpenAdsShowedCount());

        // The counter is reset, so the next two zeros come from the full-screen flag and the
        // splash flag rather than the cap.
        AdsHelperClass.setOpenAdsShowedCount(0);
        AdsHelperClass.isShowingFullScreenAd = true;
        assertEquals(0, adsOnReturn(home));
        AdsHelperClass.isShowingFullScreenAd = false;
        SharedPreferencesClass.getInstance().setBoolean("isSplash", true);
        assertEquals(0, adsOnReturn(home));
        assertEquals(0, AdsHelperClass.getOpenAdsShowedCount());

        // Back in the background before its ad came, the ad can't show: the next return shows one.
        SharedPreferencesClass.getInstance().setBoolean("isSplash", false);
        home.restart().resume().pause().stop();
        Host.runUntil(() -> false, 1000);
        assertEquals(1, adsOnReturn(home));
    }
}
