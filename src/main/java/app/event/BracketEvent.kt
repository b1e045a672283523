package app.event

import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.pelviren.data.model.common.VipClaimReward

/**
 * What the bracket prediction screen sends to BracketPredictionViewModel.onEvent.
 */
sealed class BracketEvent {
    data class WinnerSelected(val bracketCode: Match.BracketCodeEnum) : BracketEvent()
    data class TeamSelected(val answer: String) : BracketEvent()
    data class SearchQuery(val query: String) : BracketEvent()
    data class PredictionChangeClick(val priceForChangePrediction: VipClaimReward?) : BracketEvent()
    data class Confirm(val reward: VipClaimReward?) : BracketEvent()
}
