/*
 * Lists the locations in WaveData.waves in a recycler view, with taps handled by a
 * LocationClickListener. It starts loading the back ad when the view is built, so that pressing
 * back can show that ad before the screen closes.
 */
package com.example.waves.ui

import app.accelerator.AcceleratorConfig
import base.BaseActivity
import base.LocationsAdapter
import com.example.waves.bean.AcceleratorPos
import databinding.LocationsBinding
import listener.AdCloseListener
import app.waves.listeners.BackClickListener
import listener.LocationClickListener
import manager.WaveData

class LocationsActivity : BaseActivity<LocationsBinding>() {
    override fun createBinding(): LocationsBinding {
        return LocationsBinding.inflate(layoutInflater)
    }

    lateinit var locationsAdapter: LocationsAdapter
    override fun initView() {
        locationsAdapter = LocationsAdapter(activity()).apply {
            onItemClick = LocationClickListener(this@LocationsActivity)
        }
        binding().recyclerView.adapter = locationsAdapter
        locationsAdapter.setDataList(WaveData.waves)
        AcceleratorConfig.backAd.startLoadAd()
    }

    override fun bindListeners() {
        binding().back.setOnClickListener(BackClickListener(this))
    }

    override fun onBackPressed() {
        val performBack: () -> Unit = {
            finish()
        }
        // The ad is shown only when AcceleratorConfig has items for the BACK position, and then
        // finish runs from the ad's close listener; otherwise the screen finishes at once.
        if (AcceleratorConfig.items(AcceleratorPos.BACK).isNotEmpty()) {
            AcceleratorConfig.backAd.showAd(activity(), AdCloseListener(performBack))
        } else {
            performBack()
        }

    }
}
