/*
 * No-argument callback that resets the fragment's isRefreshNeeded to false each time it runs.
 */
package app.fantasy.prediction

import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment

/**
 * Clears the fragment's refresh flag.
 */
class ClearPendingFlag(
    private val fragment: MatchPredictionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.isRefreshNeeded = false
    }
}
