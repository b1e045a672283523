/*
 * When the game page finishes loading, hides the fragment's progress bar and sets the app bar
 * elevation to 8.
 */
package app.games.ui2

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.dravano.pelviren.ui.games.fragment.GameWebPageFragment

class GameWebViewClient(private val fragment: GameWebPageFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.appBar.elevation = 8f
    }
}
