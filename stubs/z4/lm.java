// Stand-in (not the real SDK): app open ad manager; J0 loads and answers on the main looper.
package z4;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
public final class lm {
    private final String pid;
    private el orientation;
    private ng listener;
    lm(String pid) { this.pid = pid; }
    public void S1(el o) { orientation = o; }
    public void s3(ng l) { listener = l; }
    public void J0(Bundle request) {
        ng l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> {
            if (v3.k_2.fills(pid)) l.a.b(new x3.a_2());
            else l.a.a(v3.k_2.noFill());
        });
    }
}
