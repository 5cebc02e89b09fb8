// Stand-in (not the real SDK): script command handler for codes 14, 1.
package e5;
public final class c0_2 extends t_2 {
    public c0_2() { super(14, 1); }
}
