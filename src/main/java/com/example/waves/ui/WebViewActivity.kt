/*
 * Shows a fixed policy page in a WebView and closes through BackClickListener; setting a
 * WebViewClient keeps links loading inside the view instead of handing them to another app.
 */
package com.example.waves.ui

import base.BaseActivity
import databinding.WebBinding
import app.waves.listeners.BackClickListener

class WebViewActivity : BaseActivity<WebBinding>() {
    override fun createBinding(): WebBinding {
        return WebBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding().webView.webViewClient = android.webkit.WebViewClient()
        binding().webView.loadUrl("https://policy.example/document/")
    }

    override fun bindListeners() {
        binding().back.setOnClickListener(BackClickListener(this))
    }

}
