// Stand-in (not the real SDK): script command handler for codes 12, 13.
package e5;
public final class a0_2 extends t_2 {
    public a0_2() { super(12, 13); }
}
