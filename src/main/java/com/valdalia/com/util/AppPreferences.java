/*
 * Persists ad configuration values as strings in a private SharedPreferences file and reads them
 * back with an empty-string fallback. Every AdConfigModel field except id has a key constant here
 * whose text equals that field's JSON name, along with a matching setter and getter. Each setter
 * opens its own editor and applies a single putString, so storing a full configuration takes one
 * apply per value; getters read straight from the shared instance without parsing. Booleans and
 * numbers are kept as text, so callers handle conversion both when storing and when reading.
 */
package com.valdalia.com.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps no cached values of its own; every read and write goes through the SharedPreferences
 * instance, so several AppPreferences objects built from any Context in the same process see the
 * same data.
 */
public class AppPreferences {

    /**
     * Names the backing file; any other code that opens "app_preferences" reads and writes these
     * same keys.
     */
    private static final String PREF_NAME = "app_preferences";
    private static final String AD_STATUS_KEY = "ad_status";
    private static final String AD_NETWORK_KEY = "ad_network";
    private static final String ADMOB_PUBLISHER_ID_KEY = "admob_publisher_id";
    private static final String ADMOB_BANNER_UNIT_ID_KEY = "admob_banner_unit_id";
    private static final String ADMOB_INTERSTITIAL_UNIT_ID_KEY = "admob_interstitial_unit_id";
    private static final String ADMOB_NATIVE_UNIT_ID_KEY = "admob_native_unit_id";
    private static final String ADMOB_APP_OPEN_AD_UNIT_ID_KEY = "admob_app_open_ad_unit_id";
    private static final String STARTAPP_APP_ID_KEY = "startapp_app_id";
    private static final String UNITY_GAME_ID_KEY = "unity_game_id";
    private static final String UNITY_BANNER_PLACEMENT_ID_KEY = "unity_banner_placement_id";
    private static final String UNITY_INTERSTITIAL_PLACEMENT_ID_KEY = "unity_interstitial_placement_id";
    private static final String APPLOVIN_BANNER_AD_UNIT_ID_KEY = "applovin_banner_ad_unit_id";
    private static final String APPLOVIN_INTERSTITIAL_AD_UNIT_ID_KEY = "applovin_interstitial_ad_unit_id";
    private static final String APPLOVIN_NATIVE_AD_MANUAL_UNIT_ID_KEY = "applovin_native_ad_manual_unit_id";
    private static final String APPLOVIN_APP_OPEN_AD_UNIT_ID_KEY = "applovin_app_open_ad_unit_id";
    private static final String IRONSOURCE_APP_KEY_KEY = "ironsource_app_key";
    private static final String MATA_BANNER_AD_UNIT_ID_KEY = "mata_banner_ad_unit_id";
    private static final String MATA_INTERSTITIAL_AD_UNIT_ID_KEY = "mata_interstitial_ad_unit_id";
    private static final String MATA_NATIVE_AD_MANUAL_UNIT_ID_KEY = "mata_native_ad_manual_unit_id";
    private static final String YANDEX_BANNER_AD_UNIT_ID_KEY = "yandex_banner_ad_unit_id";
    private static final String YANDEX_INTERSTITIAL_AD_UNIT_ID_KEY = "yandex_interstitial_ad_unit_id";
    private static final String YANDEX_NATIVE_AD_MANUAL_UNIT_ID_KEY = "yandex_native_ad_manual_unit_id";
    private static final String YANDEX_APP_OPEN_AD_UNIT_ID_KEY = "yandex_app_open_ad_unit_id";
    private static final String WORTISE_APP_ID_KEY = "wortise_app_id";
    private static final String WORTISE_BANNER_UNIT_ID_KEY = "wortise_banner_unit_id";
    private static final String WORTISE_INTERSTITIAL_UNIT_ID_KEY = "wortise_interstitial_unit_id";
    private static final String WORTISE_NATIVE_UNIT_ID_KEY = "wortise_native_unit_id";
    private static final String WORTISE_APP_OPEN_UNIT_ID_KEY = "wortise_app_open_unit_id";
    private static final String APP_OPEN_AD_ON_START_KEY = "app_open_ad_on_start";
    /**
     * The capital R is part of the key, so "app_open_ad_on_resume" would be a different entry.
     */
    private static final String APP_OPEN_AD_ON_RESUME_KEY = "app_open_ad_on_Resume";
    private static final String BANNER_HOME_KEY = "banner_home";
    private static final String BANNER_POST_DETAILS_KEY = "banner_post_details";
    private static final String BANNER_CATEGORY_DETAILS_KEY = "banner_category_details";
    private static final String BANNER_SEARCH_KEY = "banner_search";
    private static final String INTERSTITIAL_POST_LIST_KEY = "interstitial_post_list";
    private static final String NATIVE_AD_POST_LIST_KEY = "native_ad_post_list";
    private static final String NATIVE_AD_CATEGORY_LIST_KEY = "native_ad_category_list";
    /**
     * Kept identical to the JSON name it mirrors; altering only one side breaks the match.
     */
    private static final String INTERSTITIAL_AD_CLICK_KEY = "interstital_ad_click";
    private static final String NATIVE_POSITION_KEY = "native_position";

    /**
     * Fetched once in the constructor and never replaced; Android returns one shared instance per
     * file name within a process.
     */
    private final SharedPreferences preferences;

    /**
     * MODE_PRIVATE limits the file to this app; the context only locates the file, so an Activity
     * and the application context give the same store.
     */
    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // Ad status
    public void setAdStatus(String status) {
        // apply() updates the in-memory map immediately and writes to disk in the background
        // without reporting failure, so a getter called right afterwards sees the new value.
        // Passing null removes the key, after which getAdStatus returns "".
        preferences.edit().putString(AD_STATUS_KEY, status).apply();
    }

    // Ad network
    public void setAdNetwork(String network) {
        // Nothing checks that the value names a network with stored identifiers; any string,
        // including an empty one, is saved as given.
        preferences.edit().putString(AD_NETWORK_KEY, network).apply();
    }

    // AdMob publisher ID
    public void setAdmobPublisherId(String publisherId) {
        preferences.edit().putString(ADMOB_PUBLISHER_ID_KEY, publisherId).apply();
    }

    // AdMob banner unit ID
    public void setAdmobBannerUnitId(String unitId) {
        // Each setter call builds a fresh Editor, so setting all values in a row queues one
        // background write per key; a reader running between two such calls can get a mix of old
        // and new values.
        preferences.edit().putString(ADMOB_BANNER_UNIT_ID_KEY, unitId).apply();
    }

    // AdMob interstitial unit ID
    public void setAdmobInterstitialUnitId(String unitId) {
        preferences.edit().putString(ADMOB_INTERSTITIAL_UNIT_ID_KEY, unitId).apply();
    }

    // AdMob native unit ID
    public void setAdmobNativeUnitId(String unitId) {
        preferences.edit().putString(ADMOB_NATIVE_UNIT_ID_KEY, unitId).apply();
    }

    // AdMob app open ad unit ID
    public void setAdmobAppOpenAdUnitId(String unitId) {
        preferences.edit().putString(ADMOB_APP_OPEN_AD_UNIT_ID_KEY, unitId).apply();
    }

    // StartApp app ID
    public void setStartAppAppId(String appId) {
        // This setter is spelled setStartAppAppId, while the model getter is getStartappAppId;
        // both refer to the startapp_app_id key.
        preferences.edit().putString(STARTAPP_APP_ID_KEY, appId).apply();
    }

    // Unity game ID
    public void setUnityGameId(String gameId) {
        preferences.edit().putString(UNITY_GAME_ID_KEY, gameId).apply();
    }

    // Unity banner placement ID
    public void setUnityBannerPlacementId(String placementId) {
        preferences.edit().putString(UNITY_BANNER_PLACEMENT_ID_KEY, placementId).apply();
    }

    // Unity interstitial placement ID
    public void setUnityInterstitialPlacementId(String placementId) {
        preferences.edit().putString(UNITY_INTERSTITIAL_PLACEMENT_ID_KEY, placementId).apply();
    }

    // AppLovin banner ad unit ID
    public void setApplovinBannerAdUnitId(String unitId) {
        preferences.edit().putString(APPLOVIN_BANNER_AD_UNIT_ID_KEY, unitId).apply();
    }

    // AppLovin interstitial ad unit ID
    public void setApplovinInterstitialAdUnitId(String unitId) {
        preferences.edit().putString(APPLOVIN_INTERSTITIAL_AD_UNIT_ID_KEY, unitId).apply();
    }

    // AppLovin native ad manual unit ID
    public void setApplovinNativeAdManualUnitId(String unitId) {
        preferences.edit().putString(APPLOVIN_NATIVE_AD_MANUAL_UNIT_ID_KEY, unitId).apply();
    }

    // AppLovin app open ad unit ID
    public void setApplovinAppOpenAdUnitId(String unitId) {
        preferences.edit().putString(APPLOVIN_APP_OPEN_AD_UNIT_ID_KEY, unitId).apply();
    }

    // IronSource app key
    public void setIronsourceAppKey(String appKey) {
        preferences.edit().putString(IRONSOURCE_APP_KEY_KEY, appKey).apply();
    }

    // MATA banner ad unit ID
    public void setMataBannerAdUnitId(String unitId) {
        preferences.edit().putString(MATA_BANNER_AD_UNIT_ID_KEY, unitId).apply();
    }

    // MATA interstitial ad unit ID
    public void setMataInterstitialAdUnitId(String unitId) {
        preferences.edit().putString(MATA_INTERSTITIAL_AD_UNIT_ID_KEY, unitId).apply();
    }

    // MATA native ad manual unit ID
    public void setMataNativeAdManualUnitId(String unitId) {
        preferences.edit().putString(MATA_NATIVE_AD_MANUAL_UNIT_ID_KEY, unitId).apply();
    }

    // Yandex banner ad unit ID
    public void setYandexBannerAdUnitId(String unitId) {
        preferences.edit().putString(YANDEX_BANNER_AD_UNIT_ID_KEY, unitId).apply();
    }

    // Yandex interstitial ad unit ID
    public void setYandexInterstitialAdUnitId(String unitId) {
        // The matching model field is a Boolean, so a caller converts it to text first;
        // String.valueOf(Boolean.FALSE) stores "false".
        preferences.edit().putString(YANDEX_INTERSTITIAL_AD_UNIT_ID_KEY, unitId).apply();
    }

    // Yandex native ad manual unit ID
    public void setYandexNativeAdManualUnitId(String unitId) {
        preferences.edit().putString(YANDEX_NATIVE_AD_MANUAL_UNIT_ID_KEY, unitId).apply();
    }

    // Yandex app open ad unit ID
    public void setYandexAppOpenAdUnitId(String unitId) {
        preferences.edit().putString(YANDEX_APP_OPEN_AD_UNIT_ID_KEY, unitId).apply();
    }

    // Wortise app ID
    public void setWortiseAppId(String appId) {
        // As with the Yandex interstitial, native and app-open setters, the model holds a Boolean
        // under this name, so String.valueOf produces "true", "false" or "null" to store here.
        preferences.edit().putString(WORTISE_APP_ID_KEY, appId).apply();
    }

    // Wortise banner unit ID
    public void setWortiseBannerUnitId(String unitId) {
        preferences.edit().putString(WORTISE_BANNER_UNIT_ID_KEY, unitId).apply();
    }

    // Wortise interstitial unit ID
    public void setWortiseInterstitialUnitId(String unitId) {
        preferences.edit().putString(WORTISE_INTERSTITIAL_UNIT_ID_KEY, unitId).apply();
    }

    // Wortise native unit ID
    public void setWortiseNativeUnitId(String unitId) {
        preferences.edit().putString(WORTISE_NATIVE_UNIT_ID_KEY, unitId).apply();
    }

    // Wortise app open unit ID
    public void setWortiseAppOpenUnitId(String unitId) {
        preferences.edit().putString(WORTISE_APP_OPEN_UNIT_ID_KEY, unitId).apply();
    }

    // App open ad on start
    public void setAppOpenAdOnStart(String value) {
        // Flags are stored as text; String.valueOf on a null Boolean gives the four-letter string
        // "null", which is saved as is and differs from an absent key, whose getter returns "".
        preferences.edit().putString(APP_OPEN_AD_ON_START_KEY, value).apply();
    }

    // App open ad on Resume
    public void setAppOpenAdOnResume(String value) {
        preferences.edit().putString(APP_OPEN_AD_ON_RESUME_KEY, value).apply();
    }

    // Banner home
    public void setBannerHome(String value) {
        // Boolean.parseBoolean on the stored text returns true only for "true" in any letter case,
        // so "", "null" and "false" all read as false.
        preferences.edit().putString(BANNER_HOME_KEY, value).apply();
    }

    // Banner post details
    public void setBannerPostDetails(String value) {
        preferences.edit().putString(BANNER_POST_DETAILS_KEY, value).apply();
    }

    // Banner category details
    public void setBannerCategoryDetails(String value) {
        preferences.edit().putString(BANNER_CATEGORY_DETAILS_KEY, value).apply();
    }

    // Banner search
    public void setBannerSearch(String value) {
        preferences.edit().putString(BANNER_SEARCH_KEY, value).apply();
    }

    // Interstitial post list
    public void setInterstitialPostList(String value) {
        preferences.edit().putString(INTERSTITIAL_POST_LIST_KEY, value).apply();
    }

    // Native ad post list
    public void setNativeAdPostList(String value) {
        preferences.edit().putString(NATIVE_AD_POST_LIST_KEY, value).apply();
    }

    // Native ad category list
    public void setNativeAdCategoryList(String value) {
        preferences.edit().putString(NATIVE_AD_CATEGORY_LIST_KEY, value).apply();
    }

    // Interstitial ad click
    public void setInterstitialAdClick(String value) {
        // Stored under the interstital_ad_click key, which matches the model's JSON name rather
        // than this method's name.
        preferences.edit().putString(INTERSTITIAL_AD_CLICK_KEY, value).apply();
    }

    // Native ad position
    public void setNativePosition(String value) {
        // Numbers are stored as text too, e.g. Integer 3 becomes "3"; nothing checks that the
        // value parses as a number.
        preferences.edit().putString(NATIVE_POSITION_KEY, value).apply();
    }

    // Getters for all keys

    public String getAdStatus() {
        // Every getter falls back to "" when the key was never set or was removed, so these
        // methods never return null; getString throws ClassCastException if some other writer
        // stored a non-String under the same key.
        return preferences.getString(AD_STATUS_KEY, "");
    }

    /**
     * An empty result means no network was stored, and comparing it against a network name simply
     * fails to match.
     */
    public String getAdNetwork() {
        return preferences.getString(AD_NETWORK_KEY, "");
    }

    public String getAdmobPublisherId() {
        return preferences.getString(ADMOB_PUBLISHER_ID_KEY, "");
    }

    public String getAdmobBannerUnitId() {
        return preferences.getString(ADMOB_BANNER_UNIT_ID_KEY, "");
    }

    public String getAdmobInterstitialUnitId() {
        return preferences.getString(ADMOB_INTERSTITIAL_UNIT_ID_KEY, "");
    }

    public String getAdmobNativeUnitId() {
        return preferences.getString(ADMOB_NATIVE_UNIT_ID_KEY, "");
    }

    public String getAdmobAppOpenAdUnitId() {
        return preferences.getString(ADMOB_APP_OPEN_AD_UNIT_ID_KEY, "");
    }

    public String getStartAppAppId() {
        return preferences.getString(STARTAPP_APP_ID_KEY, "");
    }

    public String getUnityGameId() {
        return preferences.getString(UNITY_GAME_ID_KEY, "");
    }

    public String getUnityBannerPlacementId() {
        return preferences.getString(UNITY_BANNER_PLACEMENT_ID_KEY, "");
    }

    public String getUnityInterstitialPlacementId() {
        return preferences.getString(UNITY_INTERSTITIAL_PLACEMENT_ID_KEY, "");
    }

    public String getApplovinBannerAdUnitId() {
        return preferences.getString(APPLOVIN_BANNER_AD_UNIT_ID_KEY, "");
    }

    public String getApplovinInterstitialAdUnitId() {
        return preferences.getString(APPLOVIN_INTERSTITIAL_AD_UNIT_ID_KEY, "");
    }

    public String getApplovinNativeAdManualUnitId() {
        return preferences.getString(APPLOVIN_NATIVE_AD_MANUAL_UNIT_ID_KEY, "");
    }

    public String getApplovinAppOpenAdUnitId() {
        return preferences.getString(APPLOVIN_APP_OPEN_AD_UNIT_ID_KEY, "");
    }

    public String getIronsourceAppKey() {
        return preferences.getString(IRONSOURCE_APP_KEY_KEY, "");
    }

    public String getMataBannerAdUnitId() {
        return preferences.getString(MATA_BANNER_AD_UNIT_ID_KEY, "");
    }

    public String getMataInterstitialAdUnitId() {
        return preferences.getString(MATA_INTERSTITIAL_AD_UNIT_ID_KEY, "");
    }

    public String getMataNativeAdManualUnitId() {
        return preferences.getString(MATA_NATIVE_AD_MANUAL_UNIT_ID_KEY, "");
    }

    public String getYandexBannerAdUnitId() {
        return preferences.getString(YANDEX_BANNER_AD_UNIT_ID_KEY, "");
    }

    /**
     * Returns the text form the setter was given, not a Boolean, so parse it before use.
     */
    public String getYandexInterstitialAdUnitId() {
        return preferences.getString(YANDEX_INTERSTITIAL_AD_UNIT_ID_KEY, "");
    }

    public String getYandexNativeAdManualUnitId() {
        return preferences.getString(YANDEX_NATIVE_AD_MANUAL_UNIT_ID_KEY, "");
    }

    public String getYandexAppOpenAdUnitId() {
        return preferences.getString(YANDEX_APP_OPEN_AD_UNIT_ID_KEY, "");
    }

    public String getWortiseAppId() {
        return preferences.getString(WORTISE_APP_ID_KEY, "");
    }

    public String getWortiseBannerUnitId() {
        return preferences.getString(WORTISE_BANNER_UNIT_ID_KEY, "");
    }

    public String getWortiseInterstitialUnitId() {
        return preferences.getString(WORTISE_INTERSTITIAL_UNIT_ID_KEY, "");
    }

    public String getWortiseNativeUnitId() {
        return preferences.getString(WORTISE_NATIVE_UNIT_ID_KEY, "");
    }

    public String getWortiseAppOpenUnitId() {
        return preferences.getString(WORTISE_APP_OPEN_UNIT_ID_KEY, "");
    }

    /**
     * Returns "" when unset, which Boolean.parseBoolean turns into false, so an unset flag behaves
     * like a disabled one for callers that parse it that way.
     */
    public String getAppOpenAdOnStart() {
        return preferences.getString(APP_OPEN_AD_ON_START_KEY, "");
    }

    public String getAppOpenAdOnResume() {
        return preferences.getString(APP_OPEN_AD_ON_RESUME_KEY, "");
    }

    public String getBannerHome() {
        return preferences.getString(BANNER_HOME_KEY, "");
    }

    public String getBannerPostDetails() {
        return preferences.getString(BANNER_POST_DETAILS_KEY, "");
    }

    public String getBannerCategoryDetails() {
        return preferences.getString(BANNER_CATEGORY_DETAILS_KEY, "");
    }

    public String getBannerSearch() {
        return preferences.getString(BANNER_SEARCH_KEY, "");
    }

    public String getInterstitialPostList() {
        return preferences.getString(INTERSTITIAL_POST_LIST_KEY, "");
    }

    public String getNativeAdPostList() {
        return preferences.getString(NATIVE_AD_POST_LIST_KEY, "");
    }

    public String getNativeAdCategoryList() {
        return preferences.getString(NATIVE_AD_CATEGORY_LIST_KEY, "");
    }

    public String getInterstitialAdClick() {
        return preferences.getString(INTERSTITIAL_AD_CLICK_KEY, "");
    }

    /**
     * Integer.parseInt on the default "" or on a stored "null" throws NumberFormatException, so
     * callers parsing this value need a guard or fallback.
     */
    public String getNativePosition() {
        return preferences.getString(NATIVE_POSITION_KEY, "");
    }

}
