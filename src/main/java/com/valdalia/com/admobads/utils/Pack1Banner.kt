/*
 * Loads an adaptive AdMob banner into a given container while a shimmer placeholder stands in for
 * it. loadBanner shows the shimmer, checks the network and the global ad switch, and then hands
 * off to loadAdMobBanner. That method checks the banner switch and unit ID before it creates an
 * AdView. Each path ends in hideShimmer, either on an early return or from the AdListener once the
 * ad loads or fails. The container is made visible only on a successful load, and hidden on a
 * failed one.
 */
package com.valdalia.com.admobads.utils

import android.app.Activity
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.valdalia.com.MyApplication

class Pack1Banner {

    companion object {

        @JvmStatic
        fun loadBanner(
            adContainerView: RelativeLayout,
            shimmerFrameLayout: ShimmerFrameLayout,
            activity: Activity
        ) {
            // The shimmer placeholder starts before any check, and each early return stops and
            // hides it again.
            shimmerFrameLayout.visibility = View.VISIBLE
            if (!shimmerFrameLayout.isShimmerStarted) shimmerFrameLayout.startShimmer()
            // hideShimmer returns Unit, so `return hideShimmer(...)` stops the placeholder and
            // leaves the method in one statement.
            if (!MyApplication.isNetworkConnected(activity)) return hideShimmer(shimmerFrameLayout)
            if (AdsHelperClass.getIsAdEnable() != 1) return hideShimmer(shimmerFrameLayout)
            loadAdMobBanner(adContainerView, shimmerFrameLayout, activity)
        }


        private fun loadAdMobBanner(
            adContainerView: RelativeLayout,
            shimmerFrameLayout: ShimmerFrameLayout,
            activity: Activity
        ) {
            if (AdsHelperClass.getShowBanner() != 1) return hideShimmer(shimmerFrameLayout)
            val BannerAd: String = AdsHelperClass.getBannerAd()
            Log.e("PACK1_ADMOB_TAG", "BannerAd ID ==> $BannerAd")
            // An empty unit ID means no banner is configured, so no AdView is created or added.
            if (TextUtils.isEmpty(BannerAd)) return hideShimmer(shimmerFrameLayout)
            val mAdView = AdView(activity)
            mAdView.adUnitId = BannerAd
            // The AdView joins the container before it loads, but the container itself stays as it
            // was until the listener sets its visibility.
            adContainerView.addView(mAdView)
            val adRequest = AdRequest.Builder().build()
            // The size and unit ID must both be set before loadAd, because the AdMob SDK rejects a
            // load without them.
            mAdView.adSize = getAdSize(activity)
            mAdView.loadAd(adRequest)
            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adContainerView.visibility = View.VISIBLE
                    hideShimmer(shimmerFrameLayout)
                    Log.e("PACK1_ADMOB_TAG", "BannerAd ==> onAdLoaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    adContainerView.visibility = View.GONE
                    Log.e("PACK1_ADMOB_TAG", "BannerAd ==> onAdFailedToLoad " + loadAdError.message)
                    hideShimmer(shimmerFrameLayout)
                }
            }
        }

        private fun hideShimmer(shimmerFrameLayout: ShimmerFrameLayout) {
            // Stopping only a running shimmer makes repeated calls harmless, since both an early
            // return and a listener may end up here.
            if (shimmerFrameLayout.isShimmerStarted) shimmerFrameLayout.stopShimmer()
            shimmerFrameLayout.visibility = View.GONE
        }

        /**
         * Determine the adaptive width.
         */
        private fun getAdSize(activity: Activity): AdSize {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels.toFloat()
            // The adaptive size API takes a width in dp, so pixels are divided by density; for
            // example 1080 px at density 2.75 gives 392.7, truncated to 392.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }
    }
}
