// Stand-in (not the real SDK): app open ad (show opens AdActivity) and its load callback.
package x3;
import android.app.Activity;
import com.google.android.gms.ads.AdActivity;
public class a_2 {
    private v3.j_2 cb;
    public void a(v3.j_2 c) { cb = c; }
    public void b(Activity act) { AdActivity.show(act, cb); }
    public abstract static class a_3 {
        public void a(v3.k_2 error) {}
        public void b(Object ad) {}
    }
}
