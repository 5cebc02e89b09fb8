/*
 * Shows the outcome screen. When the app reports a connection it shows the success image, a title
 * and a live time from ConnectClock; otherwise it shows the fail image with the last formatted
 * time. It also shows the current profile's name and flag and requests the result ad. The timer
 * and the result holder are released in onDestroy.
 */
package com.example.waves.ui

import android.annotation.SuppressLint
import app.accelerator.AcceleratorConfig
import base.BaseActivity
import com.accelerator.fastsecurity.R
import com.example.waves.AppState
import databinding.ResultBinding
import app.waves.listeners.BackClickListener
import listener.BackResultListener
import app.network.ConnectClock
import result.ResultHolder

class WaveResultActivity : BaseActivity<ResultBinding>() {
    override fun createBinding(): ResultBinding {
        return ResultBinding.inflate(layoutInflater)
    }

    var resultJob: ResultHolder? = null
    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (AppState.app.isConnected()) {
            binding().bgState.setImageResource(R.mipmap.ic_success)
            binding().title.text = "Connect Success"
            val onResult: (String) -> Unit = {
                binding().tvTime.text = it
            }
            // startTimer pushes each formatted time into tvTime through onResult until onDestroy
            // cancels it.
            ConnectClock.startTimer(onResult)
        } else {
            binding().bgState.setImageResource(R.mipmap.ic_fail)
            binding().title.text = "Disconnected"
            binding().tvTime.text = ConnectClock.formattedTime()
        }
        binding().superName.text = com.github.shadowsocks.Core.currentProfile?.main?.waveName
        // Falls back to ic_super when there is no current profile or it has no flag.
        binding().superIcon.setImageResource(com.github.shadowsocks.Core.currentProfile?.main?.flag ?: R.drawable.ic_super)
        AcceleratorConfig.resultAd.requestAd(BackResultListener(this))

    }

    override fun bindListeners() {
        binding().back.setOnClickListener(BackClickListener(this))
    }

    override fun onDestroy() {
        ConnectClock.cancelTimer()
        resultJob?.release()
        super.onDestroy()
    }

}
