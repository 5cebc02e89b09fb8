// Stand-in (not the real SDK): delivers a future's outcome to a callback.
package r1;
import z4.ce1;
import z4.ie1;
public final class k_2 implements Runnable {
    private final ie1 f;
    private final ce1 cb;
    public k_2(ie1 f, ce1 c) { this.f = f; cb = c; }
    public void run() {
        if (f.t == null) cb.l(f.v); else cb.z(f.t);
    }
}
