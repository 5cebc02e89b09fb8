// Stand-in (not the real SDK): media sample source.
package z4;
public class df {}
