// Stand-in (not the real SDK): script command handler for codes 5, 6, 7.
package e5;
public final class v_2 extends t_2 {
    public v_2() { super(5, 6, 7); }
}
