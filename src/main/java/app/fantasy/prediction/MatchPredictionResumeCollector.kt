/*
 * Collects prediction-selection updates only while the fragment's view is RESUMED, so prompts are
 * not shown while that view is paused or stopped.
 */
package app.fantasy.prediction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment

suspend fun MatchPredictionResumeCollector(fragment: MatchPredictionFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        MatchPredictionStateCollector(fragment)
    }
}
