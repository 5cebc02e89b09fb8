// Stand-in (not the real SDK): ad listener.
package v3;
public abstract class b_2 {
    public void c(k_2 error) {}
}
