// Stand-in (not the real SDK): maps request data to a request parcel.
package z4;
import android.content.Context;
import android.os.Bundle;
public final class yk {
    public static final yk a = new yk();
    public Bundle a(Context c, Bundle data) {
        Bundle r = new Bundle(data);
        r.putString("app", c.getPackageName());
        return r;
    }
}
