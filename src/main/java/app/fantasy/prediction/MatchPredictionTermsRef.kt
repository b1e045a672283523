package app.fantasy.prediction

import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment
import app.binding.view.AppNavigator

fun MatchPredictionTermsRef(receiver: MatchPredictionFragment, url: String?) {
    // A null url does nothing.
    url?.let { link ->
        AppNavigator.openWebView(receiver.requireContext(), link)
    }
}
