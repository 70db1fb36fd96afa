/*
 * Opens OneSignal notifications by building the payload its NotificationOpenedReceiver reads,
 * starting that receiver, and waiting up to 3 s for the app to start an activity. With no launch
 * URL, MainActivity opens in a new task. A launch URL is matched against the posts served locally
 * and opens that post. A "url" in the additional data opens in HolderActivity's WebView. Each test
 * runs a local server on port 8765 from stubs/data.
 */
package com.valdalia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.onesignal.NotificationOpenedReceiver;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An opened notification enters as the push service hands it to the OneSignal SDK, and reaches
 * the handler that MyApplication registered.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.server(null, null);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Opens a notification with the launch URL and additional data given (null: none); tells what the app started. */
    private Intent open(String launchUrl, JSONObject additionalData) throws Exception {
        // In the custom object, "i" is the notification id, "u" the launch URL and "a" the
        // additional data. The object is stored as a string inside the payload.
        JSONObject custom = new JSONObject().put("i", "7d1f0e2a-8c55-4c52-9a64-3f2b1a0c9e11");
        if (launchUrl != null) custom.put("u", launchUrl);
        if (additionalData != null) custom.put("a", additionalData);
        JSONObject push = new JSONObject().put("alert", "News").put("title", "Valdalia").put("custom", custom.toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationOpenedReceiver.class)
                .putExtra("onesignalData", push.toString())
                .putExtra("androidNotificationId", 7);
        Robolectric.buildActivity(NotificationOpenedReceiver.class, intent).setup();
        Intent[] started = new Intent[1];
        // The lambda keeps the first intent it finds; if none comes within 3 s, the result stays
        // null.
        Host.runUntil(() -> (started[0] = Host.nextStarted()) != null, 3000);
        return started[0];
    }

    private static View shown(Activity activity) {
        // The first child of the content frame is the view the activity set as its content.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void withNoUrlTheHomeScreenOpens() throws Exception {
        Intent started = open(null, null);

        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aLaunchUrlOpensItsWordPressPost() throws Exception {
        Intent started = open("http://localhost:8765/2026/07/welcome-to-valdalia/", null);

        assertEquals("Loading…", ShadowToast.getTextOfLatestToast());
        // Robolectric only records the intent, so Host.start builds the activity to read the
        // post's title and text.
        Activity post = Host.start(started).get();
        assertEquals("Welcome to Valdalia", post.getTitle().toString());
        assertEquals("Our first post.", ((TextView) ((ScrollView) shown(post)).getChildAt(0)).getText().toString().trim());
    }

    @Test
    public void theSlugLookupOpensOnlyThePostWhoseLinkMatches() throws Exception {
        // The slug is the same but the date in the path differs, so no post's link matches and
        // nothing starts.
        assertNull(open("http://localhost:8765/2025/01/welcome-to-valdalia/", null));
    }

    @Test
    public void aPostUrlWithoutAHyphenIsLookedUpInTheRecentPosts() throws Exception {
        // The slug "about" has no hyphen, yet the post titled About is still found.
        Activity post = Host.start(open("http://localhost:8765/about/", null)).get();

        assertEquals("About", post.getTitle().toString());
    }

    @Test
    public void aUrlInTheDataOpensInTheWebViewWithZoomOff() throws Exception {
        Intent started = open(null, new JSONObject().put("url", "http://localhost:8765/files/custom_ad.png"));

        assertEquals(HolderActivity.class.getName(), started.getComponent().getClassName());
        Activity page = Host.start(started).get();
        WebView webView = (WebView) shown(page);
        assertEquals("http://localhost:8765/files/custom_ad.png", shadowOf(webView).getLastLoadedUrl());
        // The page must load with built-in zoom controls turned off.
        assertFalse(webView.getSettings().getBuiltInZoomControls());
    }
}
