// Stand-in (not the real SDK): script session holding named values.
package y1;
import java.util.HashMap;
import java.util.Map;
public class g_2 {
    public final Map<String, e5.n_2> values = new HashMap<>();
    public void v(String name, e5.n_2 value) { values.put(name, value); }
}
