// Stand-in (not the real SDK): numeric script node.
package e5;
public final class g_2 extends n_2 {
    private final Double v;
    public g_2(Double v) { this.v = v; }
    @Override
    public Double f() { return v; }
}
