// Stand-in (not the real SDK): network request base.
package z4;
import java.util.Map;
public abstract class j3_2 {
    public j3_2(int method, String url, n3_2 errorListener) {}
    public abstract o3_2 b(g3_2 response);
    public abstract Map<String, String> e();
    public abstract void g(Object result);
    public abstract byte[] o();
}
