// Stand-in (not the real SDK): value source.
package com.google.android.gms.internal.ads;
public class i0_2 {
    public Object e;
}
