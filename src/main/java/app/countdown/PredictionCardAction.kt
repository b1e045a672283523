/*
 * Sealed set of actions a prediction card button can fire, each keyed by match id. ChangeResponse
 * adds an optional price and BoostNow the full MatchInfo, so a when over these cases can be
 * exhaustive.
 */
package app.countdown

import com.app.dravano.pelviren.data.model.response.Reward
import com.app.dravano.fantasy.data.model.MatchInfo

sealed class PredictionCardAction(open val matchId: String) {

    data class PlayNow(
        override val matchId: String
    ) : PredictionCardAction(matchId)

    data class ViewResponse(
        override val matchId: String
    ) : PredictionCardAction(matchId)

    data class ChangeResponse(
        override val matchId: String,
        val price: Reward?,
    ) : PredictionCardAction(matchId)

    data class BoostNow(
        override val matchId: String,
        val match: MatchInfo
    ) : PredictionCardAction(matchId)

    data class ViewWinnings(
        override val matchId: String
    ) :
        PredictionCardAction(matchId)
}
