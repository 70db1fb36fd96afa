package com.valdalia.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The device's part that Robolectric leaves out: the manifest's content providers, time that
 * passes for the main looper while background work runs, and starting the activities the app asks for.
 */
public final class Host {

    private Host() {
    }

    public static void createProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.valdalia.com.com.squareup.picasso");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.valdalia.com.androidx-startup");
    }

    /** Lets time pass on the main looper, 50 ms a step, until the condition holds or the time is up. */
    public static boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return condition.getAsBoolean();
    }

    /** Starts, as the device would, the activity of an intent the app sent. */
    public static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
