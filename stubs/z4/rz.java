// Stand-in (not the real SDK): native ad loaded listener wrapper.
package z4;
public final class rz {
    public final i4.b_2.c_2 a;
    public rz(i4.b_2.c_2 a) { this.a = a; }
}
