// Stand-in (not the real SDK): ad request and its builder.
package v3;
import android.os.Bundle;
public final class e_2 {
    public final Bundle a;
    public e_2(a_2 b) { a = new Bundle(b.extras); }
    public static final class a_2 {
        final Bundle extras = new Bundle();
    }
}
