// Stand-in (not the real SDK): mediation load failure listener.
package com.google.android.gms.ads.mediation;
public interface b_2 {
    void e(v3.a_2 error);
}
