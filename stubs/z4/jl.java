// Stand-in (not the real SDK): creates an app open ad manager.
package z4;
import android.content.Context;
public final class jl {
    private final String pid;
    public jl(Object clientApi, Context c, zk size, String pid, hx creator, int format) { this.pid = pid; }
    public Object d(Context c, boolean remote) { return new lm(pid); }
}
