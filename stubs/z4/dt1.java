// Stand-in (not the real SDK): pending future.
package z4;
public interface dt1 {}
