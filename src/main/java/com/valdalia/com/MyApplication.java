/*
 * Sets up process-wide services when the app starts and routes taps on push notifications.
 * onCreate initializes Firebase and ads through HelperMain. When analytics is on, it also sets a
 * Crashlytics user ID taken from the Firebase installation ID, and it starts OneSignal when its
 * app ID resource is non-empty. A tapped notification goes to NotificationHandler, which opens
 * MainActivity, a WordPress post looked up in the background by openWordPressPost, or a web view.
 * Other classes reach this application object through getInstance, which returns the instance
 * stored in onCreate.
 */
package com.valdalia.com;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.valdalia.com.awakisofts.utils.helper.HelperMain;
import com.valdalia.com.providers.wordpress.PostItem;
import com.valdalia.com.providers.wordpress.api.WordpressGetTaskInfo;
import com.valdalia.com.providers.wordpress.api.providers.JetPackProvider;
import com.valdalia.com.providers.wordpress.api.providers.RestApiProvider;
import com.valdalia.com.providers.wordpress.ui.WordpressDetailActivity;
import com.valdalia.com.util.Log;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MyApplication extends MultiDexApplication {

    /**
     * Set in onCreate; getInstance returns null if it is read before the application has been
     * created.
     */
    private static MyApplication mInstance;
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Firebase is initialized before the installation ID request below, which goes through the
        // default Firebase app.
        FirebaseApp.initializeApp(this);

        // The builder gets no detect options, so the VM policy set here has no StrictMode checks
        // active for the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        HelperMain helperMain = new HelperMain(getApplicationContext());
        helperMain.initializeAds();

        if(Config.FIREBASE_ANALYTICS){
            // The ID arrives asynchronously. On success it becomes the Crashlytics user ID; on
            // failure only an error is logged and no user ID is set.
            FirebaseInstallations.getInstance().getId().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                        String token = task.getResult();

                        FirebaseCrashlytics.getInstance().setUserId(token);
                        Log.d("Firebase", "Token: " +  token);

                    } else {
                        Log.e("Installations", "Unable to get Installation ID");
                    }
                }
            });
        }
        // OneSignal is set up only when the app ID string resource is non-empty, so an empty
        // resource leaves push handling off.
        if (!TextUtils.isEmpty(getString(R.string.onesignal_app_id))) {
            OneSignal.initWithContext(this);
            OneSignal.setAppId(getString(R.string.onesignal_app_id));
            OneSignal.promptForPushNotifications();
            // Completing the event with its own notification lets it display while the app is in
            // the foreground.
            OneSignal.setNotificationWillShowInForegroundHandler(new OneSignal.OSNotificationWillShowInForegroundHandler() {
                @Override public void notificationWillShowInForeground(OSNotificationReceivedEvent event) {
                    OSNotification notification = event.getNotification();
                    event.complete(notification);
                }
            });
            OneSignal.setNotificationOpenedHandler(new NotificationHandler());
        }
    }

    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network, and also when a network exists but is not
        // connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    private class NotificationHandler implements OneSignal.OSNotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenedResult result) {
            // Any Throwable while routing is caught and printed instead of propagating out of the
            // OneSignal callback.
            try {
                String customKey = null;
                JSONObject data = result.getNotification().getAdditionalData();
                if (data != null) {
                    customKey = data.optString("url", null);
                }
                // Grab any launch URL send from push notification
                String launchURL = result.getNotification().getLaunchURL();
                // There are three cases. With no launch URL and no "url" in the additional data,
                // MainActivity opens. A launch URL goes to openWordPressPost, even if a custom URL
                // is present too. Otherwise only the custom URL is set, and it opens in a web
                // view.
                if (launchURL == null && customKey == null) {
                    // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
                    // required. REORDER_TO_FRONT brings an existing MainActivity forward instead
                    // of stacking another.
                    Intent intent = new Intent(MyApplication.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else if(launchURL != null) {
                    openWordPressPost(launchURL);
                } else {
                    // launchURL is always null in this branch, so urlToOpen is customKey and
                    // enableZoom is false.
                    String urlToOpen = launchURL != null ? launchURL : customKey ;
                    boolean enableZoom = customKey == null;
                    HolderActivity.startWebViewActivity(MyApplication.this, urlToOpen, enableZoom, false, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    private void openWordPressPost(String post_url) {
        // The toast is made before the lookup is handed to AsyncTask's shared background executor,
        // where the network work and the activity start happen.
        Toast.makeText(getApplicationContext(), R.string.loading, Toast.LENGTH_SHORT).show();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                WordpressGetTaskInfo getTaskInfo = new WordpressGetTaskInfo(null, null, Config.NOTIFICATION_BASEURL, false);
                // Appends the text 1 to the provider's recent-posts URL. This is the URL used
                // unless the slug branch below replaces it.
                String url = (getTaskInfo.provider.getRecentPosts(getTaskInfo)) + 1;
                // Takes the last path segment. String.split drops trailing empty strings, so a URL
                // ending in "/some-post/" gives "some-post".
                String postName = post_url.split("/")[post_url.split("/").length - 1];
                // Only a segment containing a hyphen is treated as a slug. For a provider that is
                // neither RestApiProvider nor JetPackProvider, the default URL stays.
                if (postName.contains("-")) {
                    if (getTaskInfo.provider instanceof RestApiProvider) {
                        url = Config.NOTIFICATION_BASEURL + "posts/?_embed=1&slug=" + postName;
                    } else if (getTaskInfo.provider instanceof JetPackProvider) {
                        url = "https://public-api.wordpress.com/rest/v1.1/sites/" + Config.NOTIFICATION_BASEURL + "/posts/slug:" + postName;
                    }
                }
                // A post opens only if its URL equals post_url exactly, and the first match ends
                // the loop. With no match, nothing opens after the toast.
                for (PostItem postItem : getTaskInfo.provider.parsePostsFromUrl(getTaskInfo, url)) {
                    if(postItem.getUrl().equals(post_url)) {
                        Intent intent = new Intent(getApplicationContext(), WordpressDetailActivity.class);
                        intent.putExtra("postitem", postItem);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("apiurl", Config.NOTIFICATION_BASEURL);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files as soon as the base context is attached, before
        // onCreate runs.
        MultiDex.install(this);
    }
}
