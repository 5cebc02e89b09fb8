// Stand-in (not the real SDK): provider.
package v4;
public interface c_2 {}
