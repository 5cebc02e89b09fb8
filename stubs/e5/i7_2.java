// Stand-in (not the real SDK): script node wrapping a value bundle.
package e5;
public final class i7_2 extends n_2 {
    public final t3.e_2 a;
    public i7_2(t3.e_2 a) { this.a = a; }
}
