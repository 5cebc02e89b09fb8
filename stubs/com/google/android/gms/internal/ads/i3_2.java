// Stand-in (not the real SDK): argument checks.
package com.google.android.gms.internal.ads;
public final class i3_2 {
    public static void m(boolean ok, String msg) {
        if (!ok) throw new IllegalArgumentException(msg);
    }
}
