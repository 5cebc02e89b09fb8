// Stand-in (not the real SDK): ad size.
package z4;
public final class zk {
    public static zk s() { return new zk(); }
}
