// Stand-in (not the real SDK): script command handler for codes 7, 8, 9.
package e5;
public final class x_2 extends t_2 {
    public x_2() { super(7, 8, 9); }
}
