// Stand-in (not the real SDK): ad component.
package z4;
public interface ke {}
