// Stand-in (not the real SDK): value owner.
package z4;
public class rx0 {
    public a30 c;
}
