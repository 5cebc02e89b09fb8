package app.network

import android.util.Log
import app.accelerator.AcceleratorConfig
import com.example.waves.bean.AcceleratorItem
import com.example.waves.bean.AcceleratorPos
import com.example.waves.bean.WaveBean
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import manager.WaveData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns the active remote config into the ad items of each position ("accelerator_config": an
 * object of item lists keyed by position name) and the server list ("wave_servers").
 */
class RemoteConfigLoader {
    lateinit var remoteConfig: FirebaseRemoteConfig

    fun onFetchComplete(task: Task<Boolean>) {
        Log.d("RemoteConfigLoader", "fetchAndActivate done, successful: ${task.isSuccessful}")
        fetchRemoteConfig()
    }

    /**
     * A value that does not parse leaves what was read before.
     */
    fun fetchRemoteConfig() {
        try {
            val config = JSONObject(remoteConfig.getString("accelerator_config"))
            for (pos in AcceleratorPos.values()) {
                val array = config.optJSONArray(pos.acceleratorName) ?: JSONArray()
                AcceleratorConfig.setItems(pos, (0 until array.length()).map {
                    val item = array.getJSONObject(it)
                    AcceleratorItem(item.getString("source"), item.getString("pid"), item.getString("type"), item.getInt("priority"))
                })
            }
        } catch (e: JSONException) {
            Log.e("RemoteConfigLoader", "Bad accelerator_config", e)
        }
        try {
            val servers = JSONArray(remoteConfig.getString("wave_servers"))
            WaveData.waves = (0 until servers.length()).map {
                val server = servers.getJSONObject(it)
                WaveBean(server.getString("waveName"), server.getString("acce_gj"), server.getString("host"))
            }
        } catch (e: JSONException) {
            Log.e("RemoteConfigLoader", "Bad wave_servers", e)
        }
    }
}
