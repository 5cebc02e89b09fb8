/*
 * Handles a failed native load for the item at index: it logs the error, then either loads the
 * next item with the same callback or reports false after the last item. It overrides only c, so
 * no success path is handled here.
 */
package app.accelerator

import com.example.waves.bean.AcceleratorItem

class NativeAdLoadCallback
(
    private val loader: AcceleratorLoader,
    private val adType: String,
    private val adUnitId: String,
    private val priority: Int,
    private val index: Int,
    private val items: List<AcceleratorItem>,
    private val callback: (Boolean) -> Unit
) :
    v3.b_2() {
    override fun c(e: v3.k_2) {
        "${loader.position.acceleratorName} ${adType}Ad  $adUnitId priority:$priority onAdFailedToLoad:${e.b}".AppLog()
        val i = index + 1
        if (i < items.size) {
            loader.loadAd(items, i, callback)
        } else {
            callback.invoke(false)
        }
    }


}
