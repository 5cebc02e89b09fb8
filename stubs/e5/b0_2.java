// Stand-in (not the real SDK): fallback script command handler.
package e5;
public final class b0_2 extends t_2 {}
