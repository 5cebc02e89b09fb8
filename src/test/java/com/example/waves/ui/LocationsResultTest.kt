/*
 * Covers the server picker and the result screen through Host. Picking a server shows an ad, then
 * the server's name and flag appear on Home and on the connect result. The picker's back button
 * shows an ad only while back items exist. A result opened directly after a disconnect shows the
 * elapsed time, a fallback flag and an ad.
 */
package com.example.waves.ui

import android.content.Intent
import android.widget.ImageView
import app.accelerator.AcceleratorConfig
import app.network.ConnectClock
import com.accelerator.fastsecurity.R
import com.example.waves.Host
import com.example.waves.bean.AcceleratorPos
import com.example.waves.bean.WaveBean
import com.github.shadowsocks.Core
import com.google.android.gms.ads.AdActivity
import manager.WaveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class LocationsResultTest {
    /**
     * Gives the resource id that the view's drawable was created from, so icons can be compared.
     */
    private fun flagOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun pickedServerIsShownAndNamedOnTheResultScreen() {
        val host = Host().launchToHome()
        val content = host.activity<HomeActivity>()!!.binding().content
        content.serverView.performClick()
        host.settle()
        val list = (host.top as LocationsActivity).binding().recyclerView
        assertEquals(WaveData.waves.size, list.adapter!!.itemCount)
        WaveData.waves.forEach { assertTrue(host.screen(), host.screen().contains(it.waveName)) }
        // Row 1 is the second default server; it is picked here and expected to be Germany -
        // Frankfurt.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.settle()
        assertTrue(host.screen(), host.top is AdActivity)
        host.closeAd()
        assertTrue(host.top is HomeActivity)
        assertEquals("Germany - Frankfurt", content.serverName.text)
        assertEquals(R.drawable.ic_germany, flagOf(content.serverFlag))

        // Skips the VPN consent dialog so the click connects directly.
        ShadowVpnService.setPrepareResult(null)
        content.connectButton.performClick()
        host.advance(2500).closeAd()
        val result = (host.top as WaveResultActivity).binding()
        assertEquals("Germany - Frankfurt", result.superName.text)
        assertEquals(R.drawable.ic_germany, flagOf(result.superIcon))
        assertEquals(R.mipmap.ic_success, flagOf(result.bgState))
        val shown = result.tvTime.text.toString()
        // Real time passes so the shown connected time moves on.
        Thread.sleep(1100)
        host.advance(1000)
        assertNotEquals(shown, result.tvTime.text.toString())
    }

    @Test
    fun backFromPickerShowsBackAdOnlyWithBackItems() {
        val host = Host().launchToHome()
        val content = host.activity<HomeActivity>()!!.binding().content
        content.serverView.performClick()
        host.settle()
        (host.top as LocationsActivity).binding().back.performClick()
        host.settle()
        assertTrue(host.screen(), host.top is AdActivity)
        host.closeAd()
        assertTrue(host.top is HomeActivity)

        // With no back items, leaving the picker returns straight to Home.
        AcceleratorConfig.setItems(AcceleratorPos.BACK, emptyList())
        content.serverView.performClick()
        host.settle()
        host.top!!.onBackPressed()
        host.settle()
        assertTrue(host.screen(), host.top is HomeActivity)
    }

    @Test
    fun disconnectedResultShowsElapsedTimeFallbackFlagAndAd() {
        val host = Host()
        // This server name has no flag of its own, so the result falls back to ic_super.
        Core.currentProfile!!.main = WaveBean("Atlantis 1", "Atlantis", "127.0.0.1")
        // The connection started 61 seconds ago, so the time reads 00:01:0 followed by one more
        // digit.
        ConnectClock.setConnectTime(System.currentTimeMillis() - 61_000)
        host.start(Intent(host.app, WaveResultActivity::class.java))
        val activity = host.top as WaveResultActivity
        val result = activity.binding()
        assertEquals("Disconnected", result.title.text)
        assertEquals(R.mipmap.ic_fail, flagOf(result.bgState))
        assertEquals(R.drawable.ic_super, flagOf(result.superIcon))
        assertTrue(result.tvTime.text.startsWith("00:01:0"))
        // The ad frame holds one view.
        assertEquals(1, result.adFrame.childCount)
        // Going back destroys the activity and empties the ad frame.
        result.back.performClick()
        host.settle()
        assertTrue(activity.isDestroyed)
        assertEquals(0, result.adFrame.childCount)
    }
}
