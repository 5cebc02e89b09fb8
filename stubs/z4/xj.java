// Stand-in (not the real SDK): future value.
package z4;
public interface xj {}
