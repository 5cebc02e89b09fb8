// Stand-in (not the real SDK): custom event mediation adapter.
package com.google.android.gms.ads.mediation.customevent;
public class CustomEventAdapter {}
