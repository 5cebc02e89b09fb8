// Stand-in (not the real SDK): script command handler for codes 0, 1, 2.
package e5;
public final class s_2 extends t_2 {
    public s_2() { super(0, 1, 2); }
}
