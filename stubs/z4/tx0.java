// Stand-in (not the real SDK): wrapper.
package z4;
public final class tx0 {
    public final Object a;
    public tx0(Object a) { this.a = a; }
}
