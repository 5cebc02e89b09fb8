// Stand-in (not the real SDK): script command handler; its result names the handler class.
package e5;
import java.util.ArrayList;
import java.util.List;
public abstract class t_2 {
    public final List<d0_2> a = new ArrayList<>();
    protected t_2(int... codes) { for (int c : codes) a.add(new d0_2(c)); }
    public n_2 a(String name, y1.g_2 session, List args) {
        o_2 r = new o_2();
        r.p = getClass().getSimpleName();
        r.q = args == null ? new ArrayList() : new ArrayList(args);
        return r;
    }
}
