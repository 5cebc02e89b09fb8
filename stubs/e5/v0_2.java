// Stand-in (not the real SDK): measurement event listener.
package e5;
public interface v0_2 {}
