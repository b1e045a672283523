package app.fantasy.prediction

import com.app.cheetay.fantasy.presentation.model.MatchesType
import com.app.cheetay.fantasy.presentation.viewmodels.MatchesViewModel

/**
 * Passes type straight to getFantasyMatchesByType.
 */
fun MatchesTypeRef(receiver: MatchesViewModel, type: MatchesType) {
    receiver.getFantasyMatchesByType(type)
}
