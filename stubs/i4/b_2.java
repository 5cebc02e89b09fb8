// Stand-in (not the real SDK): native ad and its loaded listener.
package i4;
import android.graphics.drawable.Drawable;
public abstract class b_2 {
    public abstract String d();
    public abstract String b();
    public abstract String c();
    public abstract Object e();
    public abstract Drawable f();
    public interface c_2 {
        void a(b_2 ad);
    }
}
