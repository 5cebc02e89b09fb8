// The app's log helper for ad code.
package ads.core;

import android.util.Log;

/**
 * Static helpers that pass each message to android.util.Log under the one tag "Ads"; the private
 * constructor keeps the class from being instantiated.
 */
public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {}

    public static void d(String m) { Log.d(TAG, m); }

    public static void e(String m) { Log.e(TAG, m); }

    public static void e(String m, Throwable t) { Log.e(TAG, m, t); }

    public static void i(String m) { Log.i(TAG, m); }

    public static void w(String m, Throwable t) { Log.w(TAG, m, t); }
}
