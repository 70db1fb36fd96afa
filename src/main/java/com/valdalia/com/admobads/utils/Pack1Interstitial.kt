/*
 * Decides whether an AdMob interstitial is due, loads it behind a blocking loading dialog, shows
 * it and then lets the caller continue through its OnActivityResultLauncher.
 * loadInterstitialAdResultLaunch applies the gates, and loadAdmobInterstitialAdResultLaunch
 * performs the load. A successful load goes straight to displayInterstitialAdsResultLaunch, which
 * shows the ad. The companion holds the loaded ad and the dialog, and it reads and updates the
 * session counter and full-screen flag in AdsHelperClass. Paths that skip the ad call doNext to
 * resume the caller; when an ad is shown, doNext runs from its dismissal or show-failure callback.
 */
package com.valdalia.com.admobads.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.valdalia.com.MyApplication
import com.valdalia.com.R

class Pack1Interstitial {

    companion object {

        /**
         * Shared across calls; each load attempt replaces it with a new dialog, and both load
         * callbacks dismiss it.
         */
        var loadAdsDialog: Dialog? = null
        /**
         * Set on load success and cleared on load failure, on show failure or as soon as the ad is
         * shown, so each display needs a fresh load.
         */
        var mInterstitialAd: InterstitialAd? = null

        @JvmStatic
        fun loadInterstitialAdResultLaunch(
            activity: Activity,
            countClicks: Boolean,
            resultLauncher: OnActivityResultLauncher
        ) {
            if (!MyApplication.isNetworkConnected(activity)) {
                doNext(activity, resultLauncher)
                return
            } else if (AdsHelperClass.getIsAdEnable() != 1) {
                doNext(activity, resultLauncher)
                return
            } else if (AdsHelperClass.ads_per_session == AdsHelperClass.getAdsPerSession()) {
                doNext(activity, resultLauncher)
                return
            } else if (countClicks) {
                // The count is read before the increment, so the modulo test uses the old value;
                // with an interval of 3 and counts 0, 1, 2, 3, an ad is tried at 0 and 3, which is
                // the first click and every third click after it.
                val count = AdsHelperClass.getInterstitialAdsCount()
                AdsHelperClass.setInterstitialAdsCount(AdsHelperClass.getInterstitialAdsCount() + 1)
                if (count % AdsHelperClass.getInterstitialAdsClick() != 0) {
                    doNext(activity, resultLauncher)
                    return
                }
            }
            loadAdmobInterstitialAdResultLaunch(activity, countClicks, resultLauncher)
        }


        private fun loadAdmobInterstitialAdResultLaunch(
            activity: Activity,
            countClicks: Boolean,
            resultLauncher: OnActivityResultLauncher
        ) {
            if (AdsHelperClass.getShowInterstitial() != 1) {
                doNext(activity, resultLauncher)
                return
            }
            val interstitialAd: String = AdsHelperClass.getInterstitialAd()
            Log.e("PACK1_ADMOB_TAG", "Admob InterstitialAd ==> $interstitialAd")
            // With no unit ID the caller resumes at once and no dialog is shown.
            if (TextUtils.isEmpty(interstitialAd)) {
                doNext(activity, resultLauncher)
                return
            }
            loadAdsDialog = Dialog(activity)
            loadAdsDialog?.let {
                it.setContentView(R.layout.layout_loading)
                // The dialog cannot be cancelled, so it blocks the screen until one of the load
                // callbacks dismisses it.
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
                it.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.window!!.attributes.windowAnimations =
                    android.R.style.Animation_Dialog
                it.show()
            }

            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                interstitialAd,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd
                        Log.e("PACK1_ADMOB_TAG", "InterstitialAd ==> onAdLoaded")
                        loadAdsDialog?.let {
                            if (it.isShowing) it.dismiss()
                        }
                        // A successful load goes directly to display, which checks the ad switches
                        // and session limit again before showing.
                        displayInterstitialAdsResultLaunch(activity, countClicks, resultLauncher)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e("PACK1_ADMOB_TAG", "InterstitialAd ==> ${adError.message}")
                        mInterstitialAd = null
                        loadAdsDialog?.let {
                            if (it.isShowing) it.dismiss()
                        }
                        // A failed load still resumes the caller, so the caller's next step never
                        // depends on an ad being available.
                        doNext(activity, resultLauncher)
                    }
                })
        }

        fun displayInterstitialAdsResultLaunch(
            activity: Activity,
            countClicks: Boolean,
            resultLauncher: OnActivityResultLauncher
        ) {
            if (AdsHelperClass.getIsAdEnable() != 1) {
                doNext(activity, resultLauncher)
                return
            } else if (AdsHelperClass.getShowInterstitial() != 1) {
                doNext(activity, resultLauncher)
                return
            }
            displayAdMobInterstitialAdResultLauncher(activity, countClicks, resultLauncher)
        }


        private fun displayAdMobInterstitialAdResultLauncher(
            activity: Activity,
            countClicks: Boolean,
            resultLauncher: OnActivityResultLauncher
        ) {
            if (AdsHelperClass.ads_per_session == AdsHelperClass.getAdsPerSession()) doNext(activity, resultLauncher)
            else {
                // With no loaded ad, the whole gate-and-load flow starts over, and the full-screen
                // flag is cleared.
                if (mInterstitialAd == null) {
                    loadInterstitialAdResultLaunch(activity, countClicks, resultLauncher)
                    AdsHelperClass.isShowingFullScreenAd = false
                    return
                }
                Log.e("PACK1_ADMOB_TAG", "Admob InterstitialAd ==> Showed")
                mInterstitialAd?.show(activity)
                AdsHelperClass.isShowingFullScreenAd = true
                // The session counter goes up when the show is requested, before any full-screen
                // callback fires.
                AdsHelperClass.ads_per_session += 1
            }
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.e("PACK1_ADMOB_TAG", "Admob InterstitialAd ==> The ad was dismissed.")
                        // The caller resumes only after the user closes the ad.
                        doNext(activity, resultLauncher)
                        AdsHelperClass.isShowingFullScreenAd = false
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e("PACK1_ADMOB_TAG", "Admob InterstitialAd ==> The ad failed to show.")
                        // The unshown ad is dropped and the caller goes on, as after a dismissal.
                        mInterstitialAd = null
                        doNext(activity, resultLauncher)
                        AdsHelperClass.isShowingFullScreenAd = false
                    }

                    override fun onAdShowedFullScreenContent() {
                        // The reference is dropped as soon as the ad appears, so a later display
                        // call triggers a new load.
                        mInterstitialAd = null
                        Log.e("PACK1_ADMOB_TAG", "Admob InterstitialAd ==> The ad was shown.")
                    }
                }
        }

        /**
         * Single point where control returns to the caller.
         */
        private fun doNext(activity: Activity, resultLauncher: OnActivityResultLauncher) {
            resultLauncher.onLauncher()
        }
    }
}
