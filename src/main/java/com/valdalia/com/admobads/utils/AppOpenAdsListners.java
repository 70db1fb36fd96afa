/*
 * A callback that reports whether an app-open ad finished loading.
 */
package com.valdalia.com.admobads.utils;

public interface AppOpenAdsListners {
    void onAdLoad(boolean isLoaded);
}
