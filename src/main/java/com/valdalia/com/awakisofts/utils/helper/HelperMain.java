package com.valdalia.com.awakisofts.utils.helper;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class HelperMain {

    private final Context context;

    public HelperMain(Context context) {
        this.context = context;
    }

    /**
     * The form body of an admin panel API call: the method's name and this app's package name.
     */
    public String getAPIRequest(String helperName) {
        return "method_name=" + helperName + "&package_name=" + context.getPackageName();
    }

    public void initializeAds() {
        MobileAds.initialize(context);
    }
}
