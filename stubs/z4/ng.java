// Stand-in (not the real SDK): app open load callback wrapper.
package z4;
public final class ng {
    public final x3.a_2.a_3 a;
    public final String b;
    public ng(x3.a_2.a_3 a, String pid) { this.a = a; b = pid; }
}
