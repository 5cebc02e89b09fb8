// Stand-in (not the real SDK): request error listener.
package z4;
public interface n3_2 {}
