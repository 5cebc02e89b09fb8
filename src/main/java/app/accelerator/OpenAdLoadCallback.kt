/*
 * Follows the same chain rules as InterstitialAdLoadCallback, for items of type "Open". A failure
 * passes the same caller callback to loadAd for index + 1, or ends with false after the last item.
 * A loaded object is cast to x3.a_2, cached with the item's fields, and the cache is sorted by
 * descending priority.
 */
package app.accelerator

import com.example.waves.bean.AcceleratorCache
import com.example.waves.bean.AcceleratorItem

class OpenAdLoadCallback(private val loader: AcceleratorLoader,
                         private val callback: (Boolean) -> Unit,
                         private val adType: String,
                         private val adUnitId: String,
                         private val priority: Int,
                         private val source: String,
                         private val index: Int,
                         private val items: List<AcceleratorItem>) : x3.a_2.a_3() {
    override fun a(error: v3.k_2) {
        "${loader.position.acceleratorName} ${adType}Ad  $adUnitId priority:$priority onAdFailedToLoad:${error.b}".AppLog()
        val i = index + 1
        if (i < items.size) {
            loader.loadAd(items, i, callback)
        } else {
            callback.invoke(false)
        }
    }

    override fun b(o: Any) {
        // This cast matches showAd, which casts every non-Interstitial cache entry to x3.a_2
        // before showing it.
        val advertise = o as x3.a_2
        val list = AcceleratorConfig.caches(loader.position)
        list.add(
            AcceleratorCache(
                advertise, source, adUnitId, adType, priority
            )
        )
        // Sorting after each add keeps the highest priority at index 0, the entry that showAd
        // takes; a single entry needs no sort.
        val size = list.size
        if (size > 1) {
            list.sortWith(CachePriorityComparator())
        }
        callback.invoke(true)
        "${loader.position.acceleratorName} ${adType}Ad  $adUnitId priority:$priority onAdLoaded".AppLog()
    }

}
