// Stand-in (not the real SDK): script command handler for codes 3, 4.
package e5;
public final class u_2 extends t_2 {
    public u_2() { super(3, 4); }
}
