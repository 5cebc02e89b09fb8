/*
 * On any broadcast, clears m40's flags c and d under the m40.b lock so they count as stale, then
 * passes the context to s.d_2.e.
 */
package ads.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import z4.m40;

public final class DebugLogReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        synchronized (m40.b) {
            m40.c = false;
            m40.d = false;
            AdLog.i("Ad debug logging enablement is out of date.");
        }
        s.d_2.e(context);
    }
}
