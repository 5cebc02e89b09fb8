// Stand-in (not the real SDK): value listener.
package z4;
public interface a30 {
    void F2(com.google.android.gms.internal.ads.o0_2 v);
}
