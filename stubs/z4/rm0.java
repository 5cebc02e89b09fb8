// Stand-in (not the real SDK): JS bridge handler.
package z4;
public class rm0 {
    public final qo0 b = new qo0();
}
