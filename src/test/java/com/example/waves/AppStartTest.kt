package com.example.waves

import com.example.waves.ui.HomeActivity
import com.google.android.gms.ads.AdActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** The README's start: the app from its manifest, each screen printed. */
    @Test
    fun startsSplashAdThenHome() {
        val host = Host(print = true).launchMain().advance(11000)
        assertTrue(host.screen(), host.top is AdActivity)
        host.top!!.finish()
        host.advance(500)
        assertTrue(host.screen(), host.top is HomeActivity)
    }
}
