// Stand-in (not the real SDK): future callback.
package z4;
public interface ce1 {
    void l(Object v);
    void z(Throwable t);
}
