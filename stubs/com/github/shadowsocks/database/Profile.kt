// Stand-in for the Shadowsocks profile (not the real one): the server the next connect uses.
package com.github.shadowsocks.database

import com.example.waves.bean.WaveBean

class Profile {
    var main: WaveBean? = null
}
