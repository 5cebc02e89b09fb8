// Stand-in (not the real SDK): full-screen content callback.
package v3;
public abstract class j_2 {
    public void a() {}
    public void b(a_2 error) {}
    public void c() {}
}
