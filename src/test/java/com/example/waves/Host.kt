package com.example.waves

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.accelerator.AcceleratorConfig
import com.example.waves.bean.AcceleratorPos
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService
import com.google.android.gms.ads.AdActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

/**
 * The app's host under Robolectric: a task stack that starts each activity the app asks for,
 * stops the one below, destroys finished ones (handing results back) and lets the main looper run.
 * With print set, each screen it comes to is printed with its texts.
 */
class Host(private val print: Boolean = false) {
    private class Entry(val controller: ActivityController<out Activity>, val parent: Activity?, val requestCode: Int)
    private val stack = ArrayList<Entry>()
    val external = ArrayList<Intent>()
    val app: WaveApp get() = ApplicationProvider.getApplicationContext()
    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    init {
        // The app keeps its state in objects, which outlive a test: each test starts from a stopped VPN,
        // an empty ad cache and no server picked.
        Core.serviceState = BaseService.State.Stopped
        AppState.vpnState = BaseService.State.Idle
        Core.currentProfile?.main = null
        AcceleratorPos.values().forEach { AcceleratorConfig.caches(it).clear() }
    }

    fun launchMain(): Host = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts the app and closes the start-up ad: Home is on top. */
    fun launchToHome(): Host = launchMain().closeAd()

    fun closeAd(): Host = apply { (top as? AdActivity)?.finish() }.settle()

    fun start(intent: Intent, parent: Activity? = null, requestCode: Int = -1): Host {
        stack.lastOrNull()?.controller?.pause()?.stop()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.add(Entry(Robolectric.buildActivity(cls, intent).setup(), parent, requestCode))
        if (print) println(screen())
        return settle()
    }

    /** Runs the main looper for the given time, handling what the app asks of its host. */
    fun advance(millis: Long = 0): Host {
        var left = millis
        do {
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            settle()
        } while (left > 0)
        return this
    }

    fun settle(): Host {
        shadowOf(Looper.getMainLooper()).idle()
        val finished = stack.filter { it.controller.get().isFinishing }
        finished.forEach { finish(it) }
        val started = shadowOf(app).nextStartedActivity
        return when {
            started == null -> if (finished.isEmpty()) this else settle()
            started.component == null -> apply { external.add(started) }.settle()
            else -> {
                val parent = top
                val forResult = parent?.let { shadowOf(it).nextStartedActivityForResult }
                start(started, parent, if (forResult?.intent?.component == started.component) forResult!!.requestCode else -1)
            }
        }
    }

    private fun finish(entry: Entry) {
        val wasTop = stack.last() === entry
        stack.remove(entry)
        val activity = entry.controller.get()
        if (wasTop) entry.controller.pause()
        if (entry.requestCode >= 0 && entry.parent != null) shadowOf(entry.parent).receiveResult(
            activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        if (wasTop) stack.lastOrNull()?.controller?.restart()?.resume()
        entry.controller.stop().destroy()
        if (print && wasTop && stack.isNotEmpty()) println(screen())
    }

    /** The user allows the app's VPN in Android's consent dialog, which the home screen asked for. */
    fun allowVpn(home: Activity): Host = apply {
        settle()
        shadowOf(home).receiveResult(external.removeAt(external.lastIndex), Activity.RESULT_OK, null)
        ShadowVpnService.setPrepareResult(null)
    }

    /** Backgrounds the app: the top activity stops. */
    fun background(): Host = apply { stack.lastOrNull()?.controller?.pause()?.stop() }

    fun foreground(): Host = apply { stack.lastOrNull()?.controller?.restart()?.resume() }.settle()

    fun screen(): String = top?.let { "[${it.javaClass.simpleName}] " + texts(it.window.decorView).joinToString(" | ") } ?: "[none]"

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    inline fun <reified T : Activity> activity(): T? = stackOf(T::class.java)

    fun <T : Activity> stackOf(cls: Class<T>): T? = stack.map { it.controller.get() }.lastOrNull { cls.isInstance(it) }?.let(cls::cast)
}
