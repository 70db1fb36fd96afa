/*
 * Stand-in for Firebase Remote Config, whose values live on Google's server: that server can't be
 * had here and the SDK can't be pointed elsewhere. This one fetches the parameters from the
 * stand-in server on this machine (stubs/server) and hands them out as the SDK does. Only the
 * members this app calls. It fetches on every call: the minimum fetch interval is taken and not
 * applied.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    /** The stand-in server's Remote Config parameters. */
    static final String PARAMETERS_URL = "http://localhost:8765/remote-config";

    private static FirebaseRemoteConfig instance;
    private static final Executor FETCHER = Executors.newSingleThreadExecutor();

    private volatile Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Fetches the parameters and activates them; the task fails when they can't be fetched or read.
     * Its listeners run on the main thread.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(FETCHER, () -> {
            Map<String, String> fetched = new HashMap<>();
            try (InputStream in = new URL(PARAMETERS_URL).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                JSONObject parameters = new JSONObject(scanner.useDelimiter("\\A").next());
                for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, parameters.getString(key));
                }
            }
            boolean changed = !fetched.equals(activated);
            activated = fetched;
            return changed;
        });
    }

    /** The activated value, or "" when there is none. */
    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }
}
