// Stand-in (not the real SDK): built native ad loader.
package z4;
public final class ho {
    public final io a;
    public ho(io a) { this.a = a; }
}
