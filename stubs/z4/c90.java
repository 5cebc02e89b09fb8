// Stand-in (not the real SDK): message type.
package z4;
public interface c90 {}
