// Stand-in (not the real SDK): native ad loader builder; the built loader answers on the main looper.
package z4;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
/**
 * Unlike the SDK, no request is sent: a well-formed ad unit id gets a fixed gray test ad, and any
 * other id gets no fill.
 */
public final class hm {
    private final String pid;
    private rz loaded;
    private qk listener;
    hm(String pid) { this.pid = pid; }
    public void L3(rz l) { loaded = l; }
    public void H3(qk l) { listener = l; }
    public ho b() {
        rz l = loaded;
        qk k = listener;
        return new ho(new io() {
            @Override public void a(Bundle request) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (v3.k_2.fills(pid)) {
                        if (l != null) l.a.a(new i4.b_2() {
                            public String d() { return "Test ad"; }
                            public String b() { return "A stand-in native ad"; }
                            public String c() { return "Open"; }
                            public Object e() { return new pz(new ColorDrawable(Color.GRAY)); }
                            public Drawable f() { return new ColorDrawable(Color.DKGRAY); }
                        });
                    } else if (k != null) k.a.c(v3.k_2.noFill());
                });
            }
        });
    }
}
