// Stand-in (not the real SDK): custom event listener.
package f4;
public interface h_2 {}
