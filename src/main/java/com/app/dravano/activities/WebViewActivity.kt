/*
 * Binds the layout, reads the three extras, turns on JavaScript and DOM storage, and then loads
 * the address. The listener callbacks on this activity show and hide the progress bar. Resume,
 * pause and destroy are passed on to the web view, so it runs and is released along with the
 * screen.
 */
package com.app.dravano.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebProgressBinding
import com.app.dravano.R
import im.delight.android.webview.AdvancedWebView

/**
 * Shows one web page (FAQ, terms, privacy, rules), as AppNavigator.openWebView opens it: the page
 * address under "url", the app bar only when IS_SHOW_TOOLBAR is true, with TOOLBAR_TITLE as its
 * title. Back goes back in the page history first, then closes the screen.
 */
class WebViewActivity : AppCompatActivity(), AdvancedWebView.Listener {

    lateinit var binding: WebProgressBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)

        val url = intent.getStringExtra(EXTRA_URL)
        // Defaults to false, so the app bar stays hidden unless the caller asks for it.
        val showToolbar = intent.getBooleanExtra(EXTRA_SHOW_TOOLBAR, false)
        val title = intent.getStringExtra(EXTRA_TOOLBAR_TITLE)

        binding.appBar.visibility = if (showToolbar) View.VISIBLE else View.GONE
        // Runs the pending bindings now, so the app bar's visibility and the title are in place
        // before the page starts loading.
        binding.executePendingBindings()
        binding.contentBinding.setTitle(title)
        binding.contentBinding.executePendingBindings()
        binding.contentBinding.startIcon.setOnClickListener { finish() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.setListener(this, this)

        onBackPressedDispatcher.addCallback(this, WebViewBackCallback(this))

        // Without an address there is nothing to show.
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        binding.webView.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        // The web view pauses before super.onPause and resumes after super.onResume, so it is only
        // active while the activity is in the foreground.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Skips cleanup when binding was never assigned, because reading an unset lateinit
        // property would throw.
        if (::binding.isInitialized) {
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A failed load hides the spinner as well, so it never stays on screen after an error.
     */
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        binding.progressBar.visibility = View.GONE
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_SHOW_TOOLBAR = "IS_SHOW_TOOLBAR"
        const val EXTRA_TOOLBAR_TITLE = "TOOLBAR_TITLE"
    }
}
