/*
 * Checks the background rule through Host. A quick return keeps everything as it was. After more
 * than three seconds away, the wave is stopped and returning shows the splash with its ad over
 * Home.
 */
package com.example.waves

import androidx.startup.InitializationProvider
import com.example.waves.ui.HomeActivity
import com.example.waves.ui.WaveActivity
import com.google.android.gms.ads.AdActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    @Test
    fun threeSecondsInBackgroundReopenSplashOnReturnButAQuickReturnClosesNothing() {
        // Runs the androidx startup provider under the app's authority, so the app's startup
        // initializers run before launch.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.accelerator.fastsecurity.androidx-startup")
        val host = Host().launchToHome()
        host.background().foreground()
        host.advance(3500)
        assertFalse(AppState.waveStopped)
        assertTrue(host.screen(), host.top is HomeActivity)

        host.background().advance(1000)
        assertFalse(AppState.inForeground)
        // Being away 4.5 seconds in all is past the three-second limit, so the wave stops.
        host.advance(3500)
        assertTrue(AppState.waveStopped)
        host.foreground()
        assertTrue(AppState.inForeground)
        assertTrue(host.screen(), host.stackOf(WaveActivity::class.java) != null)
        assertTrue(host.screen(), host.top is AdActivity)
        host.closeAd()
        assertTrue(host.screen(), host.top is HomeActivity)
        assertTrue(host.stackOf(WaveActivity::class.java) == null)
    }
}
