package app.accelerator

import com.example.waves.bean.AcceleratorCache

/**
 * Descending priority order; the highest priority entry ends up at index 0.
 */
class CachePriorityComparatorB : Comparator<AcceleratorCache> {
    override fun compare(left: AcceleratorCache, right: AcceleratorCache): Int {
        return right.priority.compareTo(left.priority)
    }

}
