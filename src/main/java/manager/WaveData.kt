package manager

import com.example.waves.bean.WaveBean

object WaveData {
    /**
     * The servers of the active remote config, in its order.
     */
    var waves: List<WaveBean> = emptyList()
}
