// Stand-in (not the real SDK): script value node; non-numeric nodes give NaN.
package e5;
public abstract class n_2 {
    public Double f() { return Double.NaN; }
}
