package app.accelerator

import com.example.waves.bean.AcceleratorCache

/**
 * Higher priority sorts earlier, putting the best entry at index 0.
 */
class CachePriorityComparatorC : Comparator<AcceleratorCache> {
    override fun compare(left: AcceleratorCache, right: AcceleratorCache): Int {
        return right.priority.compareTo(left.priority)
    }

}
