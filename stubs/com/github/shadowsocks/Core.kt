// Stand-in for the Shadowsocks core library (not the real one): an in-process service without a
// tunnel. Starting goes Connecting -> Connected, stopping Stopping -> Stopped; each change is told
// to the connected callbacks, the second on the main looper.
package com.github.shadowsocks

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import kotlin.reflect.KClass

object Core : IShadowsocksService {
    lateinit var app: Application
    lateinit var configureClass: KClass<out Any>
    var currentProfile: Profile? = Profile()
    var serviceState = BaseService.State.Stopped
    internal val callbacks = LinkedHashSet<ShadowsocksConnection.Callback>()

    override val state: Int
        get() = serviceState.ordinal

    fun init(app: Application, configureClass: KClass<out Any>) {
        this.app = app
        this.configureClass = configureClass
    }

    fun startService() = change(BaseService.State.Connecting, BaseService.State.Connected)

    fun stopService() = change(BaseService.State.Stopping, BaseService.State.Stopped)

    private fun change(now: BaseService.State, then: BaseService.State) {
        tell(now)
        Handler(Looper.getMainLooper()).post { if (serviceState == now) tell(then) }
    }

    private fun tell(state: BaseService.State) {
        serviceState = state
        for (callback in callbacks.toList()) callback.stateChanged(state, currentProfile?.main?.waveName, null)
    }
}
