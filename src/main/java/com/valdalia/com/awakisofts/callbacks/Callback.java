/*
 * Holds process-wide static settings from the admin panel, which screens and helpers such as
 * IfSupported and UpgradeDialog read. Every switch starts false, zero or empty, so each feature
 * reads as off until the values are assigned.
 */
package com.valdalia.com.awakisofts.callbacks;

import com.valdalia.com.awakisofts.item.ItemAbout;

/**
 * The admin panel's settings, filled by LoadAbout and read by the screens.
 */
public class Callback {

    /**
     * The admin panel's API. It points at the stand-in server on this machine (stubs/).
     */
    public static String API_URL = "http://localhost:8765/api.php";

    /**
     * Null until it is assigned.
     */
    public static ItemAbout itemAbout;

    /**
     * IfSupported reads isRTL, isVPN and isScreenshot to mirror the layout, block VPN users and
     * set FLAG_SECURE.
     */
    public static boolean isRTL = false;
    public static boolean isVPN = false;
    public static boolean isAPK = false;
    public static boolean isMaintenance = false;
    public static boolean isScreenshot = false;

    public static boolean isAppUpdate = false;
    public static int app_new_version = 0;
    /**
     * UpgradeDialog shows app_update_desc as its message and opens app_redirect_url from its
     * Update button.
     */
    public static String app_update_desc = "";
    public static String app_redirect_url = "";
    public static String moreApps = "";

    public static boolean isAdsStatus = false;
    /**
     * The app and ad unit IDs for several ad networks, each empty until filled.
     */
    public static String adNetwork = "";
    public static String admobPublisherID = "";
    public static String admobBannerAdID = "";
    public static String admobInterstitialAdID = "";
    public static String admobNativeAdID = "";
    public static String admobOpenAdID = "";
    public static String startappAppID = "";
    public static String unityGameID = "";
    public static String unityBannerAdID = "";
    public static String unityInterstitialAdID = "";
    public static String applovinBannerAdID = "";
    public static String applovinInterstitialAdID = "";
    public static String applovinNativeAdID = "";
    public static String applovinOpenAdID = "";
    public static String ironsourceAppKey = "";
    public static String mataBannerAdID = "";
    public static String mataInterstitialAdID = "";
    public static String mataNativeAdID = "";
    public static String yandexBannerAdID = "";
    public static String yandexInterstitialAdID = "";
    public static String yandexNativeAdID = "";
    public static String yandexOpenAdID = "";
    public static String wortiseAppID = "";
    public static String wortiseBannerAdID = "";
    public static String wortiseInterstitialAdID = "";
    public static String wortiseNativeAdID = "";
    public static String wortiseOpenAdID = "";

    /**
     * Switches for each ad placement, all off by default.
     */
    public static boolean isOpenAdStart = false;
    public static boolean isOpenAdResume = false;
    public static boolean isBannerAdHome = false;
    public static boolean isBannerAdPostDetails = false;
    public static boolean isBannerAdCatDetails = false;
    public static boolean isBannerAdSearch = false;
    public static boolean isInterAd = false;
    public static boolean isNativeAdPost = false;
    public static boolean isNativeAdCat = false;
    public static int interstitialAdShow = 0;
    public static int nativeAdShow = 0;

    /**
     * Custom ad and click-limit settings, which stay false, empty or zero until set.
     */
    public static boolean is_custom_ad = false;
    public static boolean is_custom_banner = false;
    public static boolean isAdsLimits = false;
    public static String custom_ad_url = "";
    public static String custom_ad_image = "";
    public static String banner_ad_url = "";
    public static String banner_ad_image = "";
    public static int custom_ad_click = 0;
    public static int ads_clicks_limit = 0;
}
