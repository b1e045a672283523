/*
 * Sealed set of card targets keyed by id. It parallels PredictionCardAction but has no boost case,
 * and ChangeResponse carries an optional Reward as currenciesRequired.
 */
package app.countdown

import com.app.dravano.pelviren.data.model.response.Reward

sealed class PredictionCardTarget(open val id: String) {

    data class PlayNow(
        override val id: String
    ) : PredictionCardTarget(id)

    data class ViewResponse(
        override val id: String
    ) : PredictionCardTarget(id)

    data class ChangeResponse(
        override val id: String,
        val currenciesRequired: Reward?,
    ) : PredictionCardTarget(id)

    data class ViewWinnings(
        override val id: String
    ) : PredictionCardTarget(id)
}
