// Stand-in (not the real SDK): ad response set.
package z4;
public class ke0 {
    public java.util.List<ie1> a;
}
