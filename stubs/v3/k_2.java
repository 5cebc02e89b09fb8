// Stand-in (not the real SDK): ad load error, and the stand-in's one fill rule.
package v3;
public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) { super(code, message, domain); }
    // A well-formed ad unit id loads; any other gets noFill().
    public static boolean fills(String pid) { return pid != null && pid.matches("ca-app-pub-\\d+/\\d+"); }
    public static k_2 noFill() { return new k_2(3, "No fill", "com.google.android.gms.ads"); }
}
