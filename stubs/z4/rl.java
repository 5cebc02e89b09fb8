// Stand-in (not the real SDK): client API registry.
package z4;
public final class rl {
    public static final rl f = new rl();
    public final Object b = new Object();
}
