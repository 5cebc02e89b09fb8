// Stand-in (not the real SDK): debug logging settings refresh.
package s;
import android.content.Context;
import android.util.Log;
public final class d_2 {
    public static void e(Context c) { Log.i("Ads", "Ad debug logging settings refreshed"); }
}
