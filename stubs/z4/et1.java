// Stand-in (not the real SDK): future result.
package z4;
public interface et1 {}
