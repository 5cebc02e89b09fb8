// Stand-in (not the real SDK): script value checks and conversions.
package f;
public final class l_2 {
    public static void o(Object session) {
        if (session == null) throw new NullPointerException("session");
    }
    public static int n(double d) { return (int) d; }
}
