// Stand-in (not the real SDK): HTML load listener.
package z4;
public interface k80 {
    void C(boolean ok);
}
