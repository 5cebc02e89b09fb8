// Stand-in (not the real SDK): SDK entry point.
package com.google.android.gms.ads;
public final class MobileAds {
    private static RequestConfiguration config;
    public static void initialize(android.content.Context c) { android.util.Log.i("Ads", "Mobile Ads initialized"); }
    public static void setRequestConfiguration(RequestConfiguration r) { config = r; }
}
