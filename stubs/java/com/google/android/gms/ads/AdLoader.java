/* Stand-in for the Google Mobile Ads SDK's AdLoader (see MobileAds): only the type is used. */
package com.google.android.gms.ads;

public class AdLoader {
}
