// Stand-in (not the real SDK): ad event source.
package z4;
public class v81 {}
