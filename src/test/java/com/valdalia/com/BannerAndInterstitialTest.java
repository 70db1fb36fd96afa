/*
 * Tests the banner and interstitial helpers on settings read from "adx_data2" in
 * stubs/data/remote_config.json, with one text replacement, parsed by the splash and applied
 * through setAppData. The banner tests check the adaptive width and which views end up visible on
 * success, failure, ads off or offline. The interstitial tests call
 * loadInterstitialAdResultLaunch, count its continuation in launches, and treat a new dialog as a
 * shown ad. The session and click counters are static, so each screen resets them.
 */
package com.valdalia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.valdalia.com.admobads.utils.AdsHelperClass;
import com.valdalia.com.admobads.utils.Pack1Banner;
import com.valdalia.com.admobads.utils.Pack1Interstitial;
import com.valdalia.com.admobads.utils.RemoteAppDataModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The banner and interstitial on the values that the splash sets from the stand-in server's
 * "adx_data2", with one replacement in it.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAndInterstitialTest {

    /**
     * This counts runs of the continuation. JUnit makes a new instance for each test, so it starts
     * at 0 every time.
     */
    private int launches;

    /**
     * Replacing "" with "" leaves the JSON unchanged, which gives the default settings.
     */
    private Activity screenWithAds(String from, String to) throws Exception {
        String adxData = new JSONObject(Files.readString(Paths.get("stubs", "data", "remote_config.json"))).getString("adx_data2");
        // The splash is only built, not created, because only its parser and its private
        // setAppData are needed; setAppData is reached by reflection.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        ReflectionHelpers.callInstanceMethod(splash, "setAppData",
                ClassParameter.from(RemoteAppDataModel.class, splash.parseRemoteAppDataModel(adxData.replace(from, to))));
        // A new session: no interstitial shown, no click counted.
        AdsHelperClass.ads_per_session = 0;
        AdsHelperClass.setInterstitialAdsCount(0);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks once; tells whether an ad was shown, and closes it. */
    private boolean click(Activity screen) {
        // The shown-dialog list only grows, so a larger size after the click means this click
        // opened the ad. The latest dialog is the ad, and dismissing it lets the continuation run.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Pack1Interstitial.loadInterstitialAdResultLaunch(screen, true, () -> launches++);
        idle();
        if (ShadowDialog.getShownDialogs().size() == dialogs) return false;
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        return true;
    }

    @Test
    public void bannerLoadsIntoItsContainerWithTheAdaptiveSize() throws Exception {
        Activity screen = screenWithAds("", "");
        RelativeLayout container = new RelativeLayout(screen);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(screen);
        container.setVisibility(View.GONE);

        Pack1Banner.loadBanner(container, shimmer, screen);
        // The shimmer starts at once, before any looper time, as a placeholder while the banner
        // loads.
        assertTrue(shimmer.isShimmerStarted());
        idle();

        AdView adView = (AdView) container.getChildAt(0);
        // The AdView's width in dp must equal the pixel width divided by density, truncated. For
        // example, 1080 px at density 2.625 gives (int) 411.43 = 411.
        float density = screen.getResources().getDisplayMetrics().density;
        assertEquals((int) (screen.getResources().getDisplayMetrics().widthPixels / density), adView.getAdSize().getWidth());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
    }

    @Test
    public void bannerFailureHidesItsContainerAndOfflineOrAdsOffItHidesTheShimmer() throws Exception {
        // Breaking the start of the banner id makes the load fail, so after idling both the
        // container and the shimmer are GONE.
        Activity screen = screenWithAds("\"bannerid\":\"ca-app-pub", "\"bannerid\":\"bad");
        RelativeLayout container = new RelativeLayout(screen);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(screen);
        Pack1Banner.loadBanner(container, shimmer, screen);
        idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());

        // The first pass sets isAdEnable to 0 with the network on; the second pass runs with the
        // network off.
        for (String adsOff : new String[]{"\"isAdEnable\":1", "offline"}) {
            screen = screenWithAds(adsOff, "\"isAdEnable\":0");
            Host.network(!adsOff.equals("offline"));
            container = new RelativeLayout(screen);
            shimmer = new ShimmerFrameLayout(screen);
            Pack1Banner.loadBanner(container, shimmer, screen);
            // In both cases the shimmer is hidden without starting and no AdView is added, with no
            // looper time needed.
            assertFalse(shimmer.isShimmerStarted());
            assertEquals(View.GONE, shimmer.getVisibility());
            assertEquals(0, container.getChildCount());
        }
    }

    @Test
    public void interstitialShowsBehindTheLoadingDialogAndGoesOnOnlyOnceClosedOrFailedToShow() throws Exception {
        Activity screen = screenWithAds("", "");
        Pack1Interstitial.loadInterstitialAdResultLaunch(screen, true, () -> launches++);
        // Before the looper runs, the latest dialog is the loading dialog shown while the ad
        // loads.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();

        // Once idle, the ad's own dialog has replaced the loading one and the full-screen flag is
        // set. The continuation waits for the dismissal.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertTrue(ad.isShowing() && ad != loading);
        assertTrue(AdsHelperClass.isShowingFullScreenAd);
        assertEquals(0, launches);
        ad.dismiss();
        idle();
        assertEquals(1, launches);
        assertFalse(AdsHelperClass.isShowingFullScreenAd);

        // Loaded while its screen is in the background, the ad can't show: the caller goes on.
        ActivityController<MainActivity> hidden = Robolectric.buildActivity(MainActivity.class).setup();
        Pack1Interstitial.loadInterstitialAdResultLaunch(hidden.get(), false, () -> launches++);
        // The activity stops before the looper runs, so the loaded ad finds its screen in the
        // background. The continuation still runs exactly once and the stored interstitial is
        // cleared.
        hidden.pause().stop();
        idle();
        assertEquals(2, launches);
        assertFalse(AdsHelperClass.isShowingFullScreenAd);
        assertNull(Pack1Interstitial.Companion.getMInterstitialAd());
    }

    @Test
    public void everyNthClickShowsAnAdUntilTheSessionsCap() throws Exception {
        Activity screen = screenWithAds("", "");
        boolean[] shown = new boolean[8];
        for (int i = 0; i < shown.length; i++) shown[i] = click(screen);

        // ads_per_click 3 and ads_per_session 2: clicks 0 and 3 show one, 6 is past the cap.
        assertTrue(shown[0] && shown[3]);
        assertFalse(shown[1] || shown[2] || shown[4] || shown[5] || shown[6] || shown[7]);
        // The continuation runs on every click, whether an ad showed or not, so all eight are
        // counted.
        assertEquals(8, launches);
    }

    @Test
    public void withoutAnAdToShowItGoesStraightOn() throws Exception {
        // Each pair leaves no ad to show: ads disabled, interstitial off, an empty interstitial
        // id, and, last, unchanged settings.
        String[][] cases = {{"\"isAdEnable\":1", "\"isAdEnable\":0"}, {"\"interstitial\":1", "\"interstitial\":0"},
                {"\"interstitialid\":\"ca-app-pub-0000000000000000/1000000002\"", "\"interstitialid\":\"\""}, {"", ""}};
        for (String[] change : cases) {
            Activity screen = screenWithAds(change[0], change[1]);
            // Only the last case, whose target is empty, runs offline.
            Host.network(change[0].length() > 0);
            Pack1Interstitial.loadInterstitialAdResultLaunch(screen, false, () -> launches++);
        }
        assertEquals(4, launches);
        // None of these cases showed even the loading dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        Host.network(true);
        // With a broken id, the loading dialog shows, the load fails once the looper runs, the
        // dialog closes and the continuation still runs, making 5.
        Activity screen = screenWithAds("\"interstitialid\":\"ca-app-pub", "\"interstitialid\":\"bad");
        Pack1Interstitial.loadInterstitialAdResultLaunch(screen, false, () -> launches++);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, launches);
    }
}
