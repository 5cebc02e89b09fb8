// Stand-in (not the real SDK): native ad loader.
package v3;
import android.content.Context;
public final class d_2 {
    private final Context ctx;
    private final z4.ho loader;
    private final z4.yk mapper;
    public d_2(Context c, z4.ho l, z4.yk m) { ctx = c; loader = l; mapper = m; }
    public void a(e_2 r) { loader.a.a(mapper.a(ctx, r.a)); }
}
