/*
 * Starts the whole app through Host and checks what start-up leaves behind. That means the default
 * servers and connect items, a registered network callback, and a splash that hands over to an ad
 * and then to Home. Two more tests cover a splash whose connect items cannot load, and remote
 * config parsing that keeps valid entries and ignores invalid ones.
 */
package com.example.waves

import ads.core.NetworkStateCallback
import android.net.ConnectivityManager
import android.os.Looper
import app.accelerator.AcceleratorConfig
import app.network.RemoteConfigLoader
import com.example.waves.bean.AcceleratorItem
import com.example.waves.bean.AcceleratorPos
import com.example.waves.ui.HomeActivity
import com.google.android.gms.ads.AdActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import manager.WaveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** The README's start: the app from its manifest, each screen printed. */
    @Test
    fun startsSplashAdThenHome() {
        val host = Host(print = true).launchMain()
        // The default servers must appear in this order, followed by a check of the default
        // connect item types.
        assertEquals(listOf("United States", "Germany", "Canada", "France", "United Kingdom"), WaveData.waves.map { it.acce_gj })
        assertEquals(listOf("Interstitial", "Open"), AcceleratorConfig.items(AcceleratorPos.CONNECT).map { it.type })
        val connectivity = host.app.getSystemService(ConnectivityManager::class.java)
        assertTrue(shadowOf(connectivity).networkCallbacks.any { it is NetworkStateCallback })
        assertTrue(host.screen(), host.top is AdActivity)
        host.closeAd()
        assertTrue(host.screen(), host.top is HomeActivity)
    }

    @Test
    fun splashLeavesWithoutAdWhenConnectItemsDoNotLoad() {
        // Lets pending start-up work finish before the connect items are replaced with one that
        // fails.
        shadowOf(Looper.getMainLooper()).idle()
        AcceleratorConfig.setItems(AcceleratorPos.CONNECT, listOf(AcceleratorItem("admob", "no-such-id", "Interstitial", 1)))
        // Within one second the splash moves on to Home without showing an ad.
        val host = Host().launchMain().advance(1000)
        assertTrue(host.screen(), host.top is HomeActivity)
        assertTrue(host.stackOf(AdActivity::class.java) == null)
        // The failing chain ends after its fifth round; the splash is gone by then.
        host.advance(70_000)
        assertTrue(AcceleratorConfig.connectAd.failed)
    }

    @Test
    fun configParsingKeepsGoodValuesAndSkipsBadOnes() {
        shadowOf(Looper.getMainLooper()).idle()
        // Kept so the test can show that an invalid wave_servers value leaves the server list
        // unchanged.
        val servers = WaveData.waves
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "accelerator_config" to """{"home": [{"source": "admob", "pid": "p", "type": "Native", "priority": 4}]}""",
            "wave_servers" to "not json"))
        // The home entry is taken as given. The JSON has no connect entry, so the connect items
        // come back empty.
        RemoteConfigLoader().apply { remoteConfig = FirebaseRemoteConfig.getInstance() }.fetchRemoteConfig()
        assertEquals(listOf(AcceleratorItem("admob", "p", "Native", 4)), AcceleratorConfig.items(AcceleratorPos.HOME))
        assertTrue(AcceleratorConfig.items(AcceleratorPos.CONNECT).isEmpty())
        assertEquals(servers, WaveData.waves)
    }
}
