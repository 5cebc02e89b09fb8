// Stand-in (not the real SDK): engine callback.
package z4;
public interface nw {
    void a();
}
