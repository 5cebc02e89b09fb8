/*
 * Mirrors network availability into the shared static flag g_2.j, setting it true when a network
 * becomes available and false when one is lost, under the g_2 class lock.
 */
package ads.core;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.g_2.class) {
            com.google.android.gms.ads.internal.util.g_2.j = true;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.g_2.class) {
            com.google.android.gms.ads.internal.util.g_2.j = false;
        }
    }
}
