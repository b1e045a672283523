/*
 * Lets callers outside the view model change the matches tab through a single top-level call.
 */
package app.fantasy.prediction

import com.app.dravano.fantasy.presentation.model.MatchesType
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel

/**
 * Passes type straight to switchTab.
 */
fun MatchesTypeRef(receiver: MatchesViewModel, type: MatchesType) {
    receiver.switchTab(type)
}
