// Stand-in (not the real SDK): creates a native ad loader builder.
package z4;
import android.content.Context;
public final class ml {
    private final String pid;
    public ml(Object clientApi, Context c, String pid, hx creator) { this.pid = pid; }
    public Object d(Context c, boolean remote) { return new hm(pid); }
}
