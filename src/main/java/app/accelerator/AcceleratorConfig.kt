/*
 * Process-wide store of the ad waterfall. setItems replaces a position's item list whole, and
 * items gives an empty list for a position never set. caches creates a position's loaded-ad list
 * on its first call and then always hands back that same mutable list, so NativeAdLoadedCallback's
 * appends and sorts are seen by every reader. The five loader chains are plain fields that Java
 * reaches without an INSTANCE.
 */
package app.accelerator

import com.example.waves.bean.AcceleratorCache
import com.example.waves.bean.AcceleratorItem
import com.example.waves.bean.AcceleratorPos

/**
 * Ad items per position from the active remote config, the loaded ads per position, and one
 * loader chain per position.
 */
object AcceleratorConfig {
    private val items = HashMap<AcceleratorPos, List<AcceleratorItem>>()
    private val caches = HashMap<AcceleratorPos, MutableList<AcceleratorCache>>()

    @JvmField val connectAd = AcceleratorLoaders(AcceleratorPos.CONNECT)
    @JvmField val homeAd = AcceleratorLoaders(AcceleratorPos.HOME)
    @JvmField val backAd = AcceleratorLoaders(AcceleratorPos.BACK)
    @JvmField val serverAd = AcceleratorLoaders(AcceleratorPos.SERVER)
    @JvmField val resultAd = AcceleratorLoaders(AcceleratorPos.RESULT)

    fun items(pos: AcceleratorPos): List<AcceleratorItem> = items[pos] ?: emptyList()

    fun setItems(pos: AcceleratorPos, list: List<AcceleratorItem>) {
        items[pos] = list
    }

    fun caches(pos: AcceleratorPos): MutableList<AcceleratorCache> = caches.getOrPut(pos) { ArrayList() }
}
