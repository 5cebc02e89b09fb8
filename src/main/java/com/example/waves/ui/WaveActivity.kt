/*
 * Runs a full-screen progress bar and then opens WaveResultActivity. initView starts a ten-second
 * animation from 0 to 100 that feeds the progress LiveData, and it requests the connect ad. When
 * that request's callback reports false, WaveProgressCoroutine rushes the bar to 100 instead.
 * Either path sets delayFinished. The result screen opens when delayFinished turns true while
 * statusFlag is true, or when statusFlag turns false after delayFinished is already true.
 */
package com.example.waves.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.accelerator.AcceleratorConfig
import base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.example.waves.AppState
import databinding.WaveBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.ConnectClock
import app.waves.listeners.WaveObserver

class WaveActivity : BaseActivity<WaveBinding>() {
    override fun createBinding(): WaveBinding {
        return WaveBinding.inflate(layoutInflater)
    }

    var delayFinished = MutableLiveData<Boolean>()
    var progress = MutableLiveData<Int>()
    var statusFlag = MutableLiveData<Boolean>()
    var animator: ValueAnimator? = null
    companion object {
        // Runs the bar from its current value to 100, faster when it is already far along, then calls back.
        suspend fun WaveActivity.runProgressAnimation(duration: Long, callback: () -> Unit) {
            // Parameters are read-only, so this copy lets the bar's position override the
            // requested time.
            var duration = duration
            cancelAnimator()
            // Example: at 20 the run lasts 800 ms, at 85 it lasts 300 ms, and between 30 and 79
            // the passed duration is kept.
            if (binding().barProgress.progress < 30) duration = 800
            else if (binding().barProgress.progress >= 80) duration = 300
            animator = ValueAnimator.ofInt(binding().barProgress.progress, 100).apply {
                this.duration = duration
                addUpdateListener { animation ->
                    val currentValue = animation.animatedValue as Int
                    binding().barProgress.progress = currentValue
                    binding().tvProgress.text = "$currentValue %"
                }
                start()
            }
            // This waits the same time as the animation rather than listening for its end, so the
            // callback still runs after the delay even if the animator is cancelled meanwhile.
            delay(duration)
            callback.invoke()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindListeners() {
        progress.observe(this, WaveObserver(this, 1))
        delayFinished.observe(this, WaveObserver(this, 2))
        // This covers delayFinished arriving last; the statusFlag observer below covers the
        // opposite order, and both record ConnectClock.createStart before starting the result
        // screen.
        delayFinished.observe(this) {
            if (!it) return@observe
            if (statusFlag.value == true) {
                finish()
                val intent = android.content.Intent(this, WaveResultActivity::class.java)
                ConnectClock.createStart = System.currentTimeMillis()
                startActivity(intent)
            }
        }
        progress.observe(this) {
            if (it == 100) delayFinished.value = true
        }
        statusFlag.observe(this) {
            if (!it && delayFinished.value == true) {
                finish()
                val intent = android.content.Intent(this, WaveResultActivity::class.java)
                ConnectClock.createStart = System.currentTimeMillis()
                startActivity(intent)
            }
            // A false status stops the bar where it stands, whether or not the result screen was
            // opened.
            if (!it) {
                cancelAnimator()
            }
        }
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // recreate builds a new instance, so its LiveData fields and animator start fresh.
        recreate()
    }

    override fun onStop() {
        AppState.relaunchRequested = false
        super.onStop()
    }
    /**
     * The body is empty and does not call super, so back presses are ignored on this screen.
     */
    override fun onBackPressed() {

    }

    override fun initView() {
        BarUtils.transparentStatusBar(activity())
        AcceleratorConfig.connectAd.failed = false
        AcceleratorConfig.homeAd.failed = false
        AcceleratorConfig.backAd.failed = false
        AcceleratorConfig.serverAd.failed = false
        AcceleratorConfig.resultAd.failed = false

        cancelAnimator()
        animator = ValueAnimator.ofInt(0, 100).apply {
            this.duration = 10000
            addUpdateListener { animation ->
                val currentValue = animation.animatedValue as Int
                progress.value = currentValue
                binding().barProgress.progress = currentValue
                binding().tvProgress.text = "$currentValue %"
            }
            start()
        }


        AcceleratorConfig.connectAd.requestAd {
            // The bar is sped up only when the callback gives false and the activity is neither
            // finishing nor destroyed and is in the foreground; runProgressAnimation cancels the
            // ten-second animator first.
            if (!it && !this.isFinishing && !this.isDestroyed && AppState.inForeground) {
                lifecycleScope.launch(Dispatchers.Main) {
                    WaveProgressCoroutine(this@WaveActivity).run()
                }
            }
        }


        AcceleratorConfig.homeAd.startLoadAd()
        AcceleratorConfig.serverAd.startLoadAd()
        AcceleratorConfig.resultAd.startLoadAd()

    }
    fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    override fun onDestroy() {
        cancelAnimator()
        super.onDestroy()
    }
}
