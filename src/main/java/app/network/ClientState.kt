/*
 * Each start() call registers one more NetworkStateCallback with ConnectivityManager for a
 * default-built NetworkRequest, using the application from AppState.
 */
package app.network

import ads.core.NetworkStateCallback
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.example.waves.AppState

object ClientState {
    /**
     * Keeps the ad SDK's network flag current.
     */
    fun start() {
        val manager = AppState.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), NetworkStateCallback())
    }
}
