// Stand-in (not the real SDK): ad orientation setting.
package z4;
public final class el {
    public final int a;
    public el(int a) { this.a = a; }
}
