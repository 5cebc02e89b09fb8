// Stand-in (not the real SDK): value handed to an owner's listener.
package com.google.android.gms.internal.ads;
public class o0_2 {}
