// Stand-in (not the real SDK): hands a sample time and source to each track.
package f;
public final class c_2 {
    public static void j(long timeUs, z4.df src, z4.r12[] tracks) {
        for (z4.r12 t : tracks) {
            if (t != null) { t.timeUs = timeUs; t.source = src; }
        }
    }
}
