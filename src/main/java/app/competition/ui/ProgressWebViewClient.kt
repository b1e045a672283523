/*
 * Hides the rules fragment's progress bar after the default handling, once the web view reports a
 * finished page.
 */
package app.competition.ui

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

internal class ProgressWebViewClient(private val fragment: CompetitionRulesFragment) :
    WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.binding!!.progressBar.visibility = View.GONE
    }
}
