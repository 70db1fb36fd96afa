/*
 * Runs the startup sequence that decides when and how the user reaches MainActivity. onCreate
 * checks the network and starts LoadAbout. A good reply leads to loadSettings, which shows an
 * upgrade or maintenance dialog or fetches Firebase Remote Config. The JSON under "adx_data2" is
 * copied into AdsHelperClass, and doNext then waits 2 seconds, optionally loads and shows an app
 * open ad, and starts a timeout. toHome is the exit to MainActivity. The ad path and the timeout
 * share isAppOpenAdLoad, and both timers run on handler so onDestroy can cancel them.
 */
package com.valdalia.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.valdalia.com.admobads.utils.AdsHelperClass;
import com.valdalia.com.admobads.utils.AppOpenAds;
import com.valdalia.com.admobads.utils.AppOpenAdsListners;
import com.valdalia.com.admobads.utils.RemoteAppDataModel;
import com.valdalia.com.admobads.utils.SharedPreferencesClass;
import com.valdalia.com.awakisofts.asynctask.LoadAbout;
import com.valdalia.com.awakisofts.callbacks.Callback;
import com.valdalia.com.awakisofts.dialogs.MaintenanceDialog;
import com.valdalia.com.awakisofts.dialogs.UpgradeDialog;
import com.valdalia.com.awakisofts.interfaces.AboutListener;
import com.valdalia.com.awakisofts.utils.SharedPref;
import com.valdalia.com.awakisofts.utils.advertising.AdConsent;
import com.valdalia.com.awakisofts.utils.helper.DBHelper;
import com.valdalia.com.awakisofts.utils.helper.HelperMain;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    private SharedPref sharedPref;
    AdLoader adLoader;
    /**
     * Set just before the app open ad is shown; the splash timeout goes home only while this is
     * still false.
     */
    private boolean isAppOpenAdLoad = false;
    /**
     * Holds the ad from the latest successful load. It is null after a failed load or after the
     * shown ad is dismissed.
     */
    AppOpenAd appOpenAd = null;
    Boolean isAdLoaded = false;
    ArrayList<NativeAd> arrayListNativeAds = new ArrayList<>();
    List<NativeAd> mNativeAdsAdmob = new ArrayList<>();
    private DBHelper dbHelper;
    private HelperMain helperMain;
    RelativeLayout rl_native_ad;
    NativeAd nativeAdMain;
    private FirebaseRemoteConfig mFirebaseRemoteConfig = null;
    public static AppOpenAds appLifecycleObserver;
    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread, so
     * both delayed steps in doNext run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.myLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        rl_native_ad = findViewById(R.id.rl_native_ad);
        helperMain = new HelperMain(this);
        // Resets the shown count for app open ads and marks the splash as active; toHome sets
        // "isSplash" back to false.
        AdsHelperClass.setOpenAdsShowedCount(0);
        SharedPreferencesClass.getInstance().setBoolean("isSplash", true);

        sharedPref = new SharedPref(this);

        // Check Network connection
        if (!MyApplication.isNetworkConnected(SplashActivity.this)) {
            // With no network only this toast appears and no request starts, so the user stays on
            // the splash screen.
            Toast.makeText(SplashActivity.this, "No Network!!", Toast.LENGTH_SHORT).show();
        } else {
            loadAboutData();
        }
    }

    @Override
    protected void onDestroy() {
        // The splash's delayed steps die with it, so none goes home after the user has left.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadAboutData() {
        LoadAbout loadAbout = new LoadAbout(this, new AboutListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd(String success, String isUpdateAvailable, String message) {
                // If success is "1" and isUpdateAvailable is "-1" or "-2", the flow stops with an
                // "Unauthorized" toast. Any other isUpdateAvailable value goes on to settings, the
                // consent date and ad setup.
                if (success.equals("1")) {
                    if (isUpdateAvailable.equals("-1") || isUpdateAvailable.equals("-2")) {
                        Toast.makeText(SplashActivity.this, "Unauthorized", Toast.LENGTH_SHORT).show();
                    } else {
                        loadSettings();
                        AdConsent ac = new AdConsent(SplashActivity.this);
                        ac.setCurrentDate();

                        // initialize google ads
                        HelperMain helper = new HelperMain(getApplicationContext());
                        helper.initializeAds();
                    }
                } else {
                    Toast.makeText(SplashActivity.this, "Server not connected", Toast.LENGTH_SHORT).show();
                    // Each failed reply shows a toast and starts a new request at once, with no
                    // delay or attempt count between tries.
                    loadAboutData();
                }
            }
        });
        //noinspection deprecation
        loadAbout.execute();
    }

    private void loadSettings() {

        // The upgrade dialog appears when the update flag is true and the offered version differs
        // from this build's version code, whether higher or lower. Cancelling goes home, while
        // onDo does nothing here.
        if ((Boolean.TRUE.equals(Callback.isAppUpdate)) && (Callback.app_new_version != BuildConfig.VERSION_CODE)) {
            new UpgradeDialog(this, new UpgradeDialog.UpgradeListener() {
                @Override
                public void onDo() {

                }

                @Override
                public void onCancel() {
                    openMainActivity();
                }
            });
        } else if (Boolean.TRUE.equals(Callback.isMaintenance)) {
            // This branch does not call toHome, so nothing in this class leaves the splash after
            // the maintenance dialog.
            new MaintenanceDialog(this);
        } else {

            // Clears the first-run flag on the first launch that reaches this point; later
            // launches skip it.
            if (Boolean.TRUE.equals(sharedPref.getIsFirst())) {
                sharedPref.setIsFirst(false);
            }

            remoteConfig();
        }

    }

    private void openMainActivity() {
        toHome();
    }

    private void toHome() {
        SharedPreferencesClass.getInstance().setBoolean("isSplash", false);
        startActivity(new Intent(this, MainActivity.class));
        finish();

    }

    public void remoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Values fetched less than 30 seconds earlier are reused instead of being fetched again.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(30).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            String RemoteData = mFirebaseRemoteConfig.getString("adx_data2");
                            // An empty value skips ad setup and goes straight home. A missing key
                            // also reads as an empty string.
                            if (!RemoteData.isEmpty()) {
                                Log.e("RemoteData: ", RemoteData);
                                doNext(RemoteData);

                            } else {
                                toHome();
                            }

                        } else {

                            toHome();
                        }
                    }
                })
                .addOnFailureListener(SplashActivity.this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("Splash: ", "RemoteData: " + e.getMessage());
                        toHome();
                    }
                });
    }

    /**
     * Returns null instead of throwing when the JSON cannot be parsed into RemoteAppDataModel.
     */
    public RemoteAppDataModel parseRemoteAppDataModel(String jsonData) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(jsonData, RemoteAppDataModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    private void doNext(String remoteData) {
        // The raw JSON is stored before parsing, so it is kept even when parsing fails.
        AdsHelperClass.setRemote(remoteData);
        RemoteAppDataModel autoData = parseRemoteAppDataModel(remoteData);
        // A null model throws on the first getter inside setAppData and is caught there, so none
        // of the ad settings change.
        setAppData(autoData);

        // The static field keeps one observer for the process: a later run of doNext adds no other.
        if (appLifecycleObserver == null) {
            appLifecycleObserver = new AppOpenAds(MyApplication.getInstance());
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
        }
        // The 2000 ms delay comes before the ad checks. With isAdEnable not equal to 1, it goes
        // home once those 2 seconds pass.
        handler.postDelayed(() -> {
            if (AdsHelperClass.getIsAdEnable() == 1) {
                // When app open ads are off, no load starts, but the timeout below still runs and
                // goes home after the splash time.
                if (AdsHelperClass.getShowAppOpen() == 1) {
                    loadOpenAppAdsOnSplash(this, new AppOpenAdsListners() {
                        @Override
                        public void onAdLoad(boolean isLoaded) {
                            Log.e("Ads ", "OpenApp loadOpenAppAdsOnSplash:  " + isLoaded);
                            // A failed load only logs; the timeout then goes home because
                            // isAppOpenAdLoad is still false.
                            if (isLoaded && !isFinishing() && !isDestroyed()) {
                                Log.e("Ads Next", "From OpenApp Load");
                                if (!isFinishing()) {
                                    loadAppOpenAd();
                                }
                            }
                        }
                    });
                }
                // Starts 2 s after the fetch, so the total wait is about 2 s plus splash_time
                // seconds (for example, 5 gives 5000 ms more). It goes home only if no app open ad
                // is shown by then.
                handler.postDelayed(() -> {
                    if (!isAppOpenAdLoad) {
                        Log.e("Ads Next ", "From OpenApp Time Out");
                        toHome();
                    }
                }, AdsHelperClass.getSplashTime() * 1000L);
            } else {
                Log.e("PACK1_ADMOB_TAG", "All Ads ===> Disable");
                toHome();
            }
        }, 2000);
    }


    private void setAppData(RemoteAppDataModel autoData) {
        try {
            // String.valueOf turns each ID into text, so a null reference is stored as the string
            // "null" instead of throwing.
            AdsHelperClass.setBannerAd(String.valueOf(autoData.getBannerid()));
            AdsHelperClass.setShowBanner(autoData.getBanner());

            AdsHelperClass.setInterstitialAd(String.valueOf(autoData.getInterstitialid()));
            AdsHelperClass.setShowInterstitial(autoData.getInterstitial());
            AdsHelperClass.setInterstitialAdsClick(autoData.getAds_per_click());

            AdsHelperClass.setNativeAd(String.valueOf(autoData.getNativeid()));
            AdsHelperClass.setShowNative(autoData.getNative());

            AdsHelperClass.setAppOpenAd(String.valueOf(autoData.getOpenadid()));
            AdsHelperClass.setShowAppOpen(autoData.getOpenad());
            AdsHelperClass.setAppOpenCount(autoData.getApp_open_count());

            AdsHelperClass.setId(autoData.getId());
            AdsHelperClass.setAdType(String.valueOf(autoData.getAdtype()));
            AdsHelperClass.setInAppreview(autoData.getInAppreview());

            AdsHelperClass.setIsAdEnable(autoData.getIsAdEnable());
            AdsHelperClass.setAdsPerSession(autoData.getAds_per_session());
            AdsHelperClass.setIsSplashOn(autoData.getIs_splash_on());
            AdsHelperClass.setSplashTime(autoData.getSplash_time());
        } catch (Exception exception) {
            // A null model or a failing getter stops the copy at that point, and setters that
            // already ran keep their new values.
            Log.e("Exception", exception.getMessage());
        }
    }

    private void loadAppOpenAd() {
        // Returns early if another full screen ad is showing, no ad has loaded, or there is no
        // network. In each case the timeout decides when to go home.
        if (AdsHelperClass.isShowingFullScreenAd) return;
        if (appOpenAd == null) return;
        if (!MyApplication.isNetworkConnected(SplashActivity.this)) return;

        // When the splash-on setting is not 1, the loaded ad is not shown and isAppOpenAdLoad
        // stays false, so the timeout goes home.
        if (AdsHelperClass.getIsSplashOn() == 1) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dismissing the ad clears it and goes home, since the flag set before show
                    // has already disarmed the timeout.
                    appOpenAd = null;
                    Log.e("PACK1_ADMOB_TAG", "Open AD ===> The ad was dismissed.");
                    toHome();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("PACK1_ADMOB_TAG", "Open AD ===> The ad failed to show.");
                    // A failed show goes home here, because the flag set before show keeps the
                    // timeout from doing it.
                    toHome();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.e("PACK1_ADMOB_TAG", "AppOpen Ads ==> onAdShowedFullScreenContent");
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Setting this flag stops the splash timeout from navigating, which leaves the ad's
            // callbacks to move on.
            isAppOpenAdLoad = true;
            appOpenAd.show(SplashActivity.this);
        }
    }

    private void loadOpenAppAdsOnSplash(Activity activity, AppOpenAdsListners appCallBackOpenAppAds) {
        // Rechecks the flags doNext checked. An empty ad ID returns without calling the listener,
        // which leaves the timeout to go home.
        if (AdsHelperClass.getIsAdEnable() != 1) return;
        if (AdsHelperClass.getShowAppOpen() != 1) return;
        if (!MyApplication.isNetworkConnected(activity)) return;
        String adId = AdsHelperClass.getAppOpenAd();
        if (adId.isEmpty()) return;
        Log.e("PACK1_ADMOB_TAG", "Load Open App class");

        AdRequest request = new AdRequest.Builder().build();
        // Loads a portrait ad. Each callback stores or clears appOpenAd before telling the
        // listener, so loadAppOpenAd sees the current result.
        AppOpenAd.load(SplashActivity.this, adId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        appOpenAd = null;
                        appCallBackOpenAppAds.onAdLoad(false);
                        Log.e("PACK1_ADMOB_TAG", "OpenApp loadOpenAppAdsOnSplash:  onAdFailedToLoad");
                    }

                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        appCallBackOpenAppAds.onAdLoad(true);
                        Log.e("PACK1_ADMOB_TAG", "OpenApp loadOpenAppAdsOnSplash:  onAdLoaded");
                    }
                });
    }

}
