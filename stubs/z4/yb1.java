// Stand-in (not the real SDK): future consumer.
package z4;
public interface yb1 {
    void h(Object v);
}
