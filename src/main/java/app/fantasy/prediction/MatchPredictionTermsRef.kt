/*
 * Opens the terms link in a web view through the shared navigator, creating and storing that
 * navigator on first use; a null url does nothing.
 */
package app.fantasy.prediction

import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment
import app.binding.view.AppNavigator

fun MatchPredictionTermsRef(receiver: MatchPredictionFragment, url: String?) {
    url?.let { link ->
        // Lazily create the shared navigator
        val navigator = AppNavigator.instance ?: AppNavigator().also { created ->
            AppNavigator.instance = created
        }
        navigator.openWebView(receiver.requireContext(), link)
    }
}
