/*
 * Sets up the application process: every process runs Core.init with HomeActivity, and only the
 * main package process goes on to register lifecycle tracking, Firebase, Mobile Ads, remote config
 * defaults parsed from an XML resource, and ClientState. Started activities are counted, and when
 * the count drops to zero a job waits three seconds, then sets AppState.waveStopped and finishes
 * WaveActivity and AdActivity. If an activity starts before that delay ends, the job is cancelled.
 * If one starts after it, WaveActivity is launched again with AppState.relaunchRequested set. A
 * separate process-lifecycle observer copies the foreground state into AppState.inForeground.
 */
package com.example.waves

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.accelerator.fastsecurity.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.example.waves.ui.HomeActivity
import com.example.waves.ui.WaveActivity
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.network.ClientState
import app.network.RemoteConfigLoader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WaveApp : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it tracks how many
     * activities sit between onStart and onStop; zero or below schedules the delayed stop job.
     */
    var startedActivityCount = 0
    /**
     * Holds the pending delayed stop so that a later onActivityStarted can cancel it inside the
     * three-second window.
     */
    private var stopJob: Job? = null

    /**
     * Reads only the last state stored in AppState.vpnState and does not query the service itself.
     */
    fun isConnected(): Boolean {
        return BaseService.State.Connected == AppState.vpnState
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that code reading AppState.app during the rest of startup finds it set;
        // being lateinit, reading it before this line throws.
        AppState.app = this

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            // From Android P on, WebView in different processes of one app needs separate data
            // directories, so each non-main process uses its own process name as the suffix.
            if ("com.accelerator.fastsecurity" != processName) WebView.setDataDirectorySuffix(
                processName
            )
        }

        Core.init(this, HomeActivity::class)

        // Everything below runs only in the main process; below P the name comes from
        // ProcessUtils, since Application.getProcessName exists only from P.
        if ("com.accelerator.fastsecurity" != if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getProcessName() else ProcessUtils.getCurrentProcessName())
            return


        // ActivityUtils finds the started activities through the list utilcode keeps once initialised.
        Utils.init(this)
        // Registering this instance routes the onActivity callbacks below to it, while
        // ForegroundObserver gets process-wide start and stop events from ProcessLifecycleOwner.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver())

        FirebaseApp.initializeApp(this)

        MobileAds.initialize(this)


        // The listed device is registered as a test device, so ad requests made from it are served
        // as test ads.
        val testDevices = ArrayList<String>()
        testDevices.addAll(listOf("339F6E7CCA009EE534B39AB1F2B7BDFF")) // Test device ID.
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDevices)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)


        val remoteConfigLoader = RemoteConfigLoader()

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A fetch within 3600 seconds of the last successful one returns the cached values instead
        // of going to the network.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
        )

        var xmlResId = R.xml.remote_config_defaults
        val context: Context = applicationContext
        val defaultsMap = HashMap<String, String>()
        var parser: XmlResourceParser? = null

        // Read the <entry><key/><value/></entry> pairs of the defaults XML into a map.
        try {
            val xml = context.resources

            if (xml != null) {

                parser = xml.getXml(xmlResId)

                var currentTag: String? = null
                var currentKey: String? = null
                var currentValue: String? = null

                var eventType = parser.eventType

                while (eventType != XmlPullParser.END_DOCUMENT) {

                    when (eventType) {

                        // Only the most recently opened tag is remembered, and a TEXT event is
                        // read as key or value according to it.
                        XmlPullParser.START_TAG -> currentTag = parser.name

                        XmlPullParser.END_TAG -> {
                            // Example: for an entry with key a and value b, the two TEXT events
                            // set currentKey to a and currentValue to b, and this closing entry
                            // tag stores a → b; if the key or value is missing it only logs, and a
                            // repeated key overwrites the earlier value.
                            if (parser.name == "entry") {
                                if (currentKey != null && currentValue != null) {
                                    defaultsMap[currentKey] = currentValue
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }

                                // Reset for each entry so that a key or value cannot carry over
                                // into the next entry.
                                currentKey = null
                                currentValue = null
                            }
                            // Cleared on every end tag, so text that follows a closing tag is not
                            // read as a key or value.
                            currentTag = null
                        }

                        XmlPullParser.TEXT -> {
                            if (currentTag != null) {
                                when (currentTag) {
                                    "key" -> currentKey = parser.text
                                    "value" -> currentValue = parser.text
                                    else -> Log.w(
                                        "FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML."
                                    )
                                }
                            }
                        }
                    }

                    eventType = parser.next()
                }

            } else {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            }
        } catch (e: XmlPullParserException) {
            // A malformed file or a read error stops parsing, but the entries already read stay in
            // the map and are still applied as defaults.
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                e
            )
        } catch (e: IOException) {
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                e
            )
        } finally {
            // Runs whether or not parsing failed; parser is still null if the resources were
            // missing.
            parser?.close()
        }

        firebaseRemoteConfig.setDefaultsAsync(defaultsMap)


        // Assigned before fetchAndActivate, so the loader already holds this instance when the
        // completion callback reaches onFetchComplete.
        remoteConfigLoader.remoteConfig = firebaseRemoteConfig
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            remoteConfigLoader.onFetchComplete(task)
        }


        remoteConfigLoader.fetchRemoteConfig()


        ClientState.start()


    }

    /**
     * Only start and stop events feed the count; these callbacks do nothing.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit


    override fun onActivityStarted(activity: Activity) {
        // Cancelling first means that a return within three seconds of the last stop leaves
        // WaveActivity open and waveStopped false.
        stopJob?.cancel()
        startedActivityCount++
        if (AppState.waveStopped) {
            // waveStopped is true only if the delayed job finished, so WaveActivity is started
            // again, marked through relaunchRequested, when the user comes back after more than
            // three seconds.
            AppState.relaunchRequested = true
            ActivityUtils.startActivity(WaveActivity::class.java)
        }
        // Cleared on every start, so one expiry of the delay causes at most one relaunch.
        AppState.waveStopped = false
    }

    override fun onActivityStopped(activity: Activity) {
        // Example: switching activities starts the new one before the old one stops, so the count
        // goes 1, 2, 1 and never reaches zero; leaving the app takes it to 0 and schedules the
        // job.
        startedActivityCount--
        if (startedActivityCount <= 0) {
            // Dispatchers.Main runs the job on the main thread, the same thread as the lifecycle
            // callbacks, so the flags and the count are never changed concurrently.
            stopJob = GlobalScope.launch(Dispatchers.Main) {
                delay(3000)
                AppState.waveStopped = true
                // After the delay, closes any started WaveActivity and ad activity.
                ActivityUtils.finishActivity(WaveActivity::class.java)
                ActivityUtils.finishActivity(AdActivity::class.java)

            }
        }
    }

    /**
     * Follows the process as a whole through ProcessLifecycleOwner, apart from
     * startedActivityCount and the stop job.
     */
    inner class ForegroundObserver : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            AppState.inForeground = true
        }

        override fun onStop(owner: LifecycleOwner) {
            AppState.inForeground = false
        }
    }
}
