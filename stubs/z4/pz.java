// Stand-in (not the real SDK): native ad image.
package z4;
public final class pz {
    public final android.graphics.drawable.Drawable b;
    public pz(android.graphics.drawable.Drawable b) { this.b = b; }
}
