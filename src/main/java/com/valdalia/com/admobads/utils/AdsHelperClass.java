/*
 * Holds process-wide ad settings in static fields behind plain getters and setters, so every ad
 * class reads the same values without passing objects around. The values live only in memory. Each
 * starts at zero or empty and stays that way until a setter runs, and a new process starts again
 * from these defaults. Readers such as AppOpenAds compare the int switches against exactly 1, so
 * the default 0 means off.
 */
package com.valdalia.com.admobads.utils;

/**
 * The ad settings that Remote Config sets at the splash, shared by the ad classes.
 */
public class AdsHelperClass {

    /**
     * True while an interstitial or app-open ad covers the screen.
     */
    public static boolean isShowingFullScreenAd = false;
    /**
     * How many interstitials this session has shown.
     */
    public static int ads_per_session = 0;

    private static String remote = "";
    /**
     * Ad unit ID strings like this one stay empty until a setter fills them.
     */
    private static String bannerAd = "";
    private static int showBanner = 0;
    private static String interstitialAd = "";
    private static int showInterstitial = 0;
    private static int interstitialAdsClick = 0;
    private static int interstitialAdsCount = 0;
    private static String nativeAd = "";
    private static int showNative = 0;
    /**
     * The ad unit ID that AppOpenAds passes to AppOpenAd.load.
     */
    private static String appOpenAd = "";
    /**
     * AppOpenAds loads an ad only when this value and isAdEnable are both exactly 1.
     */
    private static int showAppOpen = 0;
    /**
     * The cap on app-open ads. AppOpenAds stops once openAdsShowedCount reaches it, so the default
     * 0 allows none. With a cap of 2, shows are allowed at counts 0 and 1 and blocked at 2.
     */
    private static int appOpenCount = 0;
    /**
     * AppOpenAds adds one to this before each show and never lowers it, so it keeps rising until
     * some caller sets it back.
     */
    private static int openAdsShowedCount = 0;
    private static int id = 0;
    private static String adType = "";
    private static int inAppreview = 0;
    /**
     * The master switch: AppOpenAds does nothing unless this is 1.
     */
    private static int isAdEnable = 0;
    /**
     * This is separate from the public ads_per_session counter above. It changes only through
     * setAdsPerSession, while that field is written directly.
     */
    private static int adsPerSession = 0;
    /**
     * Both splash values are 0 until they are set.
     */
    private static int isSplashOn = 0;
    private static int splashTime = 0;

    public static void setRemote(String remote) {
        AdsHelperClass.remote = remote;
    }

    public static String getBannerAd() {
        return bannerAd;
    }

    public static void setBannerAd(String bannerAd) {
        AdsHelperClass.bannerAd = bannerAd;
    }

    public static int getShowBanner() {
        return showBanner;
    }

    public static void setShowBanner(int showBanner) {
        AdsHelperClass.showBanner = showBanner;
    }

    public static String getInterstitialAd() {
        return interstitialAd;
    }

    public static void setInterstitialAd(String interstitialAd) {
        AdsHelperClass.interstitialAd = interstitialAd;
    }

    public static int getShowInterstitial() {
        return showInterstitial;
    }

    public static void setShowInterstitial(int showInterstitial) {
        AdsHelperClass.showInterstitial = showInterstitial;
    }

    public static int getInterstitialAdsClick() {
        return interstitialAdsClick;
    }

    public static void setInterstitialAdsClick(int interstitialAdsClick) {
        AdsHelperClass.interstitialAdsClick = interstitialAdsClick;
    }

    public static int getInterstitialAdsCount() {
        return interstitialAdsCount;
    }

    public static void setInterstitialAdsCount(int interstitialAdsCount) {
        AdsHelperClass.interstitialAdsCount = interstitialAdsCount;
    }

    public static void setNativeAd(String nativeAd) {
        AdsHelperClass.nativeAd = nativeAd;
    }

    public static void setShowNative(int showNative) {
        AdsHelperClass.showNative = showNative;
    }

    public static String getAppOpenAd() {
        return appOpenAd;
    }

    public static void setAppOpenAd(String appOpenAd) {
        AdsHelperClass.appOpenAd = appOpenAd;
    }

    public static int getShowAppOpen() {
        return showAppOpen;
    }

    public static void setShowAppOpen(int showAppOpen) {
        AdsHelperClass.showAppOpen = showAppOpen;
    }

    public static int getAppOpenCount() {
        return appOpenCount;
    }

    public static void setAppOpenCount(int appOpenCount) {
        AdsHelperClass.appOpenCount = appOpenCount;
    }

    public static int getOpenAdsShowedCount() {
        return openAdsShowedCount;
    }

    public static void setOpenAdsShowedCount(int openAdsShowedCount) {
        AdsHelperClass.openAdsShowedCount = openAdsShowedCount;
    }

    public static void setId(int id) {
        AdsHelperClass.id = id;
    }

    public static void setAdType(String adType) {
        AdsHelperClass.adType = adType;
    }

    public static void setInAppreview(int inAppreview) {
        AdsHelperClass.inAppreview = inAppreview;
    }

    public static int getIsAdEnable() {
        return isAdEnable;
    }

    public static void setIsAdEnable(int isAdEnable) {
        AdsHelperClass.isAdEnable = isAdEnable;
    }

    public static int getAdsPerSession() {
        return adsPerSession;
    }

    public static void setAdsPerSession(int adsPerSession) {
        AdsHelperClass.adsPerSession = adsPerSession;
    }

    public static int getIsSplashOn() {
        return isSplashOn;
    }

    public static void setIsSplashOn(int isSplashOn) {
        AdsHelperClass.isSplashOn = isSplashOn;
    }

    public static int getSplashTime() {
        return splashTime;
    }

    public static void setSplashTime(int splashTime) {
        AdsHelperClass.splashTime = splashTime;
    }
}
