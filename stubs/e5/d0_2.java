// Stand-in (not the real SDK): script command code.
package e5;
public final class d0_2 {
    public final int p;
    public d0_2(int p) { this.p = p; }
}
