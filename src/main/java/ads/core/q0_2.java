// The app's log helper for ad code.
package ads.core;

import android.util.Log;

public final class q0_2 {
    private static final String TAG = "Ads";

    private q0_2() {}

    public static void a(String m) { Log.d(TAG, m); }

    public static void e(String m) { Log.e(TAG, m); }

    public static void h(String m, Throwable t) { Log.e(TAG, m, t); }

    public static void j(String m) { Log.i(TAG, m); }

    public static void k(String m, Throwable t) { Log.w(TAG, m, t); }

    public static void l(String m, Throwable t) { Log.w(TAG, m, t); }
}
