// Stand-in (not the real SDK): shared SDK services.
package b4;
public final class n_2 {
    public static final n_2 B = new n_2();
    public final com.google.android.gms.ads.internal.util.g_2 c = new com.google.android.gms.ads.internal.util.g_2();
}
