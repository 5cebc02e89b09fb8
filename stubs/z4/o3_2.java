// Stand-in (not the real SDK): parsed network result.
package z4;
public final class o3_2<T> {
    public final T a;
    public final c4_2 b;
    public o3_2(T a, c4_2 b) { this.a = a; this.b = b; }
}
