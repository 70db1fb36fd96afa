/*
 * Under Robolectric, runs the app's launch intent for a fixed number of 50 ms rounds. It prints
 * each change of front activity and each new toast, dialog and started intent. Intents aimed at
 * the app's own package go to Host.start and join a stack of controllers, and activities that are
 * finishing are taken through to destroy. The HTTP server starts before anything else and is
 * stopped in finally, so a failure still frees the port.
 */
package com.valdalia.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * Starts the app as a device would, with the stand-in server up, and prints what the screen
 * shows. Not a test: README's start command runs it. -Dlaunch.mode=server-down leaves the server
 * off, -Dlaunch.mode=offline leaves the device without a network; -Dlaunch.seconds sets how long.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Any mode other than the two named ones runs with the server up and the network on.
        String mode = System.getProperty("launch.mode", "");
        // The default of 15 seconds gives 300 rounds of 50 ms.
        long seconds = Long.getLong("launch.seconds", 15);
        // Only server-down skips the server. Offline still starts it.
        HttpServer server = mode.equals("server-down") ? null : StandInServer.start(StandInServer.DEFAULT_PORT, Paths.get("stubs", "data"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Host.createProviders();
            if (mode.equals("offline")) {
                Host.network(false);
            }
            // The last controller is treated as the front activity.
            List<ActivityController<? extends Activity>> running = new ArrayList<>();
            running.add(Host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
            Activity front = null;
            // These count the toasts and dialogs already printed, so each round prints only the
            // new ones.
            int toasts = 0;
            int dialogs = 0;
            // waited grows by 50 each round however long the round took, so it counts rounds
            // rather than measured time.
            for (long waited = 0; waited < seconds * 1000; waited += 50) {
                // An empty stack gives null, which is printed as none.
                Activity top = running.isEmpty() ? null : running.get(running.size() - 1).get();
                // This compares references, so a line prints only when the front activity changes.
                if (top != front) {
                    front = top;
                    System.out.println("Front: " + (top == null ? "none" : top.getClass().getSimpleName() + " \"" + top.getTitle() + "\""));
                }
                Host.runUntil(() -> false, 50);
                List<Toast> shownToasts = shadowOf(app).getShownToasts();
                for (; toasts < shownToasts.size(); toasts++) {
                    // The toast text is read by reflection from the shadow's text field.
                    System.out.println("Toast: " + ReflectionHelpers.getField(shadowOf(shownToasts.get(toasts)), "text"));
                }
                List<Dialog> shownDialogs = ShadowDialog.getShownDialogs();
                for (; dialogs < shownDialogs.size(); dialogs++) {
                    System.out.println("Dialog: " + text(shownDialogs.get(dialogs).getWindow().getDecorView()));
                }
                // Drains every intent that Host returns before moving on.
                for (Intent intent; (intent = Host.nextStarted()) != null; ) {
                    System.out.println("Started: " + intent);
                    // Only intents with an explicit component in the app's package are started.
                    // Others, such as a browser view intent, are only printed.
                    if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                        running.add(Host.start(intent));
                    }
                }
                // Iterating over a copy lets the loop remove controllers from running without a
                // ConcurrentModificationException.
                for (ActivityController<? extends Activity> controller : new ArrayList<>(running)) {
                    if (controller.get().isFinishing()) {
                        // Drives the rest of the lifecycle so that pause, stop and destroy
                        // callbacks run before the controller is dropped.
                        controller.pause().stop().destroy();
                        running.remove(controller);
                    }
                }
            }
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges to finish.
            if (server != null) server.stop(0);
        }
    }

    /**
     * Collects text from TextViews depth-first, each followed by a space, and skips children that
     * are not VISIBLE, though the root's own visibility is not checked. Buttons are TextViews, so
     * a dialog with a message and a Close button gives the message, then "Close ".
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
