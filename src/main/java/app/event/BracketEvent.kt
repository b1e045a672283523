package app.event

import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.pelviren.data.model.common.VipClaimReward

/**
 * What the bracket prediction screen sends to BracketPredictionViewModel.onEvent.
 */
sealed class BracketEvent {
    data class WinnerSelected(val bracketCode: Match.BracketCodeEnum) : BracketEvent()
    open class TeamSelected(val answer: String) : BracketEvent()
    // The tie-breaker's text field (TeamPredictionCard) sends SearchQuery with the typed answer, and the view model's
    // onEvent takes it as TeamSelected: one event under both names.
    data class SearchQuery(val query: String) : TeamSelected(query)
    // The screen's save / "Final confirm and change" button sends PredictionChangeClick with the change price, and the
    // view model's onEvent takes the button as Confirm with that price as its reward: one event under both names.
    data class PredictionChangeClick(val priceForChangePrediction: VipClaimReward?) : Confirm(priceForChangePrediction)
    open class Confirm(val reward: VipClaimReward?) : BracketEvent()
}
