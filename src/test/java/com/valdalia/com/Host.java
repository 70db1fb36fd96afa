package com.valdalia.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import standin.StandInServer;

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

    /** The stand-in server, with the data of stubs/data where one file's text is replaced (file null: none). */
    public static HttpServer server(String file, String text) throws IOException {
        Path data = Files.createTempDirectory("data");
        try (Stream<Path> files = Files.list(Paths.get("stubs", "data"))) {
            for (Path source : (Iterable<Path>) files::iterator) Files.copy(source, data.resolve(source.getFileName()));
        }
        if (file != null) Files.writeString(data.resolve(file), text);
        return StandInServer.start(StandInServer.DEFAULT_PORT, data);
    }

    /** Whether the device has a network: with none, the app's network checks fail. */
    public static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connected == null) connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? connected : null);
    }

    private static NetworkInfo connected;

    /**
     * A splash past the licence check: created with no network, so that it asks the panel nothing,
     * then back online, ready for loadSettings as the panel's listener would call it.
     */
    public static SplashActivity splashBehindLicence() {
        network(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        network(true);
        return splash;
    }

    public static void loadSettings(SplashActivity splash) {
        ReflectionHelpers.callInstanceMethod(splash, "loadSettings");
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
