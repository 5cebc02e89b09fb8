// Stand-in (not the real SDK): ad component.
package z4;
import android.content.Context;
public final class d70 implements wh0 {
    public d70(Context r, wh0 parent, Object e, Object f, com.google.android.gms.internal.ads.d2_2 owner, tx0 w) {}
}
