package listener

import android.app.Activity
import android.content.Intent
import app.accelerator.AcceleratorConfig
import com.example.waves.bean.WaveBean
import com.example.waves.ui.LocationsActivity
import manager.WaveData

/**
 * A server picked in the list: the SERVER ad first if one is cached, then the pick goes back to
 * Home as the index in WaveData.waves.
 */
class LocationClickListener(private val activity: LocationsActivity) : (WaveBean) -> Unit {
    override fun invoke(wave: WaveBean) {
        AcceleratorConfig.serverAd.showAd(activity) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_WAVE, WaveData.waves.indexOf(wave)))
            activity.finish()
        }
    }

    companion object {
        const val EXTRA_WAVE = "wave"
    }
}
