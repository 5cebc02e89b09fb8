// Stand-in (not the real SDK): ad listener wrapper.
package z4;
public final class qk {
    public final v3.b_2 a;
    public qk(v3.b_2 a) { this.a = a; }
}
