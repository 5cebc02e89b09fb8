/*
 * Robolectric tests for the ad core code. Each test drives one object and checks its return
 * values, the log lines it writes or the order of calls it makes. rec collects those calls as
 * strings or pairs, and cb appends its two callbacks to rec. log reads back what ShadowLog
 * captured for a tag, by default Ads, the tag AdLog writes under.
 */
package ads.core

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider.getApplicationContext
import com.google.android.gms.ads.internal.util.g_2 as Util
import com.google.android.gms.internal.ads.*
import e5.*
import java.nio.charset.Charset
import java.util.TreeMap
import java.util.concurrent.Executor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import z4.*

@RunWith(RobolectricTestRunner::class)
class AdCoreTest {
    // Gives only the messages, in the order logged, for the given tag.
    private fun log(tag: String = "Ads") = ShadowLog.getLogsForTag(tag).map { it.msg }
    private val rec = ArrayList<Any?>()
    // Records each callback as "l value" or "z message", so the order tests compare plain strings.
    private val cb = object : ce1 {
        override fun l(v: Any?) { rec += "l $v" }
        override fun z(t: Throwable) { rec += "z ${t.message}" }
    }

    @Test fun stringRequestDecodesByCharset() {
        // Kotlin encodes é as two UTF-8 bytes, so each charset choice below decodes them
        // differently.
        val bytes = "é".toByteArray()
        val req = StringRequest(0, "u", null, null, byteArrayOf(1), mapOf("h" to "v"), m40())
        fun text(type: String?) = req.b(g3_2().apply { b = bytes; c = type?.let { mapOf("Content-Type" to it) } }).a
        assertEquals("é", text("text/html; charset=UTF-8"))
        // With no Content-Type, or no charset in it, each byte becomes one ISO-8859-1 char, which
        // turns é's two bytes into Ã©.
        assertEquals("Ã©", text(null))
        assertEquals("Ã©", text("text/html"))
        // An unknown charset name falls back to the platform default.
        assertEquals(String(bytes, Charset.defaultCharset()), text("text/html; charset=nope"))
        assertEquals(mapOf("h" to "v"), req.e())
        assertArrayEquals(byteArrayOf(1), req.o())
        val bare = StringRequest(0, "u", ResponseListener<String>(), null, null, null, m40())
        // Null headers and a null body come back as an empty map and null.
        assertTrue(bare.e().isEmpty())
        assertNull(bare.o())
        bare.g("body")
        // The test expects the text passed to g to be the last Ads log line.
        assertEquals("body", log().last())
    }

    @Test fun metricRangeEquality() {
        fun r(n: String = "n", lo: Double = 1.0, hi: Double = 2.0, p: Double = .5, c: Int = 3) = MetricRange(n, lo, hi, p, c)
        assertEquals(r(), r())
        assertEquals(r().hashCode(), r().hashCode())
        // Each variant differs in exactly one field, so equals and hashCode must each take every
        // field into account.
        for (o in listOf(r(n = "m"), r(lo = 0.0), r(hi = 9.0), r(p = .1), r(c = 4))) {
            assertNotEquals(r(), o)
            assertNotEquals(r().hashCode(), o.hashCode())
        }
        val nan = Double.NaN
        // The test expects a NaN percent to compare equal while NaN bounds do not.
        assertEquals(r(p = nan), r(p = nan))
        assertNotEquals(r(lo = nan), r(lo = nan))
        assertNotEquals(r(hi = nan), r(hi = nan))
        assertEquals("MetricRange{name=n, minBound=1.0, maxBound=2.0, percent=0.5, count=3}", r().toString())
    }

    @Test fun networkFlagFollowsLastEvent() {
        val n = NetworkStateCallback()
        // Set to false first, so the true seen after onAvailable can only come from the callback.
        Util.j = false
        n.onAvailable(null)
        assertTrue(Util.j)
        n.onLost(null)
        assertFalse(Util.j)
    }

    @Test fun debugLogBroadcastClearsFlags() {
        m40.c = true; m40.d = true
        val c = getApplicationContext<Context>()
        c.sendBroadcast(Intent(c, DebugLogReceiver::class.java))
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(m40.c || m40.d)
        assertEquals(listOf("Ad debug logging enablement is out of date.", "Ad debug logging settings refreshed"), log().takeLast(2))
    }

    @Test fun adHandlerDispatchesCommands() {
        val h = AdHandler(25)
        fun run(name: String) = h.evaluate(y1.g_2(), o_2().apply { p = name; q = arrayListOf("x") }) as o_2
        // The keys are the command names run, and the values are the p expected on each result.
        val want = mapOf("0" to "s_2", "3" to "u_2", "5" to "v_2", "7" to "x_2", "10" to "z_2", "12" to "a0_2", "14" to "c0_2", "99" to "b0_2")
        assertEquals(want, want.mapValues { run(it.key).p })
        assertEquals(listOf("x"), run("0").q)
    }

    @Test @Suppress("UNCHECKED_CAST") fun adHandlerRulesRollBack() {
        val h = AdHandler(27)
        // Each rule records its tag in rec, writes the tag as a key into b.s.a and returns the
        // given value.
        fun rule(tag: String, out: n_2) = m_2 { _, args -> rec += tag; (args[0] as i7_2).a.s.a[tag] = 1; out }
        (h.primary as TreeMap<Int, m_2>).putAll(mapOf(3 to rule("minus", o_2()), 1 to rule("kept", g_2(1.0)), 2 to rule("two", g_2(2.0))))
        (h.secondary as TreeMap<Int, m_2>)[0] = rule("late", g_2(2.0))
        val b = t3.e_2()
        h.applyRules(y1.g_2(), b)
        // Primary rules run in ascending key order 1, 2, 3, then the secondary ones run.
        assertEquals(listOf("kept", "two", "minus", "late"), rec)
        // Only the keys written by kept and late remain after applyRules.
        assertEquals(setOf("kept", "late"), b.s.a.keys)
    }

    @Test fun adHandlerCaptionTracks() {
        fun fmt(id: String?, mime: String) = q_2(i22().apply { a = id; j = mime; c = "en"; d = 1; B = 2; l = listOf(9) })
        val h = AdHandler(listOf(fmt("cc", "application/cea-608"), fmt(null, "application/cea-708")))
        h.createTracks(c12(), i2_2())
        val t = h.secondary as Array<r12>
        // A format without an id gets its list index, so the second track is named 1.
        assertEquals(listOf("cc", "1"), t.map { it.format.a })
        assertEquals(listOf("application/cea-708", "en", 1, 2, listOf(9)), with(t[1].format) { listOf(k, c, d, C, m) })
        val src = df()
        h.applyFrameUpdate(5, src)
        // applyFrameUpdate gives every track the same time and the same source object.
        assertTrue(t.all { it.timeUs == 5L && it.source === src })
        // A text/vtt format makes createTracks throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AdHandler(listOf(fmt("x", "text/vtt"))).createTracks(c12(), i2_2()) }
    }

    @Test fun adHandlerReportsAndForwards() {
        val err = v3.a_2(3, "m", "d")
        val qx = object : qx {
            override fun t0(b: android.os.Bundle) { rec += log().last(); rec += "t0 ${b.getInt("code")}" }
            override fun h1(c: Int, m: String) { rec += "h1 $c $m" }
            override fun C(c: Int) { rec += "C $c" }
        }
        AdHandler(dy().apply { p = "s" }, qx).e(err)
        // t0 reads the log inside its call, so the first entry shows the failure line is written
        // before the three callbacks, which come in the order t0, h1, C.
        assertEquals(listOf("java.lang.Stringfailed to loaded mediation ad: ErrorCode = 3. ErrorMessage = m. ErrorDomain = d", "t0 3", "h1 3 m", "C 3"), rec)
        AdHandler(ky { rec += it.getString("message") }, qx).e(err)
        assertEquals("m", rec.last())

        val rm = rm0()
        AdHandler(rm, mapOf("id" to "7")).C(true)
        // C(true) sends one htmlLoaded message that carries the id from the map.
        assertEquals("sendMessageToNativeJs" to mapOf("messageType" to "htmlLoaded", "id" to "7"), rm.b.name to rm.b.args)

        // One response fails and one succeeds, and each goes to cb in list order.
        AdHandler(me0(), cb).l(ke0().apply { a = listOf(ie1(null, Exception("e")), ie1("r", null)) })
        assertEquals(listOf("z e", "l r"), rec.takeLast(2))
        val h13 = AdHandler(me0().apply { a = Executor { rec += "exec"; it.run() } }, cb)
        for (none in listOf(null, emptyList<ie1>())) h13.l(ke0().apply { a = none })
        // A null or an empty response list each runs on the given executor and then reports No ad
        // responses, once per call.
        assertEquals(listOf("exec", "z No ad responses", "exec", "z No ad responses"), rec.takeLast(4))

        val payload = mapOf("k" to "v")
        AdHandler(payload).l(e2_2 { n, a -> rec += n to a })
        assertEquals("sendMessageToNativeJs" to payload, rec.last())

        val v = g_2(1.0)
        assertEquals(mapOf("k" to v), AdHandler(y1.g_2(), "k").a(v).values)

        AdHandler(getApplicationContext<Context>(), "T").y("hi")
        assertEquals("hi", log("T").last())

        val engine = w0_2()
        // The lambda records engine.g and whether its thread holds engine.a's lock; the test
        // expects 1 and true.
        AdHandler(engine) { rec += engine.g to Thread.holdsLock(engine.a) }.zza()
        assertEquals(1 to true, rec.last())

        val value = o0_2()
        AdHandler(rx0().apply { c = a30 { rec += it } }, value).zza()
        // assertSame shows that the callback gets the very object passed to the constructor.
        assertSame(value, rec.last())
    }
}
