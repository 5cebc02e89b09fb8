// Stand-in (not the real SDK): loader implementation; this base loads nothing.
package z4;
public class io {
    public void a(android.os.Bundle request) {}
}
