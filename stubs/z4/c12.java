// Stand-in (not the real SDK): extractor output; makes a new track output per call.
package z4;
public class c12 {
    public r12 o(int id, int type) { return new r12(); }
}
