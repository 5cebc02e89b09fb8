// Stand-in (not the real SDK): future error handler; reports the error to the callback.
package z4;
public final class ms0 implements java.util.function.Function<Throwable, Object> {
    private final ce1 cb;
    public ms0(ce1 c) { cb = c; }
    public Object apply(Throwable t) {
        cb.z(t);
        return null;
    }
}
