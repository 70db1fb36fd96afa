/* Stand-in for the Google Mobile Ads SDK's NativeAd (see MobileAds): only the type is used. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
}
