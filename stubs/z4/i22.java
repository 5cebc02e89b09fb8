// Stand-in (not the real SDK): media format builder.
package z4;
public final class i22 {
    public String a, j, c;
    public int d, B;
    public java.util.List l;
}
