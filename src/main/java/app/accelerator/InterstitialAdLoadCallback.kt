/*
 * Receives the result of one load that AcceleratorLoader.loadAd started for the item at index. On
 * failure it moves the chain to index + 1, or reports false when no item remains. On success it
 * caches the loaded object with the item's fields, re-sorts the position's cache by descending
 * priority and reports true.
 */
package app.accelerator

import com.example.waves.bean.AcceleratorCache
import com.example.waves.bean.AcceleratorItem

class InterstitialAdLoadCallback(private val loader: AcceleratorLoader,
                                 private val callback: (Boolean) -> Unit,
                                 private val adType: String,
                                 private val adUnitId: String,
                                 private val priority: Int,
                                 private val source: String,
                                 private val index: Int,
                                 private val items: List<AcceleratorItem>) : e4.b_2() {
    override fun a(error: v3.k_2) {
        "${loader.position.acceleratorName} ${adType}Ad  $adUnitId priority:$priority onAdFailedToLoad:${error.b}".AppLog()
        val i = index + 1
        // Example: with three items, a failure at index 2 gives i = 3, which is not below 3, so
        // the chain ends with false.
        if (i < items.size) {
            loader.loadAd(items, i, callback)
        } else {
            callback.invoke(false)
        }
    }

    override fun b(o: Any) {
        val advertise = o as e4.a_2
        val list = AcceleratorConfig.caches(loader.position)
        list.add(
            AcceleratorCache(
                advertise, source, adUnitId, adType, priority
            )
        )

        val size = list.size
        if (size > 1) {
            // sortWith is stable, so entries of equal priority keep the order in which they were
            // added.
            list.sortWith(CachePriorityComparator())
        }
        // true is reported only after the entry is in the list, so a requestAd listener that is
        // told true finds a non-empty cache.
        callback.invoke(true)
        "${loader.position.acceleratorName} ${adType}Ad  $adUnitId priority:$priority onAdLoaded".AppLog()
    }

}
