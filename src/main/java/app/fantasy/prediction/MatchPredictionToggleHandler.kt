package app.fantasy.prediction

import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment

/**
 * Calls the fragment's onNeedToRefreshMatchListing() when invoked with true.
 */
class MatchPredictionToggleHandler(
    private val fragment: MatchPredictionFragment
) : (Boolean) -> Unit {
    override fun invoke(inEnable: Boolean) {
        // Disabling does nothing; only a true value asks for the refresh.
        if (inEnable) {
            fragment.onNeedToRefreshMatchListing()
        }
    }
}
