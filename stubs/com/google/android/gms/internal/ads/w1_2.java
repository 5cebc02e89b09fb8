// Stand-in (not the real SDK): response listener of a request.
package com.google.android.gms.internal.ads;
public class w1_2<T> {
    public void a(T v) {}
}
