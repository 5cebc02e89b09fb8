// Stand-in (not the real SDK): result consumer.
package z4;
public interface q61 {
    void l(Object v);
}
