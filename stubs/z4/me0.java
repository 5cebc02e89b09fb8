// Stand-in (not the real SDK): ad response loader.
package z4;
import android.util.Log;
import java.util.concurrent.Executor;
public class me0 {
    public Executor a = Runnable::run;
    public static void a(me0 m) { Log.w("Ads", "Ad response chain failed"); }
}
