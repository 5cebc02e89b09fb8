// Stand-in (not the real SDK): network response.
package z4;
public class g3_2 {
    public byte[] b;
    public java.util.Map<String, String> c;
}
