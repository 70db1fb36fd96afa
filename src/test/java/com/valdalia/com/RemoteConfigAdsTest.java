/*
 * Runs SplashActivity past its licence check against a local server whose remote_config.json can
 * be changed by one replacement, then calls loadSettings and watches where the splash goes. It
 * checks that the "adx_data2" values reach AdsHelperClass and that the app-open ad holds the
 * splash until it is dismissed. It also checks that each failure still ends in MainActivity: ads
 * off, a broken ad id, splash off, a failed show, bad parameters, or no server. homeWithin polls
 * for the next started intent.
 */
package com.valdalia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.valdalia.com.admobads.utils.AdsHelperClass;
import com.valdalia.com.awakisofts.utils.SharedPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The splash past the licence check: Remote Config's "adx_data2" sets the ads, and the splash's
 * app-open ad leads home.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigAdsTest {

    private HttpServer server;

    @After
    public void stopServer() {
        // Null when the loop test has already stopped its own servers.
        if (server != null) server.stop(0);
    }

    /** The stand-in server with its Remote Config parameters changed by one replacement. */
    private void serverWithParameters(String from, String to) throws Exception {
        String parameters = Files.readString(Paths.get("stubs", "data", "remote_config.json"));
        server = Host.server("remote_config.json", parameters.replace(from, to));
    }

    private Intent homeWithin(long millis) throws Exception {
        Intent[] started = new Intent[1];
        Host.runUntil(() -> (started[0] = Host.nextStarted()) != null, millis);
        return started[0];
    }

    @Test
    public void appOpenAdShowsOnTheSplashAndItsDismissalGoesHome() throws Exception {
        server = Host.server(null, null);
        Host.loadSettings(Host.splashBehindLicence());

        // A dialog appearing within 5 s is the splash's app-open ad.
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() != null, 5000));
        assertEquals("ca-app-pub-0000000000000000/1000000002", AdsHelperClass.getInterstitialAd());
        assertEquals(3, AdsHelperClass.getInterstitialAdsClick());
        // Six more seconds pass with the ad up and nothing is started, so the splash waits for the
        // ad rather than a timer.
        Host.runUntil(() -> false, 6000);
        assertNull(Host.nextStarted());
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.dismiss();
        assertEquals(MainActivity.class.getName(), homeWithin(500).getComponent().getClassName());
    }

    @Test
    public void withAdsDisabledTheFirstRunEndsAndTheSplashGoesHomeWithoutAnAd() throws Exception {
        // In the file, adx_data2 is JSON inside a JSON string, so its quotes appear escaped. The
        // Java literal backslash-backslash-backslash-quote is the text backslash-quote.
        serverWithParameters("\\\"isAdEnable\\\":1", "\\\"isAdEnable\\\":0");
        SplashActivity splash = Host.splashBehindLicence();
        Host.loadSettings(splash);

        // With ads off, the first-run flag is already cleared.
        assertFalse(new SharedPref(splash).getIsFirst());
        assertEquals(MainActivity.class.getName(), homeWithin(4000).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withNoAppOpenAdLoadedOrShownTheSplashGoesHomeAfterSplashTime() throws Exception {
        String[][] changes = {{"\\\"openadid\\\":\\\"ca-app-pub", "\\\"openadid\\\":\\\"bad-"},
                {"\\\"is_splash_on\\\":1", "\\\"is_splash_on\\\":0"}};
        for (String[] change : changes) {
            serverWithParameters(change[0], change[1]);
            Host.loadSettings(Host.splashBehindLicence());

            // Nothing starts within the first 6.5 s, but home opens within the next 3 s, so the
            // splash time ends between the two.
            assertNull(homeWithin(6500));
            assertEquals(MainActivity.class.getName(), homeWithin(3000).getComponent().getClassName());
            assertNull(ShadowDialog.getLatestDialog());
            // Each case stops its server before the next one starts on the same port.
            server.stop(0);
        }
        server = null;
    }

    @Test
    public void anAppOpenAdThatFailsToShowOnTheSplashGoesHome() throws Exception {
        server = Host.server(null, null);
        // Emptied so the next wait can tell when loadSettings has stored the new id.
        AdsHelperClass.setAppOpenAd("");
        Host.network(false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Host.network(true);
        Host.loadSettings(splash.get());
        assertTrue(Host.runUntil(() -> !AdsHelperClass.getAppOpenAd().isEmpty(), 5000));

        // In the background when its app-open ad comes, so the ad can't show.
        splash.pause().stop();
        // Home still opens within 3 s although the ad never showed.
        assertEquals(MainActivity.class.getName(), homeWithin(3000).getComponent().getClassName());
    }

    @Test
    public void emptyOrMalformedParametersOrAFailedFetchGoHome() throws Exception {
        // These values are set before the fetch; the malformed parameters must leave the banner id
        // as "kept".
        AdsHelperClass.setBannerAd("kept");
        AdsHelperClass.setIsAdEnable(0);
        // The quote-brace that opens the adx_data2 string gets an x inserted, so its text no
        // longer parses as a JSON object.
        serverWithParameters("\"{", "\"x{");
        Host.loadSettings(Host.splashBehindLicence());
        assertEquals(MainActivity.class.getName(), homeWithin(5000).getComponent().getClassName());
        assertEquals("kept", AdsHelperClass.getBannerAd());
        server.stop(0);

        // An empty adx_data2 also goes home, within a second.
        server = Host.server("remote_config.json", "{\"adx_data2\": \"\"}");
        Host.loadSettings(Host.splashBehindLicence());
        assertEquals(MainActivity.class.getName(), homeWithin(1000).getComponent().getClassName());
        server.stop(0);
        server = null;

        // No server is running now, so the fetch fails, and the splash still goes home within a
        // second.
        Host.loadSettings(Host.splashBehindLicence());
        assertEquals(MainActivity.class.getName(), homeWithin(1000).getComponent().getClassName());
    }
}
