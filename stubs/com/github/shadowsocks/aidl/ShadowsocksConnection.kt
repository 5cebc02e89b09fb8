// Stand-in for the Shadowsocks service connection (not the real library): connects the callback to
// the in-process stand-in service in Core.
package com.github.shadowsocks.aidl

import android.content.Context
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService

class ShadowsocksConnection(listenForDeath: Boolean) {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun onServiceConnected(service: IShadowsocksService)
    }

    private var callback: Callback? = null

    fun connect(context: Context, callback: Callback) {
        this.callback = callback
        Core.callbacks.add(callback)
        callback.onServiceConnected(Core)
    }

    fun disconnect(context: Context) {
        Core.callbacks.remove(callback)
        callback = null
    }
}
