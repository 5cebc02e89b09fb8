// Stand-in (not the real SDK): interstitial ad; loads answer on the main looper, show opens AdActivity.
package e4;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdActivity;
public class a_2 {
    private v3.j_2 cb;
    public static void a(Context c, String pid, v3.e_2 r, b_2 l) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (v3.k_2.fills(pid)) l.b(new a_2());
            else l.a(v3.k_2.noFill());
        });
    }
    public void b(v3.j_2 c) { cb = c; }
    public void d(Activity act) { AdActivity.show(act, cb); }
}
