/*
 * Drives CustomAdsActivity through static fields of Callback: the image address, the tap target,
 * and the RTL, screenshot and VPN switches. Before each test a local HTTP server on port 8765
 * serves stubs/data, and it is stopped afterwards. The tests check that the progress bar hides
 * whether the image loads or fails, that a tap sends a VIEW intent, and what each switch does to
 * the window.
 */
package com.valdalia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.valdalia.com.awakisofts.activities.CustomAdsActivity;
import com.valdalia.com.awakisofts.callbacks.Callback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomAdsTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // With file null, the data is served unchanged.
        server = Host.server(null, null);
        // The Picasso and androidx-startup providers are registered by hand, as the manifest would
        // register them on a device.
        Host.createProviders();
        Callback.custom_ad_image = "http://localhost:8765/files/custom_ad.png";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String tapOpens(String customAdUrl) {
        Callback.custom_ad_url = customAdUrl;
        CustomAdsActivity ad = Robolectric.buildActivity(CustomAdsActivity.class).setup().get();
        ad.findViewById(R.id.iv_ads).performClick();
        // nextStarted takes the next intent from the application shadow's queue, which holds the
        // one this tap sent.
        Intent opened = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    @Test
    public void showsThePanelsImageAndItsCloseButtonFinishes() throws Exception {
        CustomAdsActivity ad = Robolectric.buildActivity(CustomAdsActivity.class).setup().get();

        assertNull(ad.getSupportActionBar());
        // Polls for up to 5 s, letting real time pass for the image request.
        assertTrue(Host.runUntil(() -> ad.findViewById(R.id.pb_ads).getVisibility() == View.GONE, 5000));
        assertNotNull(((ImageView) ad.findViewById(R.id.iv_ads)).getDrawable());
        ad.findViewById(R.id.iv_ads_close).performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aFailedImageAlsoHidesTheProgressBar() throws Exception {
        Callback.custom_ad_image = "http://localhost:8765/files/missing.png";
        CustomAdsActivity ad = Robolectric.buildActivity(CustomAdsActivity.class).setup().get();

        assertTrue(Host.runUntil(() -> ad.findViewById(R.id.pb_ads).getVisibility() == View.GONE, 5000));
    }

    @Test
    public void aTapOpensTheAdsAddressWithHttpAddedWhenItHasNoScheme() {
        assertEquals("http://localhost:8765/files/custom_ad.png", tapOpens("localhost:8765/files/custom_ad.png"));
        assertEquals("https://localhost:8765/", tapOpens("https://localhost:8765/"));
    }

    @Test
    public void appliesThePanelsRtlScreenshotAndVpnSwitches() {
        // These switches are static, so they stay on for every activity built later in this test.
        Callback.isRTL = true;
        Callback.isScreenshot = true;
        CustomAdsActivity ad = Robolectric.buildActivity(CustomAdsActivity.class).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, ad.getWindow().getDecorView().getLayoutDirection());
        assertTrue((ad.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        Callback.isVPN = true;
        // The VPN check is on, but the active network has no VPN transport, so the activity stays
        // open.
        assertFalse(Robolectric.buildActivity(CustomAdsActivity.class).setup().get().isFinishing());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // With the active network marked as VPN transport, the next activity finishes at once and
        // shows a toast.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), vpn);
        assertTrue(Robolectric.buildActivity(CustomAdsActivity.class).setup().get().isFinishing());
        assertEquals("Please turn off your VPN to use this app.", ShadowToast.getTextOfLatestToast());
    }
}
