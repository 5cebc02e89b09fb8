// Stand-in (not the real SDK): completed future holding a value or an error.
package z4;
import java.util.concurrent.Executor;
public class ie1 {
    public final Object v;
    public final Throwable t;
    public ie1(Object v, Throwable t) { this.v = v; this.t = t; }
    public void b(Runnable r, Executor e) { e.execute(r); }
}
