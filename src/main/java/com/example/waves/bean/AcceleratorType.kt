package com.example.waves.bean

import com.accelerator.fastsecurity.R

/**
 * The connect states the home screen shows, each with its progress drawable and status text.
 */
enum class AcceleratorType(val progressDrawable: Int, val textName: String) {
    TYPE_CONNECT(R.drawable.progress_connect, "Connect"),
    TYPE_CONNECTING(R.drawable.progress_connecting, "Connecting"),
    TYPE_CONNECTED(R.drawable.progress_connected, "Connected"),
    TYPE_DISCONNECTING(R.drawable.progress_disconnecting, "Disconnecting")
}
