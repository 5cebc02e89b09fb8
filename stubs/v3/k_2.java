// Stand-in (not the real SDK): ad load error.
package v3;
public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) { super(code, message, domain); }
}
