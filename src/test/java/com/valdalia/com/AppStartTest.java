/*
 * Starts the splash with no active network under the manifest's application class. It checks that
 * Firebase took its project id from the app's string resource, that the native ad container was
 * inflated, and that a "No Network!!" toast was shown.
 */
package com.valdalia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromManifestAndWithoutNetworkSaysSo() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.getInstance());
        assertEquals(MyApplication.getInstance().getString(R.string.project_id), FirebaseApp.getInstance().getOptions().getProjectId());
        Host.createProviders();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo is how the shadowed ConnectivityManager reports no connection,
        // so the app's network check fails.
        shadowOf(cm).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull(splash.findViewById(R.id.rl_native_ad));
        assertEquals("No Network!!", ShadowToast.getTextOfLatestToast());
    }
}
