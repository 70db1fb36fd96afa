/*
 * The Gson target for the ad settings JSON. The fields are private and have only getters, so Gson
 * fills them by reflection and the rest of the app only reads them. Keys missing from the JSON
 * leave the ints at 0 and the strings at null, so readers must allow for null IDs.
 */
package com.valdalia.com.admobads.utils;

import com.google.gson.annotations.SerializedName;

/**
 * Remote Config's "adx_data2" JSON. The keys are the field names.
 */
public class RemoteAppDataModel {

    private int id;
    private String adtype;
    private int isAdEnable;
    private int inAppreview;
    private int banner;
    private String bannerid;
    private int interstitial;
    private String interstitialid;
    private int ads_per_click;
    private int ads_per_session;
    /**
     * The JSON key is a Java keyword and can't be a field name, so it is mapped onto nativeAd. Its
     * getter is getNative.
     */
    @SerializedName("native")
    private int nativeAd;
    private String nativeid;
    private int openad;
    private String openadid;
    private int app_open_count;
    private int is_splash_on;
    private int splash_time;

    public int getId() {
        return id;
    }

    public String getAdtype() {
        return adtype;
    }

    public int getIsAdEnable() {
        return isAdEnable;
    }

    public int getInAppreview() {
        return inAppreview;
    }

    public int getBanner() {
        return banner;
    }

    public String getBannerid() {
        return bannerid;
    }

    public int getInterstitial() {
        return interstitial;
    }

    public String getInterstitialid() {
        return interstitialid;
    }

    public int getAds_per_click() {
        return ads_per_click;
    }

    public int getAds_per_session() {
        return ads_per_session;
    }

    public int getNative() {
        return nativeAd;
    }

    public String getNativeid() {
        return nativeid;
    }

    public int getOpenad() {
        return openad;
    }

    public String getOpenadid() {
        return openadid;
    }

    public int getApp_open_count() {
        return app_open_count;
    }

    public int getIs_splash_on() {
        return is_splash_on;
    }

    public int getSplash_time() {
        return splash_time;
    }
}
