/*
 * Bracket prediction actions; a lock may carry the reward price for changing the prediction, and
 * defaults to none.
 */
package app.teams2

import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.app.dravano.fantasy.data.model.Match

sealed class BracketEvent {
    data class LockPrediction(val priceForChangePrediction: VipClaimReward? = null) : BracketEvent()
    data class ResetTeam(val bracketCodeEnum: Match.BracketCodeEnum) : BracketEvent()
    data class UpdateTireBreaker(val userAnswer: String) : BracketEvent()
}
