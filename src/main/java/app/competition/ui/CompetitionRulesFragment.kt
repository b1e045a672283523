/*
 * Shows a web page in an AdvancedWebView, using the URL passed in the fragment arguments.
 * newInstance stores the URL under ARG_URL, and UrlArgumentProvider reads it back lazily for the
 * url property. ProgressWebViewClient hides the progress bar when loading finishes. The Listener
 * callbacks do nothing. onDestroyView destroys the web view before dropping the binding.
 */
package app.competition.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.NullCheckedBundleFactory
import app.databinding.WebViewBinding8
import im.delight.android.webview.AdvancedWebView

class CompetitionRulesFragment : Fragment(), AdvancedWebView.Listener {
    /**
     * Public so ProgressWebViewClient can reach the progress bar. It is null between onDestroyView
     * and the next onCreateView.
     */
    var binding: WebViewBinding8? = null
    /**
     * Null when the fragment has no arguments or the key is absent.
     */
    private val url: String? by lazy(UrlArgumentProvider(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WebViewBinding8.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.webView.run {
            setListener(requireActivity(), this@CompetitionRulesFragment)
            setGeolocationEnabled(true)
            setMixedContentAllowed(true)
            setCookiesEnabled(true)
            setThirdPartyCookiesEnabled(true)
            // Blank X-Requested-With request header
            addHttpHeader("X-Requested-With", "")
            // When url is null nothing is loaded, and the progress bar stays visible.
            this@CompetitionRulesFragment.url?.let { loadUrl(it) }
            webViewClient = ProgressWebViewClient(this@CompetitionRulesFragment)
        }
    }

    override fun onDestroyView() {
        // The web view is destroyed while it can still be reached through the binding. Only then
        // is the binding cleared.
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    /**
     * All AdvancedWebView.Listener callbacks from here down are empty. Completion is handled only
     * by ProgressWebViewClient.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {}

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {}

    override fun onPageFinished(url: String?) {}

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {}

    companion object {
        const val ARG_URL = "ARG_URL"
        /**
         * The arguments are built from url using ARG_URL, the same key UrlArgumentProvider reads.
         */
        fun newInstance(url: String) = CompetitionRulesFragment().apply {
            arguments = NullCheckedBundleFactory.createBundle(url, "url", ARG_URL, url)
        }
    }
}
