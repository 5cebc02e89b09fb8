/*
 * Tracks the VPN state for the accelerator screen and publishes it through LiveData. It binds to
 * the Shadowsocks service when created, copies the service state into AppState, and sets
 * connectState from AppState.app.isConnected(). startTimer runs a countdown that can end early
 * once the live connection matches the expected state, and otherwise settles the final state when
 * it expires. startTimer cancels any running timer first, and onCleared both stops the timer and
 * unbinds the service.
 */
package app.accelerator.ui

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.accelerator.AcceleratorConfig
import app.network.ConnectClock
import com.example.waves.AppState
import com.example.waves.bean.AcceleratorPos
import com.example.waves.bean.AcceleratorType
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService
import java.util.Date

class AcceleratorViewModel : ViewModel(), ShadowsocksConnection.Callback {

    /**
     * The running countdown, or null when none runs; there is at most one because startTimer
     * cancels the old one first.
     */
    private var timer: CountDownTimer?=null

    /**
     * Ticks every 200 ms over millis, and holds the view model and lifecycle owner so that tick
     * and finish can publish results.
     */
    private class ConnectTimer(private val millis: Long, private val wasConnected: Boolean,
                               private val vm: AcceleratorViewModel,
                               private val owner: LifecycleOwner) : CountDownTimer(millis, 200) {
        /**
         * Reached only when no tick cancelled the timer; the connect time is recorded only if the
         * connection is up at expiry.
         */
        override fun onFinish() {
            if (AppState.app.isConnected()) {
                ConnectClock.setConnectTime(Date().time)
                vm.connectState.value = AcceleratorType.TYPE_CONNECTED
            } else {
                vm.connectState.value = AcceleratorType.TYPE_CONNECT
            }
            vm.timerFinished.value = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Ignore the first two seconds of the countdown
            if (millis - millisUntilFinished < 2000) {
                // With millis = 10000, the first tick comes near 9800 remaining, only 200 ms
                // elapsed, so it returns; checks begin once 8000 or less remain.
                return
            }
            // Ends early when the live state still equals wasConnected and auto-connect is
            // allowed; cancelling first keeps onFinish from also firing, and connectedEvent is set
            // true in both branches.
            if (wasConnected && AppState.app.isConnected() && canAutoConnect(vm, owner)) {
                vm.cancelTimer()
                ConnectClock.setConnectTime(Date().time)
                vm.connectState.value = AcceleratorType.TYPE_CONNECTED
                vm.connectedEvent.value = true
            } else if (!wasConnected && !AppState.app.isConnected() && canAutoConnect(vm, owner)) {
                vm.cancelTimer()
                vm.connectState.value = AcceleratorType.TYPE_CONNECT
                vm.connectedEvent.value = true
            }
        }
    }

    /**
     * Calling it again, or with no timer, does nothing.
     */
    fun cancelTimer() {
        if(timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    fun startTimer(owner: LifecycleOwner, wasConnected: Boolean) {
        cancelTimer()
        // The countdown lasts 10 s when wasConnected is true and 9.9 s otherwise.
        timer = ConnectTimer(if (wasConnected) 10000L else 9900L, wasConnected, this, owner)
        timer?.start()
    }

    val connectState = MutableLiveData<AcceleratorType>()

    val timerFinished = MutableLiveData<Boolean>()
    // Set when the timer ends early because the expected state was reached
    var connectedEvent = MutableLiveData<Boolean>()
    /**
     * Binds as the view model is built; onCleared disconnects it.
     */
    private val connection = ShadowsocksConnection(true).also { it.connect(AppState.app, this) }

    override fun onCleared() {
        cancelTimer()
        connection.disconnect(AppState.app)
    }

    override fun onServiceConnected(service: IShadowsocksService) {
        // Maps the service's integer state to an enum by position; an index outside
        // BaseService.State.values(), or a failing remote call, falls back to Idle.
        AppState.vpnState = try {
            BaseService.State.values()[service.state]
        } catch (e: Exception) {
            BaseService.State.Idle
        }
        connectState.value = if (AppState.app.isConnected()) {
            AcceleratorType.TYPE_CONNECTED
        } else {
            AcceleratorType.TYPE_CONNECT
        }
    }

    /**
     * Only records the new state; connectState is not updated here.
     */
    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        AppState.vpnState = state
    }

    companion object {
        // True when CONNECT accelerators exist, the app is in the foreground and the owner is resumed
        private fun canAutoConnect(vm: AcceleratorViewModel, owner: LifecycleOwner): Boolean {
            return AcceleratorConfig.items(AcceleratorPos.CONNECT).isNotEmpty() && AppState.inForeground
                    && owner.lifecycle.currentState == Lifecycle.State.RESUMED
        }
    }
}
