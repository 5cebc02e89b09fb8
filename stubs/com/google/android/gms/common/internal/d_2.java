// Stand-in (not real Play services): precondition checks.
package com.google.android.gms.common.internal;
public final class d_2 {
    public static <T> T i(T o, String msg) {
        if (o == null) throw new NullPointerException(msg);
        return o;
    }
}
