package app.accelerator

import com.example.waves.bean.AcceleratorCache

/**
 * The loaded path of a native item: the ad joins the position's cache, highest priority first.
 * Failures go through NativeAdLoadCallback.
 */
class NativeAdLoadedCallback(private val loader: AcceleratorLoader,
                             private val callback: (Boolean) -> Unit,
                             private val adType: String,
                             private val adUnitId: String,
                             private val priority: Int,
                             private val source: String) : i4.b_2.c_2 {
    override fun a(ad: i4.b_2) {
        val list = AcceleratorConfig.caches(loader.position)
        list.add(AcceleratorCache(ad, source, adUnitId, adType, priority))
        if (list.size > 1) {
            list.sortWith(CachePriorityComparator())
        }
        callback.invoke(true)
        "${loader.position.acceleratorName} ${adType}Ad  $adUnitId priority:$priority onAdLoaded".AppLog()
    }
}
