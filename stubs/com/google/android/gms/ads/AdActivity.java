// Stand-in (not the real SDK): full-screen ad screen with "Ad" and a Close button.
package com.google.android.gms.ads;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
public class AdActivity extends Activity {
    public static v3.j_2 a;
    private v3.j_2 cb;
    // Shows a full-screen ad: starts this screen with the ad's callback, or reports that it could not.
    public static void show(Activity act, v3.j_2 callback) {
        a = callback;
        try {
            act.startActivity(new Intent(act, AdActivity.class));
        } catch (RuntimeException e) {
            a = null;
            if (callback != null) callback.b(new v3.a_2(0, "Could not show ad: " + e, "com.google.android.gms.ads"));
        }
    }
    @Override protected void onCreate(Bundle state) {
        super.onCreate(state);
        cb = a;
        LinearLayout l = new LinearLayout(this);
        l.setOrientation(LinearLayout.VERTICAL);
        TextView t = new TextView(this);
        t.setText("Ad");
        l.addView(t);
        Button b = new Button(this);
        b.setText("Close");
        b.setOnClickListener(v -> finish());
        l.addView(b);
        setContentView(l);
        if (state == null && cb != null) cb.c();
    }
    @Override protected void onDestroy() {
        super.onDestroy();
        if (!isFinishing()) return;
        if (a == cb) a = null;
        if (cb != null) cb.a();
    }
}
