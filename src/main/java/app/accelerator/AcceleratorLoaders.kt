/*
 * Keeps the ad cache of one position filled and serves ads from it. startLoadAd runs a coroutine
 * on the main dispatcher that tries the configured item chain through AcceleratorLoader for up to
 * five rounds, then records whether it succeeded. requestAd answers at once from the cache or
 * parks its listener in onResult until a chain ends. showAd shows the head of the cache list,
 * which the load callbacks keep sorted by priority, and populateNativeAd places a given native ad
 * into a view group. Shown or failed entries are removed, and startLoadAd is called again
 * afterwards.
 */
package app.accelerator

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.accelerator.fastsecurity.R
import com.example.waves.bean.AcceleratorCache
import com.example.waves.bean.AcceleratorPos
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import z4.pz

class AcceleratorLoaders(val position: AcceleratorPos) {
    /**
     * Set from the start of a chain until the chain's callback runs; while it is true, startLoadAd
     * returns early.
     */
    private var isLoading = false
    var failed = false
    /**
     * Holds at most one waiting listener. A second requestAd before the result replaces the first,
     * and the first is then never called.
     */
    private var onResult: ((Boolean) -> Unit)? = null

    // The listener is told once: it is cleared before it runs, so a refill it starts does not
    // call it again.
    private fun tellResult(result: Boolean) {
        val listener = onResult
        onResult = null
        listener?.invoke(result)
    }

    fun startLoadAd() {
        // Once a chain fails, `failed` stays true until a finished chain or the splash clears it,
        // and this return stops new chains; a waiting requestAd caller is told false.
        if (failed || AcceleratorConfig.items(position).isNullOrEmpty()) {
            tellResult(false)
            return
        }
        // A non-empty cache or a running chain makes this call do nothing; a listener already in
        // onResult stays there for the running chain to answer.
        if (AcceleratorConfig.caches(position)
                .isNotEmpty() || isLoading
        ) return
        isLoading = true
        val loader = AcceleratorLoader(position)
        // Runs when a chain ends: it clears isLoading, sets failed when the result is false, and
        // passes the result to any waiting listener.
        val callback: (Boolean) -> Unit = { result ->
            isLoading = false
            failed = !result
            tellResult(result)
        }
        GlobalScope.launch(Dispatchers.Main) {
            // Up to five load rounds; the fourth and fifth wait 10 s and 60 s first.
            val load = Ref.IntRef()
            // load.element is still 0 here, so this first delay is 0 ms.
            delay(
                when (load.element) {
                    3 -> 10000L
                    4 -> 60000L
                    else -> 0L
                }
            )
            while (true) {
                // Each round suspends until the chain invokes LoadResultCallback, which adds 1 to
                // load before resuming. Items are read fresh each round, and an empty list counts
                // as a failed round.
                val success = suspendCoroutine<Boolean> { continuation ->
                    val onLoaded = LoadResultCallback(load,continuation)
                    val items = AcceleratorConfig.items(loader.position)
                    if (items.isNullOrEmpty()) onLoaded.invoke(false)
                    else loader.loadAd(items, 0, onLoaded)
                }
                if (success) {
                    callback.invoke(true)
                    return@launch
                }
                // After failed rounds 1 to 5, load reads 1 to 5. Only the fifth failure reports
                // false, and the next check ends the coroutine.
                if (5 == load.element) {
                    callback.invoke(false)
                }
                if (load.element >= 5) {
                    return@launch
                }
                // After round 3 (load 3) the wait is 10 s, and after round 4 it is 60 s; otherwise
                // the next round starts at once.
                delay(
                    when (load.element) {
                        3 -> 10000L
                        4 -> 60000L
                        else -> 0L
                    }
                )
            }
        }
    }

    /**
     * If startLoadAd returns early because a chain is running, that chain's end answers the
     * listener. If failed is set or the position has no items, the listener gets false at once.
     */
    fun requestAd(callback: (Boolean) -> Unit) {
        if (AcceleratorConfig.caches(position)
                .isNotEmpty()
        ) callback(true) else {
            onResult = callback
            startLoadAd()
        }
    }

    fun showAd(activity: Activity, callback: () -> Unit) {
        val list = AcceleratorConfig.caches(position)
        // With an empty cache the callback runs at once and nothing is shown.
        if (list.isEmpty()) {
            callback(); return
        }
        // list[0] is the highest-priority entry, because the load callbacks sort on insert. It
        // stays in the list until ShowCallback removes it. The type string picks the cast: any
        // type other than "Interstitial" is cast to x3.a_2.
        synchronized(list) {
            val cache = list[0]
            val b1 = ShowCallback(callback,list,cache)
            if ("Interstitial" == cache.type) {
                val advertise = cache.advertise as e4.a_2
                advertise.b(b1)
                advertise.d(activity)
            } else {
                val advertise = cache.advertise as x3.a_2
                advertise.a(b1)
                advertise.b(activity)
            }
        }
    }

    /**
     * Does nothing when nativeAd is null. Otherwise it binds the five asset views of view_native
     * and copies in each asset that is non-null, leaving the view as inflated for a null one. It
     * then replaces group's children with the ad view, removes the given cache entry and calls
     * startLoadAd, whatever the position.
     */
    fun populateNativeAd(activity: Activity, group: ViewGroup, cache: AcceleratorCache, nativeAd: i4.b_2?) {
        nativeAd ?: return
        val ad = activity.layoutInflater.inflate(R.layout.view_native, null) as NativeAdView
        ad.mediaView = ad.findViewById(R.id.nMedia)
        ad.headlineView = ad.findViewById(R.id.nTitle)
        ad.bodyView = ad.findViewById(R.id.nBody)
        ad.iconView = ad.findViewById(R.id.nLogo)
        ad.callToActionView = ad.findViewById(R.id.nAction)
        val mediaContent = nativeAd.f()
        if (mediaContent != null) {
            val mediaView = ad.mediaView
            mediaView?.setMediaContent(mediaContent)
        }
        val headline = nativeAd.d()
        if (headline != null) {
            val headlineView = ad.headlineView as TextView
            headlineView.text = headline
        }
        val body = nativeAd.b()
        if (body != null) {
            val bodyView = ad.bodyView as TextView
            bodyView.text = body
        }
        val icon = nativeAd.e()
        if (icon != null) {
            val iconDrawable = (icon as pz).b
            if (iconDrawable != null) {
                val iconView = ad.iconView as ImageView
                iconView.setImageDrawable(iconDrawable)
            }
        }
        val ctaText = nativeAd.c()
        if (ctaText != null) {
            val callToActionView = ad.callToActionView as Button
            callToActionView.text = ctaText
        }
        // setNativeAd runs only after all asset views are registered and filled.
        ad.setNativeAd(nativeAd)
        group.removeAllViews()
        group.addView(ad)
        AcceleratorConfig.caches(position).remove(cache)

        "${position.acceleratorName} ${cache.type}Ad  ${cache.pid} priority:${cache.priority} onAdShowed".AppLog()
        startLoadAd()
    }

    /**
     * Handles show events for one cache entry. a() only runs the callback. b() removes the entry
     * and runs the callback. c() removes the entry and logs it as shown, but does not run the
     * callback. Both b() and c() call startLoadAd only for the CONNECT position.
     */
    inner class ShowCallback(val callback: () -> Unit,
                             val list: MutableList<AcceleratorCache>,
                             val cache: AcceleratorCache) :
        v3.j_2() {
        override fun a() {
            callback.invoke()
        }

        override fun b(error: v3.a_2) {
            list.remove(cache)
            callback.invoke()
            if (AcceleratorPos.CONNECT == position) {
                startLoadAd()
            }
        }

        override fun c() {
            list.remove(cache)
            "${position.acceleratorName} ${cache.type}Ad  ${cache.pid} priority:${cache.priority} onAdShowed".AppLog()
            if (AcceleratorPos.CONNECT == position) {
                startLoadAd()
            }
        }
    }

}
