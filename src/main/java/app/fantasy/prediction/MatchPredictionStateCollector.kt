/*
 * Shows a boost prompt for each pending prediction result, passing its success flag and message
 * through unchanged.
 */
package app.fantasy.prediction

import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment

suspend fun MatchPredictionStateCollector(fragment: MatchPredictionFragment) {
    fragment.viewModel.predictionSelection.collect { (show, success, msg) ->
        if (show){
            if (success) {
                fragment.showBoostPrompt(true, msg)
            }
            else
                fragment.showBoostPrompt(false, msg)

            // Reset the status once it has been handled
            fragment.viewModel.predictionSelection.value = Triple(first = false, second = false, third = null)
        }

    }
}
