// Stand-in (not the real SDK): debug logging state and logger.
package z4;
import android.util.Log;
public class m40 {
    public static final Object b = new Object();
    public static boolean c, d;
    public void c(String text) { Log.d("Ads", String.valueOf(text)); }
}
