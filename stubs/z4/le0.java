// Stand-in (not the real SDK): task reporting an empty response to the callback.
package z4;
public final class le0 implements Runnable {
    private final ce1 cb;
    public le0(ce1 c) { cb = c; }
    public void run() { cb.z(new IllegalStateException("No ad responses")); }
}
