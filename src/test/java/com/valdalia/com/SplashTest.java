package com.valdalia.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;
import com.valdalia.com.awakisofts.asynctask.LoadAbout;
import com.valdalia.com.awakisofts.callbacks.Callback;
import com.valdalia.com.awakisofts.interfaces.AboutListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Kept in a field so stopServer can close it even after a failed assertion. stop(0) closes at
     * once, which frees the port for the next test.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private String[] loadAbout() throws Exception {
        // The slots hold success, verifyStatus and message in that order. end[0] stays null until
        // onEnd runs, which is the condition runUntil polls.
        String[] end = new String[3];
        new LoadAbout(RuntimeEnvironment.getApplication(), new AboutListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd(String success, String verifyStatus, String message) {
                end[0] = success;
                end[1] = verifyStatus;
                end[2] = message;
            }
        }).execute();
        // The result of runUntil is ignored here, so a timeout returns nulls and the caller's
        // assertions fail.
        Host.runUntil(() -> end[0] != null, 5000);
        return end;
    }

    @Test
    public void loadAboutFillsCallbackFromThePanelAndReportsItsVerdict() throws Exception {
        server = Host.server(null, null);

        assertArrayEquals(new String[]{"1", "-1", "This app is not licensed."}, loadAbout());
        // The image URL points at the server's /files/ route on port 8765, so the server must run
        // on that port.
        assertEquals("http://localhost:8765/files/custom_ad.png", Callback.custom_ad_image);
        assertEquals("ca-app-pub-0000000000000000/1000000004", Callback.admobOpenAdID);
        assertEquals(31, Callback.app_new_version);
        assertEquals(3, Callback.interstitialAdShow);
        assertTrue(Callback.isOpenAdResume);
        assertFalse(Callback.isMaintenance);
    }

    @Test
    public void loadAboutReportsZeroOnAMalformedAnswer() throws Exception {
        // Host is passed a file name and a cut-off JSON text, and the task must report "0" when it
        // cannot read the answer.
        server = Host.server("app_details.json", "{\"app_email\": ");

        assertEquals("0", loadAbout()[0]);
    }

    @Test
    public void splashStopsAtUnauthorizedWhenThePanelRefuses() throws Exception {
        server = Host.server(null, null);
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertTrue(Host.runUntil(() -> "Unauthorized".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The condition is never true, so this runs the full 3000. Any delayed navigation gets
        // that time to start an activity before the null check.
        Host.runUntil(() -> false, 3000);
        assertNull(Host.nextStarted());
    }

    @Test
    public void updateDialogShowsTheNewsAndItsCancelGoesHome() {
        // The update fields are set before loadSettings, which reads them to build the dialog's
        // text.
        Callback.isAppUpdate = true;
        Callback.app_new_version = 32;
        Callback.app_update_desc = "Version 32 is out.";
        Host.loadSettings(Host.splashBehindLicence());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Version 32 is out.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Nothing has started while the dialog is up, so navigation waits for the user's choice.
        assertNull(Host.nextStarted());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work posted by the click before the test checks which
        // activity started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void maintenanceShowsItsDialogWhoseButtonClosesTheApp() {
        Callback.isMaintenance = true;
        SplashActivity splash = Host.splashBehindLicence();
        Host.loadSettings(splash);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button must finish the splash without starting any activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(Host.nextStarted());
    }
}
