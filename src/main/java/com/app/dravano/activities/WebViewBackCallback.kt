/*
 * Sends back presses to the web view's history first and finishes WebViewActivity once there is no
 * earlier page.
 */
package com.app.dravano.activities

import androidx.activity.OnBackPressedCallback

class WebViewBackCallback(private val webActivity: WebViewActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val webView = webActivity.binding.webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            webActivity.finish()
        }
    }
}
