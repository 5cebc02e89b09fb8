/*
 * Exercises the ad loaders on Robolectric's paused main looper. Items are set per position, then a
 * request or load is started, and idle or idleFor runs the queued work so the cache and the
 * boolean answers can be checked. The tests cover the waterfall past a failing item, timed retry
 * rounds that end in a failed flag, priority order in the cache, full-screen showing through
 * AdActivity and native ad views.
 */
package app.accelerator

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.waves.bean.AcceleratorItem
import com.example.waves.bean.AcceleratorPos
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AcceleratorLoadersTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val answers = ArrayList<Boolean>()
    /**
     * The pid carries the priority, so two good items of one type differ; bad has a pid the tests
     * expect to fail loading.
     */
    private fun good(type: String = "Interstitial", priority: Int = 1) = AcceleratorItem("admob", "ca-app-pub-1/$priority", type, priority)
    private val bad = AcceleratorItem("admob", "bad", "Interstitial", 1)
    /**
     * Counts Accelerator log messages that start with back and end with startLoad. The tests read
     * this as the number of load starts on the back position.
     */
    private fun startLoads() = ShadowLog.getLogsForTag("Accelerator").count { it.msg.startsWith("back") && it.msg.endsWith("startLoad") }

    @Before
    fun appStarted() {
        // Runs queued start-up work before the caches are emptied, so each test starts with
        // nothing cached.
        looper.idle()
        AcceleratorPos.values().forEach { AcceleratorConfig.caches(it).clear() }
    }

    @Test
    fun waterfallTriesNextItemCachesAndAnswersFromCache() {
        AcceleratorConfig.setItems(AcceleratorPos.BACK, listOf(bad, good()))
        AcceleratorConfig.backAd.requestAd { answers.add(it) }
        looper.idle()
        assertEquals(listOf(true), answers)
        assertEquals(good().pid, AcceleratorConfig.caches(AcceleratorPos.BACK).single().pid)
        // There is no idle before this check: the second answer comes at once, from the cache.
        AcceleratorConfig.backAd.requestAd { answers.add(it) }
        assertEquals(listOf(true, true), answers)
    }

    @Test
    fun failingItemsRetryFiveRoundsThenFailOnceUntilReset() {
        AcceleratorConfig.setItems(AcceleratorPos.BACK, listOf(bad))
        AcceleratorConfig.backAd.requestAd { answers.add(it) }
        looper.idle()
        // One round logs three starts. The next start waits ten seconds: 9900 ms gives none and
        // 100 ms more gives the fourth. One more comes within a minute, and then the request is
        // answered false.
        assertEquals(3, startLoads())
        looper.idleFor(Duration.ofMillis(9900))
        assertEquals(3, startLoads())
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(4, startLoads())
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(5, startLoads())
        assertEquals(listOf(false), answers)
        // While failed is set, neither call starts a load, and the request is answered false at
        // once.
        AcceleratorConfig.backAd.startLoadAd()
        AcceleratorConfig.backAd.requestAd { answers.add(it) }
        looper.idle()
        assertEquals(5, startLoads())
        assertEquals(listOf(false, false), answers)
        // Clearing failed lets startLoadAd run a new round, so the 5 starts become 8.
        AcceleratorConfig.backAd.failed = false
        AcceleratorConfig.backAd.startLoadAd()
        looper.idle()
        assertEquals(8, startLoads())
    }

    @Test
    fun cacheKeepsHighestPriorityFirstAndUnknownTypeFailsAtOnce() {
        val loader = AcceleratorLoader(AcceleratorPos.RESULT)
        for (type in listOf("Interstitial", "Open", "Native")) {
            // Priority 1 loads before priority 5, yet the cache lists 5 first, for each of the
            // three types.
            loader.loadAd(listOf(good(type, 1)), 0) {}
            loader.loadAd(listOf(good(type, 5)), 0) {}
            looper.idle()
            assertEquals(listOf(5, 1), AcceleratorConfig.caches(AcceleratorPos.RESULT).map { it.priority })
            AcceleratorConfig.caches(AcceleratorPos.RESULT).clear()
        }
        // A Banner item at the head of the list fails the call synchronously, before the good item
        // after it is tried.
        loader.loadAd(listOf(good("Banner"), good()), 0) { answers.add(it) }
        assertEquals(listOf(false), answers)
    }

    @Test
    fun showAdShowsRemovesCallsBackAndOnlyConnectRefills() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        for ((loaders, type) in listOf(AcceleratorConfig.connectAd to "Interstitial", AcceleratorConfig.serverAd to "Open")) {
            AcceleratorConfig.setItems(loaders.position, listOf(good(type)))
            loaders.requestAd {}
            looper.idle()
            var closed = false
            val shown = AcceleratorConfig.caches(loaders.position).single()
            loaders.showAd(activity) { closed = true }
            // Drives the AdActivity that the show started; finishing and destroying it plays the
            // user closing the ad.
            val ad = Robolectric.buildActivity(AdActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
            assertFalse(AcceleratorConfig.caches(loaders.position).contains(shown))
            assertFalse(closed)
            ad.get().finish()
            ad.pause().stop().destroy()
            assertTrue(closed)
            looper.idle()
            // After the close, connectAd has loaded a replacement and serverAd has not.
            assertEquals(if (loaders === AcceleratorConfig.connectAd) 1 else 0, AcceleratorConfig.caches(loaders.position).size)
        }
    }

    @Test
    fun nativeAdFillsItsViewAndRefills() {
        AcceleratorConfig.setItems(AcceleratorPos.HOME, listOf(good("Native")))
        AcceleratorConfig.homeAd.requestAd {}
        looper.idle()
        val cache = AcceleratorConfig.caches(AcceleratorPos.HOME).single()
        val ad = cache.advertise as i4.b_2
        val frame = FrameLayout(Robolectric.setupActivity(Activity::class.java))
        AcceleratorConfig.homeAd.populateNativeAd(Robolectric.setupActivity(Activity::class.java), frame, cache, ad)
        val view = frame.getChildAt(0) as NativeAdView
        assertEquals(ad.d(), (view.headlineView as TextView).text)
        assertEquals(ad.b(), (view.bodyView as TextView).text)
        assertEquals(ad.c(), (view.callToActionView as Button).text)
        assertTrue((view.iconView as ImageView).drawable != null)
        // Running the looper after populating swaps the used cache entry for a new one.
        looper.idle()
        assertNotSame(cache, AcceleratorConfig.caches(AcceleratorPos.HOME).single())
    }
}
