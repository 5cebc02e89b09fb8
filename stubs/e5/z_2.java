// Stand-in (not the real SDK): script command handler for codes 10, 11.
package e5;
public final class z_2 extends t_2 {
    public z_2() { super(10, 11); }
}
