// Stand-in (not the real SDK): future helpers; each step runs at once on the calling thread.
package com.google.android.gms.internal.ads;
import java.util.concurrent.Executor;
import java.util.function.Function;
import z4.ie1;
public final class v1_2 {
    public static ie1 n(Object v) { return new ie1(v, null); }
    public static ie1 l(ie1 f, Class<? extends Throwable> c, Function<? super Throwable, ?> fn, Executor e) {
        if (f.t == null || !c.isInstance(f.t)) return f;
        try { return new ie1(fn.apply(f.t), null); } catch (RuntimeException x) { return new ie1(null, x); }
    }
    public static ie1 q(ie1 f, Function<Object, ie1> fn, Executor e) {
        if (f.t != null) return f;
        try { return fn.apply(f.v); } catch (RuntimeException x) { return new ie1(null, x); }
    }
}
