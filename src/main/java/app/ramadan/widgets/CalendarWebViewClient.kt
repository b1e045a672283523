package app.ramadan.widgets

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.dravano.application.Constants
import com.app.dravano.v2.ui.ramadan.fragment.CalendarFragment

/**
 * Web view client of the Ramadan calendar viewer: a page load shows the loading state, and a
 * failed main page shows the failure state. Progress to SUCCESS comes from CalendarWebChromeClient.
 */
class CalendarWebViewClient(private val fragment: CalendarFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.viewModel.loadState.value = Constants.LoadingState.LOADING
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Failing sub-resources (images, scripts) don't fail the document.
        if (request?.isForMainFrame == true) {
            fragment.viewModel.loadState.value = Constants.LoadingState.FAILURE
        }
    }
}
