// Stand-in (not the real SDK): app open ad (show opens AdActivity) and its load callback.
package x3;
import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.ads.AdActivity;
public class a_2 {
    private v3.j_2 cb;
    public void a(v3.j_2 c) { cb = c; }
    public void b(Activity act) {
        AdActivity.a = cb;
        try {
            act.startActivity(new Intent(act, AdActivity.class));
        } catch (RuntimeException e) {
            AdActivity.a = null;
            if (cb != null) cb.b(new v3.a_2(0, "Could not show ad: " + e, "com.google.android.gms.ads"));
        }
    }
    public abstract static class a_3 {
        public void a(v3.k_2 error) {}
        public void b(Object ad) {}
    }
}
