/*
 * Marks the Ramadan model's load state as SUCCESS once the calendar fragment's web page finishes
 * loading.
 */
package com.app.dravano.v2.ui.ramadan.fragment

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.app.dravano.application.Constants

class CalendarWebChromeClient (private val fragment: CalendarFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Only 100 gives exactly 1F, and 99 gives 0.99, so earlier progress is ignored.
        val progress = newProgress / 100F
        fragment.apply {
            if (progress == 1F) {
                this.viewModel.loadState.setValue(Constants.LoadingState.SUCCESS)
            }
        }
    }
}
