package com.valdalia.com.providers.wordpress.api;

import android.app.Activity;
import android.view.View;

import com.valdalia.com.providers.wordpress.api.providers.RestApiProvider;
import com.valdalia.com.providers.wordpress.api.providers.WordpressProvider;

/**
 * What a WordPress request needs: the site's API address and the provider that speaks it.
 */
public class WordpressGetTaskInfo {

    public final View listView;
    public final Activity context;
    public final String baseurl;
    public final boolean simpleMode;
    /**
     * The base address is a WordPress REST API one (/wp-json/wp/v2/).
     */
    public final WordpressProvider provider = new RestApiProvider();

    public WordpressGetTaskInfo(View listView, Activity context, String baseurl, boolean simpleMode) {
        this.listView = listView;
        this.context = context;
        this.baseurl = baseurl;
        this.simpleMode = simpleMode;
    }
}
