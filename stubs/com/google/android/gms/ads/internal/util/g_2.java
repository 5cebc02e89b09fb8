// Stand-in (not the real SDK): ad utility (network flag, logging).
package com.google.android.gms.ads.internal.util;
import android.content.Context;
import android.util.Log;
public class g_2 {
    public static boolean j;
    public static void m(Context c, String tag, String msg) { Log.d(tag == null ? "Ads" : tag, msg); }
}
