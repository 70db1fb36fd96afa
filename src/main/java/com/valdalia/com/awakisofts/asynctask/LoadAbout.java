/*
 * Loads the app's remote settings on a background thread and stores them in static fields of
 * Callback for the rest of the app to read. It posts the "app_details" request built by HelperMain
 * to Callback.API_URL and parses the "AWAKISOFTS" array of the reply. The listener gets onStart on
 * the UI thread before the request and onEnd after it. onEnd receives "1" if parsing finished, "0"
 * if any exception occurred, and the success flag and message from a status entry if the reply had
 * one. Callback values are only complete for reading once onEnd reports "1".
 */
package com.valdalia.com.awakisofts.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.valdalia.com.awakisofts.callbacks.Callback;
import com.valdalia.com.awakisofts.interfaces.AboutListener;
import com.valdalia.com.awakisofts.item.ItemAbout;
import com.valdalia.com.awakisofts.utils.ApplicationUtil;
import com.valdalia.com.awakisofts.utils.helper.HelperMain;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadAbout extends AsyncTask<String, String, String> {

    private final AboutListener aboutListener;
    private final HelperMain helperMain;
    /**
     * These defaults reach onEnd unchanged when no array entry carries a "success" key, including
     * when the request fails.
     */
    private String verifyStatus = "0";
    private String message = "";

    public LoadAbout(Context mContext, AboutListener aboutListener) {
        this.aboutListener = aboutListener;
        // HelperMain is built from the context here so that doInBackground can build the request
        // body without holding a Context itself.
        helperMain = new HelperMain(mContext);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the listener can show a loading state
        // before the network call starts.
        aboutListener.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            // Any failure aborts the loop and drops into the catch: a network error, a non-JSON
            // reply, a missing array or a missing key on getString. Values already written to
            // Callback before the failure stay written.
            JSONObject mainJson = new JSONObject(ApplicationUtil.responsePost(Callback.API_URL, helperMain.getAPIRequest("app_details")));
            JSONArray jsonArray = mainJson.getJSONArray("AWAKISOFTS");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objJson = jsonArray.getJSONObject(i);
                // An entry with "success" is treated as a status entry and any other entry as a
                // settings entry. If the array holds several settings entries, later ones
                // overwrite the values of earlier ones.
                if (objJson.has("success")) {
                    verifyStatus = objJson.getString("success");
                    message = objJson.getString("MSG");
                } else {
                    String app_email = objJson.getString("app_email");
                    String app_author = objJson.getString("app_author");
                    String app_contact = objJson.getString("app_contact");
                    String app_website = objJson.getString("app_website");
                    String app_description = objJson.getString("app_description");
                    String app_developed_by = objJson.getString("app_developed_by");
                    Callback.itemAbout = new ItemAbout(app_email, app_author, app_contact, app_website, app_description, app_developed_by);
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so
                    // values such as "1" or "yes" become false.
                    Callback.isRTL = Boolean.parseBoolean(objJson.getString("isRTL"));
                    Callback.isVPN = Boolean.parseBoolean(objJson.getString("isVPN"));
                    Callback.isAPK = Boolean.parseBoolean(objJson.getString("isAPK"));
                    Callback.isMaintenance = Boolean.parseBoolean(objJson.getString("isMaintenance"));
                    Callback.isScreenshot = Boolean.parseBoolean(objJson.getString("isScreenshot"));
                    Callback.isAppUpdate = Boolean.parseBoolean(objJson.getString("app_update_status"));
                    // An empty string keeps whatever app_new_version already held. A non-numeric
                    // string throws NumberFormatException and ends the parse with "0".
                    if (!objJson.getString("app_new_version").equals("")) {
                        Callback.app_new_version = Integer.parseInt(objJson.getString("app_new_version"));
                    }
                    Callback.app_update_desc = objJson.getString("app_update_desc");
                    Callback.app_redirect_url = objJson.getString("app_redirect_url");
                    Callback.moreApps = objJson.getString("more_apps_url");
                    Callback.isAdsStatus = Boolean.parseBoolean(objJson.getString("ad_status"));
                    Callback.adNetwork = objJson.getString("ad_network");
                    // Only the IDs of the selected network are read. Fields for the other networks
                    // keep their earlier values. A network name matching no case reads no IDs and
                    // does not fail.
                    switch (Callback.adNetwork) {
                        case "admob":
                            Callback.admobPublisherID = objJson.getString("admob_publisher_id");
                            Callback.admobBannerAdID = objJson.getString("admob_banner_unit_id");
                            Callback.admobInterstitialAdID = objJson.getString("admob_interstitial_unit_id");
                            Callback.admobNativeAdID = objJson.getString("admob_native_unit_id");
                            Callback.admobOpenAdID = objJson.getString("admob_app_open_ad_unit_id");
                            break;
                        case "startapp":
                            Callback.startappAppID = objJson.getString("startapp_app_id");
                            break;
                        case "unity":
                            Callback.unityGameID = objJson.getString("unity_game_id");
                            Callback.unityBannerAdID = objJson.getString("unity_banner_placement_id");
                            Callback.unityInterstitialAdID = objJson.getString("unity_interstitial_placement_id");
                            break;
                        case "applovin":
                            Callback.applovinBannerAdID = objJson.getString("applovin_banner_ad_unit_id");
                            Callback.applovinInterstitialAdID = objJson.getString("applovin_interstitial_ad_unit_id");
                            Callback.applovinNativeAdID = objJson.getString("applovin_native_ad_manual_unit_id");
                            Callback.applovinOpenAdID = objJson.getString("applovin_app_open_ad_unit_id");
                            break;
                        case "ironsource":
                            Callback.ironsourceAppKey = objJson.getString("ironsource_app_key");
                            break;
                        case "meta":
                            Callback.mataBannerAdID = objJson.getString("mata_banner_ad_unit_id");
                            Callback.mataInterstitialAdID = objJson.getString("mata_interstitial_ad_unit_id");
                            Callback.mataNativeAdID = objJson.getString("mata_native_ad_manual_unit_id");
                            break;
                        case "yandex":
                            Callback.yandexBannerAdID = objJson.getString("yandex_banner_ad_unit_id");
                            Callback.yandexInterstitialAdID = objJson.getString("yandex_interstitial_ad_unit_id");
                            Callback.yandexNativeAdID = objJson.getString("yandex_native_ad_manual_unit_id");
                            Callback.yandexOpenAdID = objJson.getString("yandex_app_open_ad_unit_id");
                            break;
                        case "wortise":
                            Callback.wortiseAppID = objJson.getString("wortise_app_id");
                            Callback.wortiseBannerAdID = objJson.getString("wortise_banner_unit_id");
                            Callback.wortiseInterstitialAdID = objJson.getString("wortise_interstitial_unit_id");
                            Callback.wortiseNativeAdID = objJson.getString("wortise_native_unit_id");
                            Callback.wortiseOpenAdID = objJson.getString("wortise_app_open_unit_id");
                            break;
                    }
                    // These placement flags are read for every network, after the network-specific
                    // IDs.
                    Callback.isOpenAdStart = Boolean.parseBoolean(objJson.getString("app_open_ad_on_start"));
                    Callback.isOpenAdResume = Boolean.parseBoolean(objJson.getString("app_open_ad_on_Resume"));
                    Callback.isBannerAdHome = Boolean.parseBoolean(objJson.getString("banner_home"));
                    Callback.isBannerAdPostDetails = Boolean.parseBoolean(objJson.getString("banner_post_details"));
                    Callback.isBannerAdCatDetails = Boolean.parseBoolean(objJson.getString("banner_category_details"));
                    Callback.isBannerAdSearch = Boolean.parseBoolean(objJson.getString("banner_search"));
                    Callback.isInterAd = Boolean.parseBoolean(objJson.getString("interstitial_post_list"));
                    Callback.isNativeAdPost = Boolean.parseBoolean(objJson.getString("native_ad_post_list"));
                    Callback.isNativeAdCat = Boolean.parseBoolean(objJson.getString("native_ad_category_list"));
                    // The same empty-string guard applies to each numeric setting. For example,
                    // "3" sets interstitialAdShow to 3, while "" leaves the prior value in place.
                    if (!objJson.getString("interstital_ad_click").equals("")) {
                        Callback.interstitialAdShow = Integer.parseInt(objJson.getString("interstital_ad_click"));
                    }
                    if (!objJson.getString("native_position").equals("")) {
                        Callback.nativeAdShow = Integer.parseInt(objJson.getString("native_position"));
                    }
                    Callback.is_custom_ad = Boolean.parseBoolean(objJson.getString("is_custom_ad"));
                    Callback.is_custom_banner = Boolean.parseBoolean(objJson.getString("is_custom_banner"));
                    Callback.isAdsLimits = Boolean.parseBoolean(objJson.getString("is_ads_limit"));
                    // The custom ad URL and image stored here are what CustomAdsActivity loads and
                    // opens when the ad is shown.
                    Callback.custom_ad_url = objJson.getString("custom_ad_url");
                    Callback.custom_ad_image = objJson.getString("custom_ad_image");
                    Callback.banner_ad_url = objJson.getString("banner_ad_url");
                    Callback.banner_ad_image = objJson.getString("banner_ad_image");
                    if (!objJson.getString("custom_ad_click").equals("")) {
                        Callback.custom_ad_click = Integer.parseInt(objJson.getString("custom_ad_click"));
                    }
                    // The guard leaves ads_clicks_limit unchanged when the server sends an empty
                    // string, as with the other numeric fields.
                    if (!objJson.getString("ads_clicks_limit").equals("")) {
                        Callback.ads_clicks_limit = Integer.parseInt(objJson.getString("ads_clicks_limit"));
                    }

                }
            }
            // "1" only means no exception occurred. It is also returned for an empty array or one
            // holding only a status entry, in which case Callback is left unchanged.
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, verifyStatus and message may already hold values from a status entry
            // parsed before the exception.
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String s) {
        // Runs on the UI thread with the result code and the status pair. Callers are expected to
        // check both the "1"/"0" result and verifyStatus before relying on the Callback values.
        aboutListener.onEnd(s, verifyStatus, message);
        super.onPostExecute(s);
    }
}
