// Stand-in (not the real SDK): interstitial load callback.
package e4;
public abstract class b_2 {
    public void a(v3.k_2 error) {}
    public void b(Object ad) {}
}
