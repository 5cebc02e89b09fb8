// Stand-in (not the real SDK): value converter.
package z4;
public interface cp {
    Object c(Object x);
}
