/*
 * Tracks the activity in front through activity lifecycle callbacks. As a
 * DefaultLifecycleObserver, it reacts to onStart by loading an app-open ad and showing it on that
 * activity. The AdsHelperClass switches gate each attempt. The shared isShowingFullScreenAd flag
 * keeps full-screen ads from overlapping: it goes true just before a show and false when the ad is
 * dismissed or fails to show.
 */
package com.valdalia.com.admobads.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valdalia.com.MyApplication;

/**
 * Shows an app-open ad on the activity in front each time the app comes back to the foreground,
 * at most getAppOpenCount() times until the splash resets the count.
 */
public class AppOpenAds implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Holds the last started or resumed activity and is cleared when that same activity is
     * destroyed. Null means there is nowhere to show an ad.
     */
    private Activity currentActivity;

    public AppOpenAds(MyApplication application) {
        // Only the activity callbacks are registered here. onStart runs only if the caller also
        // adds this object as a lifecycle observer.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // The splash shows its own app-open ad.
        if (SharedPreferencesClass.getInstance().getBoolean("isSplash")) return;
        if (AdsHelperClass.getIsAdEnable() != 1 || AdsHelperClass.getShowAppOpen() != 1) return;
        if (AdsHelperClass.isShowingFullScreenAd) return;
        // With appOpenCount at 2, counts 0 and 1 pass, so two ads may show, and at 2 the load is
        // skipped.
        if (AdsHelperClass.getOpenAdsShowedCount() >= AdsHelperClass.getAppOpenCount()) return;
        // The activity is captured in a local variable so the callback can later check that it is
        // still the one in front.
        Activity activity = currentActivity;
        if (activity == null) return;
        // Loading is asynchronous and starts afresh on every onStart that passes the checks. No
        // loaded ad is kept for later.
        AppOpenAd.load(activity, AdsHelperClass.getAppOpenAd(), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // This is checked again after loading, because another full-screen ad may
                        // have opened, or the user may have moved to another activity, while the
                        // load was running. In either case the loaded ad is dropped.
                        if (AdsHelperClass.isShowingFullScreenAd || activity != currentActivity) return;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AdsHelperClass.isShowingFullScreenAd = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                AdsHelperClass.isShowingFullScreenAd = false;
                            }
                        });
                        // The flag and the count are set before show, so a second onStart during
                        // the show is turned away. The count rises even if the show then fails,
                        // since the failure callback only clears the flag.
                        AdsHelperClass.isShowingFullScreenAd = true;
                        AdsHelperClass.setOpenAdsShowedCount(AdsHelperClass.getOpenAdsShowedCount() + 1);
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load only logs and leaves the count unchanged, so the next
                        // onStart tries again.
                        Log.e("PACK1_ADMOB_TAG", "AppOpenAds ==> " + loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both started and resumed update the reference, so it follows the activity now in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The reference is cleared only when the destroyed activity is the remembered one, so
        // destroying a background activity keeps it.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
