// Stand-in (not the real SDK): cache entry of a network response.
package z4;
public final class c4_2 {
    public final g3_2 response;
    c4_2(g3_2 r) { response = r; }
    public static c4_2 b(g3_2 r) { return new c4_2(r); }
}
