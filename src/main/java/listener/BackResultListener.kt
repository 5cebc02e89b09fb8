package listener

import app.accelerator.AcceleratorConfig
import com.example.waves.bean.AcceleratorPos
import com.example.waves.ui.WaveResultActivity
import result.ResultHolder

/**
 * The RESULT native ad's answer: when one is loaded, it fills the result screen's ad frame.
 */
class BackResultListener(private val activity: WaveResultActivity) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        val cache = AcceleratorConfig.caches(AcceleratorPos.RESULT).firstOrNull()
        if (!loaded || cache == null || activity.isFinishing || activity.isDestroyed) return
        val frame = activity.binding().adFrame
        AcceleratorConfig.resultAd.populateNativeAd(activity, frame, cache, cache.advertise as i4.b_2)
        activity.resultJob = ResultHolder(frame)
    }
}
