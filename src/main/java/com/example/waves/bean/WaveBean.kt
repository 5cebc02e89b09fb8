package com.example.waves.bean

import com.accelerator.fastsecurity.R

/**
 * A VPN server of the remote config: its name, country (acce_gj) and host.
 */
class WaveBean(val waveName: String, val acce_gj: String, val host: String) {
    val flag: Int
        get() = when (acce_gj) {
            "United States" -> R.drawable.ic_us
            "Germany" -> R.drawable.ic_germany
            "Canada" -> R.drawable.ic_canada
            "France" -> R.drawable.ic_france
            "United Kingdom" -> R.drawable.ic_uk
            else -> R.drawable.ic_super
        }
}
