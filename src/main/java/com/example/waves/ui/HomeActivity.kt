/*
 * The home screen shows the chosen server, drives the connect progress bar and shows a HOME native
 * ad. initView ties three LiveData of the AcceleratorViewModel to HomeObserver, and bindListeners
 * routes five views to HomeClickListener by index. When VPN consent is granted,
 * requestVpnPermission leads to onActivityResult, which starts or stops the Core service, sets the
 * in-between state and starts the view model's timer. animateProgress and cancelAnimator share the
 * one animator field.
 */
package com.example.waves.ui

import android.animation.ValueAnimator
import android.content.Intent
import android.net.VpnService
import androidx.lifecycle.ViewModelProvider
import app.accelerator.AcceleratorConfig
import app.accelerator.ui.AcceleratorViewModel
import app.waves.listeners.HomeClickListener
import app.waves.listeners.HomeObserver
import base.BaseActivity
import com.accelerator.fastsecurity.R
import com.example.waves.AppState
import com.example.waves.bean.AcceleratorPos
import com.example.waves.bean.AcceleratorType
import com.github.shadowsocks.Core
import databinding.HomeBinding
import listener.LocationClickListener
import manager.WaveData

class HomeActivity : BaseActivity<HomeBinding>() {
    override fun createBinding(): HomeBinding {
        return HomeBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use in initView, which BaseActivity calls after super.onCreate, so the
     * provider gets a created activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[AcceleratorViewModel::class.java] }
    private var animator: ValueAnimator? = null

    override fun initView() {
        showServer()
        // Each LiveData gets its own HomeObserver, told apart by the int 0, 1 or 2.
        viewModel.connectState.observe(this, HomeObserver(this, 0))
        viewModel.timerFinished.observe(this, HomeObserver(this, 1))
        viewModel.connectedEvent.observe(this, HomeObserver(this, 2))
        // The first cache entry is the highest priority one, since NativeAdLoadedCallback keeps
        // the list sorted. A false answer, an empty cache or a finishing or destroyed screen
        // leaves adFrame untouched.
        AcceleratorConfig.homeAd.requestAd {
            val cache = AcceleratorConfig.caches(AcceleratorPos.HOME).firstOrNull()
            if (it && cache != null && !isFinishing && !isDestroyed) {
                AcceleratorConfig.homeAd.populateNativeAd(this, binding().content.adFrame, cache, cache.advertise as i4.b_2)
            }
        }
    }

    override fun bindListeners() {
        // The int tells HomeClickListener which view was tapped: 0 contact, 1 privacy, 2 server, 3
        // menu, 4 connect.
        binding().contact.setOnClickListener(HomeClickListener(this, 0))
        binding().privacy.setOnClickListener(HomeClickListener(this, 1))
        binding().content.serverView.setOnClickListener(HomeClickListener(this, 2))
        binding().content.menu.setOnClickListener(HomeClickListener(this, 3))
        binding().content.connectButton.setOnClickListener(HomeClickListener(this, 4))
    }

    /**
     * Asks for Android's VPN consent when it is not given yet; the answer comes to onActivityResult.
     */
    fun requestVpnPermission() {
        // prepare returns null once the user has consented, and then the result path runs at once
        // as if the dialog had returned RESULT_OK.
        val intent = VpnService.prepare(this)
        if (intent != null) startActivityForResult(intent, REQUEST_VPN)
        else onActivityResult(REQUEST_VPN, RESULT_OK, null)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refused consent or a cancelled result changes nothing.
        if (resultCode != RESULT_OK) return
        if (requestCode == 9453) {
            // A missing extra becomes -1, and any index outside WaveData.waves gives null through
            // getOrNull, so showServer then falls back to the smart server entry.
            Core.currentProfile?.main = WaveData.waves.getOrNull(data?.getIntExtra(LocationClickListener.EXTRA_WAVE, -1) ?: -1)
            showServer()
        } else if (requestCode == REQUEST_VPN) {
            // Connects when not connected, else disconnects; the timer reports the state reached.
            val connect = !AppState.app.isConnected()
            if (connect) Core.startService() else Core.stopService()
            // For example, when already connected this means stopService, then TYPE_DISCONNECTING,
            // then startTimer(this, false).
            viewModel.connectState.value = if (connect) AcceleratorType.TYPE_CONNECTING else AcceleratorType.TYPE_DISCONNECTING
            viewModel.startTimer(this, connect)
        }
    }

    private fun showServer() {
        val wave = Core.currentProfile?.main
        // With no profile or no server on it, the screen shows the smart_server string and the
        // ic_super flag.
        binding().content.serverName.text = wave?.waveName ?: getString(R.string.smart_server)
        binding().content.serverFlag.setImageResource(wave?.flag ?: R.drawable.ic_super)
    }

    /**
     * Runs the bar up (connecting) or down (disconnecting) until cancelAnimator.
     */
    fun animateProgress(forward: Boolean) {
        // Cancelling first keeps a single animator, so two animations never fight over the bar.
        cancelAnimator()
        // Each run sweeps 0 to 100, or back, in 1000 ms and repeats without end, so only
        // cancelAnimator stops it.
        animator = (if (forward) ValueAnimator.ofInt(0, 100) else ValueAnimator.ofInt(100, 0)).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { binding().content.progressBar.progress = it.animatedValue as Int }
            start()
        }
    }

    fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    override fun onDestroy() {
        // Stops the endless animator before the views go, so its update listener stops writing to
        // the bar.
        cancelAnimator()
        super.onDestroy()
    }

    companion object {
        /**
         * onActivityResult ignores any request code other than this one and 9453.
         */
        private const val REQUEST_VPN = 9454
    }
}
