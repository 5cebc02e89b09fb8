// Stand-in (not the real SDK): completion of a response chain; forwards to the callback.
package t3;
import z4.ce1;
public final class d_2 implements ce1 {
    private final ce1 cb;
    public d_2(z4.me0 loader, ce1 c) { cb = c; }
    public void l(Object v) { cb.l(v); }
    public void z(Throwable t) { cb.z(t); }
}
