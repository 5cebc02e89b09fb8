// Stand-in (not the real SDK): script command node (name and arguments).
package e5;
import java.util.ArrayList;
public class o_2 extends n_2 {
    public String p;
    public ArrayList q;
}
