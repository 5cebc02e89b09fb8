/*
 * Starts one ad load for the item at index i of a configured list, choosing the request path by
 * the item's type string: "Interstitial", "Open" or "Native". Each branch logs a startLoad line
 * and passes a callback object that holds the list and the index. On failure that object calls
 * loadAd again with index + 1, so the chain walks the list without a loop here. The caller's
 * (Boolean) callback is carried through every hop. Any other type string reports false at once,
 * and later items are not tried.
 */
package app.accelerator

import android.os.RemoteException
import com.example.waves.AppState
import com.example.waves.bean.AcceleratorItem
import com.example.waves.bean.AcceleratorPos
import ads.core.AdLog
import z4.el
import z4.ho
import z4.hm
import z4.hx
import z4.io
import z4.jl
import z4.lm
import z4.ml
import z4.ng
import z4.qk
import z4.rl
import z4.rz
import z4.yk
import z4.zk

/**
 * Holds only the position, with no load state of its own; the callback objects read position from
 * it for their log lines and to pick the position's cache list.
 */
class AcceleratorLoader(val position: AcceleratorPos) {

    /**
     * Returns a new v3.e_2 on every call; every load that loadAd starts gets its own.
     */
    fun createAdRequest(): v3.e_2 {
        return v3.e_2(v3.e_2.a_2())
    }


    /**
     * i must be a valid index, or list[i] throws. startLoadAd calls with 0 only for a non-empty
     * list, and the failure callbacks call with index + 1 only after checking it against
     * items.size.
     */
    fun loadAd(list: List<AcceleratorItem>, i: Int, callback: (Boolean) -> Unit) {
        val item = list[i]
        when (item.type) {
            "Interstitial" -> {
                // source is only handed on to the callback, which stores it in the cache entry on
                // success; pid, type and priority also feed the log lines.
                val source = list[i].source
                val pid = list[i].pid
                val type = list[i].type
                val priority = list[i].priority
                "${position.acceleratorName} ${type}Ad  $pid priority:$priority startLoad".AppLog()
                // The loaded object arrives in InterstitialAdLoadCallback.b, which caches it; that
                // object's a() moves the chain to the next item.
                e4.a_2.a(
                    AppState.app,
                    pid,
                    createAdRequest(),
                    InterstitialAdLoadCallback(this, callback, type, pid, priority, source, i, list)
                )
            }
            "Open" -> {
                val source = list[i].source
                val pid = list[i].pid
                val type = list[i].type
                val priority = list[i].priority
                "${position.acceleratorName} ${type}Ad  $pid priority:$priority startLoad".AppLog()
                val app = AppState.app
                val adRequest = createAdRequest()
                val adLoadCallback =
                    OpenAdLoadCallback(
                        this,
                        callback,
                        type,
                        pid,
                        priority,
                        source,
                        i,
                        list
                    )
                com.google.android.gms.common.internal.d_2.i(app, "Context cannot be null.")
                com.google.android.gms.common.internal.d_2.i(pid, "adUnitId cannot be null.")
                com.google.android.gms.common.internal.d_2.i(adRequest, "AdRequest cannot be null.")
                val requestData = adRequest.a
                val adapterCreator = hx()
                val requestMapper = yk.a
                // Only RemoteException is caught here; it is logged, and this branch then calls
                // neither the caller's callback nor loadAd for the next item.
                try {
                    val adSize = zk.s()
                    val clientApi = rl.f.b
                    // The result of d(app, false) is cast to a nullable lm; when it is null,
                    // nothing below is set up and no callback is reached from here.
                    val adManager = jl(clientApi, app, adSize, pid, adapterCreator, 1).d(app, false) as lm?
                    val orientation = el(1)
                    if (adManager != null) {
                        adManager.S1(orientation)
                        // The load listener wraps adLoadCallback with pid and is attached before
                        // J0 receives the mapped request data.
                        adManager.s3(ng(adLoadCallback, pid))
                        adManager.J0(requestMapper.a(app, requestData))
                    }
                } catch (e: RemoteException) {
                    AdLog.w("#007 Could not call remote method.", e)
                }
            }
            "Native" -> {
                val source = list[i].source
                val pid = list[i].pid
                val type = list[i].type
                val priority = list[i].priority
                "${position.acceleratorName} ${type}Ad  $pid priority:$priority startLoad".AppLog()
                val app = AppState.app
                com.google.android.gms.common.internal.d_2.i(app, "context cannot be null")
                val clientApi = rl.f.b
                val adapterCreator = hx()
                // Two listeners are registered on this builder. Only NativeAdLoadCallback gets the
                // list and index, so only it can move the chain to the next item.
                val adLoaderBuilder = ml(clientApi, app, pid, adapterCreator).d(app, false) as hm
                val adLoadCallback =
                    NativeAdLoadedCallback(
                        this,
                        callback,
                        type,
                        pid,
                        priority,
                        source
                    )
                // Each registration has its own try, so a RemoteException from L3 still lets H3
                // and the build run.
                try {
                    adLoaderBuilder.L3(rz(adLoadCallback))
                } catch (e: RemoteException) {
                    AdLog.w("Failed to add google native ad listener", e)
                }
                val adListener =
                    NativeAdLoadCallback(
                        this,
                        type,
                        pid,
                        priority,
                        i,
                        list,
                        callback
                    )
                try {
                    adLoaderBuilder.H3(qk(adListener))
                } catch (e: RemoteException) {
                    AdLog.w("Failed to set AdListener.", e)
                }
                // If building throws, a loader made from ho(io()) is used instead, so adLoader.a
                // is still called.
                val adLoader = try {
                    v3.d_2(app, adLoaderBuilder.b(), yk.a)
                } catch (e: RemoteException) {
                    AdLog.e("Failed to build AdLoader.", e)
                    v3.d_2(app, ho(io()), yk.a)
                }
                adLoader.a(createAdRequest())
            }
            else -> callback.invoke(false)
        }
    }

}
