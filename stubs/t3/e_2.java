// Stand-in (not the real SDK): bundle holding a value map.
package t3;
public class e_2 {
    public e5.b_2 s = new e5.b_2();
}
