/*
 * Holds the process-wide mutable flags and the application reference that the app's components
 * share.
 */
package com.example.waves

import com.github.shadowsocks.bg.BaseService

object AppState {
    lateinit var app: WaveApp
    var inForeground = true
    var waveStopped = false
    var vpnState: BaseService.State = BaseService.State.Idle
    var relaunchRequested = false
}
