// Stand-in (not the real SDK): ad component.
package z4;
import android.content.Context;
public final class c60 implements ke {
    public c60(Context r, ke parent, Object f, Object g, com.google.android.gms.internal.ads.b2_2 owner, tx0 w) {}
}
