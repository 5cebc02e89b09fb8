// Stand-in (not the real SDK): ad engine state.
package com.google.android.gms.internal.ads;
public class w0_2 {
    public final Object a = new Object();
    public int g;
}
