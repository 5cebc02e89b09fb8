// Stand-in (not the real SDK): log sink.
package z4;
public interface v40 {
    void y(String msg);
}
