package com.app.dravano.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.databinding.WebProgressBinding
import app.ui.BaseActivity
import com.app.dravano.R

/**
 * Shows the web page of the "url" extra. "IS_SHOW_TOOLBAR" shows the app bar with the
 * "TOOLBAR_TITLE" extra as its title; Back steps through the page history before closing.
 */
class WebViewActivity : BaseActivity() {

    lateinit var binding: WebProgressBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)

        val showToolbar = intent.getBooleanExtra("IS_SHOW_TOOLBAR", false)
        binding.appBar.visibility = if (showToolbar) View.VISIBLE else View.GONE
        if (showToolbar) {
            setupToolbar2(binding.contentBinding)
            postTitle(intent.getStringExtra("TOOLBAR_TITLE") ?: "")
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        onBackPressedDispatcher.addCallback(this, WebViewBackCallback(this))

        // Without a url there is nothing to show.
        val url = intent.getStringExtra("url")
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        binding.webView.loadUrl(url)
    }
}
