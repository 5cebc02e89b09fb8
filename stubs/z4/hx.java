// Stand-in (not the real SDK): mediation adapter creator.
package z4;
public final class hx {}
