// Stand-in (not the real SDK): JS message sink; keeps the last message sent.
package z4;
import java.util.Map;
public class qo0 {
    public String name;
    public Map args;
    public void b(String n, Map a) { name = n; args = a; }
}
