/*
 * Shows a bottom-sheet web view that loads the redirectUrl navigation argument and watches
 * finished page loads to settle a card check. A URL containing /success/ with a cko-session-id
 * query parameter writes that id to the shared CardsViewModel, reports true through
 * onResultCallback and dismisses. A URL containing /failed/, or a page error, reports the failure
 * to the view model and dismisses. The success and /failed/ paths clear onResultCallback before
 * dismissing, so onDismiss, which invokes it with false, cannot report a second time.
 */
package com.app.dravano.v2.ui.fragments

import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.cardinput.AddCardWebViewFragmentArgs
import app.cards.jobs.CardsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.WebViewBinding
import helpers.FragmentHelper
import im.delight.android.webview.AdvancedWebView
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory

class AddCardWebViewFragment : BottomSheetDialogFragment() {
    // Shared with the hosting activity
    private val viewModel: CardsViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragmentActivity, CardsViewModel::class.java)
    }
    private lateinit var binding: WebViewBinding
    private val args by navArgs<AddCardWebViewFragmentArgs>()

    /**
     * Set by the caller; it receives true on success, and false on a /failed/ page, a page error
     * or any other dismissal that happens while it is still set.
     */
    var onResultCallback: ((Boolean) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017455)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentHelper.setDimAmount(this, 0.85f)
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.webView) {
            setListener(activity, webViewListener)
            setMixedContentAllowed(true)
            setCookiesEnabled(true)
            setThirdPartyCookiesEnabled(true)
        }

        binding.webView.loadUrl(args.redirectUrl)
    }

    private var webViewListener: AdvancedWebView.Listener? = object : AdvancedWebView.Listener {
        override fun onPageStarted(url: String?, favicon: Bitmap?) {}

        override fun onPageFinished(url: String?) {
            // Ignores loads that finish after the sheet is detached or hidden, so no result is
            // reported and viewModel, which throws when detached, is not read.
            if (isDetached || !isVisible) return

            if (url != null && url.contains("/success/")) {
                val sessionId = Uri.parse(url).getQueryParameter("cko-session-id")
                // A success URL without the session id is left unhandled: nothing is reported and
                // the sheet stays open.
                if (sessionId != null) {
                    viewModel.tokenErrorMessage.value = sessionId
                    onResultCallback?.invoke(true)
                    // Cleared before dismissing so onDismiss does not also send false.
                    onResultCallback = null
                    dismissAllowingStateLoss()
                }
            } else if (url != null && url.contains("/failed/")) {
                viewModel.onThreeDsError(null)
                onResultCallback?.invoke(false)
                onResultCallback = null
                dismissAllowingStateLoss()
            }
        }

        override fun onExternalPageRequest(url: String?) {}

        override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
            // Leaves onResultCallback set, so the dismiss that follows reports false through
            // onDismiss.
            viewModel.onThreeDsError(description)
            dismissAllowingStateLoss()
        }

        override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {}
    }

    override fun onDestroy() {
        webViewListener = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        webViewListener = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        webViewListener = null
        // Reports false for any dismissal, such as the user closing the sheet, unless a success or
        // /failed/ result already cleared the callback.
        onResultCallback?.invoke(false)
        super.onDismiss(dialog)
    }
}
