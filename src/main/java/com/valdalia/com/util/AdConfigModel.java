/*
 * Holds one ad configuration record that Gson parses from JSON, using @SerializedName to map
 * snake_case keys to fields. The fields cover an enabled flag, a network name, app and unit
 * identifiers for each network, placement flags for each screen, and a native ad position. There
 * are no setters or constructor, so values arrive only through Gson's reflective field writes and
 * are read back through plain getters. The serialized names equal the key strings AppPreferences
 * stores under, so a caller can copy each getter's value into the matching setter.
 */
package com.valdalia.com.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed type, so a key that is absent from the JSON or sent as null leaves the
 * field null instead of 0 or false.
 */
public class AdConfigModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * This flag has three states: true, false, or null when the key is missing.
     */
    @SerializedName("ad_status")
    @Expose
    private Boolean adStatus;
    @SerializedName("ad_network")
    @Expose
    private String adNetwork;
    /**
     * Identifier strings are kept exactly as received; Gson neither trims nor validates them, so
     * an empty JSON string stays empty rather than becoming null.
     */
    @SerializedName("admob_publisher_id")
    @Expose
    private String admobPublisherId;
    @SerializedName("admob_banner_unit_id")
    @Expose
    private String admobBannerUnitId;
    @SerializedName("admob_interstitial_unit_id")
    @Expose
    private String admobInterstitialUnitId;
    @SerializedName("admob_native_unit_id")
    @Expose
    private String admobNativeUnitId;
    @SerializedName("admob_app_open_ad_unit_id")
    @Expose
    private String admobAppOpenAdUnitId;
    @SerializedName("startapp_app_id")
    @Expose
    private String startappAppId;
    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;
    @SerializedName("unity_banner_placement_id")
    @Expose
    private String unityBannerPlacementId;
    @SerializedName("unity_interstitial_placement_id")
    @Expose
    private String unityInterstitialPlacementId;
    @SerializedName("applovin_banner_ad_unit_id")
    @Expose
    private String applovinBannerAdUnitId;
    @SerializedName("applovin_interstitial_ad_unit_id")
    @Expose
    private String applovinInterstitialAdUnitId;
    @SerializedName("applovin_native_ad_manual_unit_id")
    @Expose
    private String applovinNativeAdManualUnitId;
    @SerializedName("applovin_app_open_ad_unit_id")
    @Expose
    private String applovinAppOpenAdUnitId;
    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;
    @SerializedName("mata_banner_ad_unit_id")
    @Expose
    private String mataBannerAdUnitId;
    @SerializedName("mata_interstitial_ad_unit_id")
    @Expose
    private String mataInterstitialAdUnitId;
    @SerializedName("mata_native_ad_manual_unit_id")
    @Expose
    private String mataNativeAdManualUnitId;
    @SerializedName("yandex_banner_ad_unit_id")
    @Expose
    private String yandexBannerAdUnitId;
    @SerializedName("yandex_interstitial_ad_unit_id")
    @Expose
    private Boolean yandexInterstitialAdUnitId;
    @SerializedName("yandex_native_ad_manual_unit_id")
    @Expose
    private Boolean yandexNativeAdManualUnitId;
    @SerializedName("yandex_app_open_ad_unit_id")
    @Expose
    private Boolean yandexAppOpenAdUnitId;
    @SerializedName("wortise_app_id")
    @Expose
    private Boolean wortiseAppId;
    @SerializedName("wortise_banner_unit_id")
    @Expose
    private Boolean wortiseBannerUnitId;
    @SerializedName("wortise_interstitial_unit_id")
    @Expose
    private Boolean wortiseInterstitialUnitId;
    @SerializedName("wortise_native_unit_id")
    @Expose
    private Boolean wortiseNativeUnitId;
    @SerializedName("wortise_app_open_unit_id")
    @Expose
    private Boolean wortiseAppOpenUnitId;
    @SerializedName("app_open_ad_on_start")
    @Expose
    private Boolean appOpenAdOnStart;
    @SerializedName("app_open_ad_on_Resume")
    @Expose
    private Boolean appOpenAdOnResume;
    @SerializedName("banner_home")
    @Expose
    private Boolean bannerHome;
    @SerializedName("banner_post_details")
    @Expose
    private Boolean bannerPostDetails;
    @SerializedName("banner_category_details")
    @Expose
    private Boolean bannerCategoryDetails;
    @SerializedName("banner_search")
    @Expose
    private Boolean bannerSearch;
    @SerializedName("interstitial_post_list")
    @Expose
    private Boolean interstitialPostList;
    @SerializedName("native_ad_post_list")
    @Expose
    private Boolean nativeAdPostList;
    @SerializedName("native_ad_category_list")
    @Expose
    private Boolean nativeAdCategoryList;
    /**
     * The JSON key must match this string exactly, spelling included; AppPreferences stores under
     * the same string, so renaming it on only one side breaks the pairing.
     */
    @SerializedName("interstital_ad_click")
    @Expose
    private Boolean interstitialAdClick;
    /**
     * This is an Integer so that an absent value can be told apart from 0; the AppPreferences
     * counterpart takes a String, so callers convert it, e.g. 3 becomes "3".
     */
    @SerializedName("native_position")
    @Expose
    private Integer nativePosition;

    /**
     * Getters return the field as stored, with no defaults, so any of them may return null.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Unboxing a null Boolean, as in if (model.getAdStatus()), throws NullPointerException;
     * Boolean.TRUE.equals(model.getAdStatus()) treats null as false.
     */
    public Boolean getAdStatus() {
        return adStatus;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdmobPublisherId() {
        return admobPublisherId;
    }

    public String getAdmobBannerUnitId() {
        return admobBannerUnitId;
    }

    public String getAdmobInterstitialUnitId() {
        return admobInterstitialUnitId;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    public String getAdmobAppOpenAdUnitId() {
        return admobAppOpenAdUnitId;
    }

    public String getStartappAppId() {
        return startappAppId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getApplovinBannerAdUnitId() {
        return applovinBannerAdUnitId;
    }

    public String getApplovinInterstitialAdUnitId() {
        return applovinInterstitialAdUnitId;
    }

    public String getApplovinNativeAdManualUnitId() {
        return applovinNativeAdManualUnitId;
    }

    public String getApplovinAppOpenAdUnitId() {
        return applovinAppOpenAdUnitId;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getMataBannerAdUnitId() {
        return mataBannerAdUnitId;
    }

    public String getMataInterstitialAdUnitId() {
        return mataInterstitialAdUnitId;
    }

    public String getMataNativeAdManualUnitId() {
        return mataNativeAdManualUnitId;
    }

    public String getYandexBannerAdUnitId() {
        return yandexBannerAdUnitId;
    }

    public Boolean getYandexInterstitialAdUnitId() {
        return yandexInterstitialAdUnitId;
    }

    public Boolean getYandexNativeAdManualUnitId() {
        return yandexNativeAdManualUnitId;
    }

    public Boolean getYandexAppOpenAdUnitId() {
        return yandexAppOpenAdUnitId;
    }

    public Boolean getWortiseAppId() {
        return wortiseAppId;
    }

    public Boolean getWortiseBannerUnitId() {
        return wortiseBannerUnitId;
    }

    public Boolean getWortiseInterstitialUnitId() {
        return wortiseInterstitialUnitId;
    }

    public Boolean getWortiseNativeUnitId() {
        return wortiseNativeUnitId;
    }

    public Boolean getWortiseAppOpenUnitId() {
        return wortiseAppOpenUnitId;
    }

    /**
     * Passing this value to String.valueOf yields "true", "false" or, for null, the text "null",
     * and that text is what the matching AppPreferences setter would then store.
     */
    public Boolean getAppOpenAdOnStart() {
        return appOpenAdOnStart;
    }

    public Boolean getAppOpenAdOnResume() {
        return appOpenAdOnResume;
    }

    public Boolean getBannerHome() {
        return bannerHome;
    }

    public Boolean getBannerPostDetails() {
        return bannerPostDetails;
    }

    public Boolean getBannerCategoryDetails() {
        return bannerCategoryDetails;
    }

    public Boolean getBannerSearch() {
        return bannerSearch;
    }

    public Boolean getInterstitialPostList() {
        return interstitialPostList;
    }

    public Boolean getNativeAdPostList() {
        return nativeAdPostList;
    }

    public Boolean getNativeAdCategoryList() {
        return nativeAdCategoryList;
    }

    public Boolean getInterstitialAdClick() {
        return interstitialAdClick;
    }

    /**
     * Returns null when native_position is missing, and unboxing that null to int throws
     * NullPointerException.
     */
    public Integer getNativePosition() {
        return nativePosition;
    }
}
