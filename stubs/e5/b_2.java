// Stand-in (not the real SDK): mutable value map that can be snapshotted.
package e5;
import java.util.HashMap;
import java.util.Map;
public class b_2 {
    public final Map<String, Object> a = new HashMap<>();
    @Override
    public b_2 clone() {
        b_2 c = new b_2();
        c.a.putAll(a);
        return c;
    }
}
