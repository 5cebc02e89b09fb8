// Stand-in (not the real SDK): ad error (code, message, domain).
package v3;
import android.os.Bundle;
public class a_2 {
    public final int a;
    public final String b, c;
    public a_2(int code, String message, String domain) { a = code; b = message; c = domain; }
    public Bundle a() {
        Bundle r = new Bundle();
        r.putInt("code", a);
        r.putString("message", b);
        r.putString("domain", c);
        return r;
    }
}
