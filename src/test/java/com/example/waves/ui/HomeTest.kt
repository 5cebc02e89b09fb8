/*
 * Drives the home screen through Host. It covers connecting and disconnecting with VPN consent,
 * the status texts, the timer, the connect ad and the result screen. It also covers connecting
 * with no connect items, and the side drawer with its contact and privacy links. Host.advance
 * moves the looper clock, and Thread.sleep lets real time pass where the shown timer has to
 * change.
 */
package com.example.waves.ui

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.TextView
import app.accelerator.AcceleratorConfig
import com.example.waves.Host
import com.example.waves.bean.AcceleratorPos
import com.google.android.gms.ads.AdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun connectThenDisconnectShowStatesAdAndResult() {
        val host = Host().launchToHome()
        val home = host.activity<HomeActivity>()!!
        val content = home.binding().content
        val bar = (content.progressBar.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress)
        // Drawable levels run up to 10000, so the progress layer starts full.
        assertEquals(10000, bar.level)
        content.connectButton.performClick()
        // Accepts the consent dialog that the click raised, answering Home with RESULT_OK.
        host.allowVpn(home)
        assertEquals("Connecting", content.statusText.text)
        assertFalse(content.connectButton.isEnabled)
        assertEquals("00:00:00", content.timeText.text)
        // After 2.5 seconds the status reads Connected and the connect ad is on top.
        host.advance(2500)
        assertEquals("Connected", content.statusText.text)
        assertTrue(host.screen(), host.top is AdActivity)
        host.closeAd()
        assertEquals("Connect Success", (host.top as WaveResultActivity).binding().title.text)
        host.top!!.onBackPressed()
        // Real time must pass for the timer to move; it then reads some second under ten, but not
        // zero.
        Thread.sleep(1100)
        host.advance(1000)
        assertTrue(content.timeText.text.toString(), content.timeText.text.startsWith("00:00:0"))
        assertNotEquals("00:00:00", content.timeText.text)

        content.connectButton.performClick()
        assertEquals("Disconnecting", content.statusText.text)
        // Disconnecting also shows an ad. Closing it leads to the Disconnected result, with the
        // timer reset.
        host.advance(2500).closeAd()
        assertEquals("Connect", content.statusText.text)
        assertEquals("00:00:00", content.timeText.text)
        assertEquals("Disconnected", (host.top as WaveResultActivity).binding().title.text)
    }

    @Test
    fun withoutConnectItemsOnlyTheTimerEndOpensResult() {
        val host = Host().launchToHome()
        // A null prepare result means no consent dialog appears, so the click connects at once.
        ShadowVpnService.setPrepareResult(null)
        AcceleratorConfig.setItems(AcceleratorPos.CONNECT, emptyList())
        val content = host.activity<HomeActivity>()!!.binding().content
        content.connectButton.performClick()
        // With no connect items the screen still says Connecting after eight seconds. Only after
        // 10.5 seconds in all does the result open, with no ad.
        host.advance(8000)
        assertEquals("Connecting", content.statusText.text)
        host.advance(2500)
        assertEquals("Connect Success", (host.top as WaveResultActivity).binding().title.text)
        assertTrue(host.stackOf(AdActivity::class.java) == null)
    }

    @Test
    fun drawerOpensOnlyWhileEnabledAndLinksWork() {
        val host = Host().launchToHome()
        val home = host.activity<HomeActivity>()!!
        val binding = home.binding()
        // With the connect button disabled, the menu click leaves the drawer closed.
        binding.content.connectButton.isEnabled = false
        binding.content.menu.performClick()
        host.advance(500)
        binding.drawerLayout.computeScroll()
        assertFalse(binding.drawerLayout.isDrawerOpen(Gravity.END))
        binding.content.connectButton.isEnabled = true
        binding.content.menu.performClick()
        host.advance(1000)
        // Robolectric draws no frames: one computeScroll lets the drawer's slide finish.
        binding.drawerLayout.computeScroll()
        host.settle()
        assertTrue(binding.drawerLayout.isDrawerOpen(Gravity.END))

        binding.contact.performClick()
        host.settle()
        // The mail intent has no component, so Host keeps it in external instead of starting it.
        assertEquals(Intent.ACTION_SENDTO, host.external.single().action)
        assertEquals("mailto:contact@mail.example", host.external.single().dataString)
        // From here Robolectric fails any start that no activity can handle, so the second click
        // shows a toast holding the address instead.
        shadowOf(host.app).checkActivities(true)
        binding.contact.performClick()
        host.settle()
        assertTrue(host.texts(ShadowToast.getLatestToast().view!!).single().contains("contact@mail.example"))

        binding.privacy.performClick()
        host.settle()
        val web = host.top as WebViewActivity
        // Privacy opens the policy page, and its back button returns to Home.
        assertEquals("https://policy.example/document/", shadowOf(web.binding().webView).lastLoadedUrl)
        web.binding().back.performClick()
        host.settle()
        assertTrue(host.top is HomeActivity)
    }
}
