/*
 * Orders cache entries by descending priority, so an entry with priority 5 sorts before one with
 * priority 2.
 */
package app.accelerator

import com.example.waves.bean.AcceleratorCache

class CachePriorityComparator : Comparator<AcceleratorCache> {
    override fun compare(left: AcceleratorCache, right: AcceleratorCache): Int {
        return right.priority.compareTo(left.priority)
    }

}
