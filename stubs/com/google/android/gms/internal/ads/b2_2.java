// Stand-in (not the real SDK): ad component holding context and settings.
package com.google.android.gms.internal.ads;
import android.content.Context;
public class b2_2 {
    public Context r;
    public Object F, G;
}
