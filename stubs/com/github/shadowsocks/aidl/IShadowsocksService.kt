// Stand-in for the Shadowsocks service interface (not the real library): its state's ordinal.
package com.github.shadowsocks.aidl

interface IShadowsocksService {
    val state: Int
}
