// Stand-in (not the real SDK): track id generator; c() advances before a()/b() are read.
package z4;
public final class i2_2 {
    private int id = -1;
    public void c() { id++; }
    public int a() {
        if (id < 0) throw new IllegalStateException("c() must be called first");
        return id;
    }
    public String b() { return Integer.toString(a()); }
}
