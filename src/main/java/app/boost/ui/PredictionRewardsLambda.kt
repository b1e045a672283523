/*
 * Callback that opens the rewards screen with three links from the latest prediction response, in
 * this order: premium tournament, free tournament and match rewards.
 */
package app.boost.ui

import app.ui.fragment.PredictionListener
import com.app.dravano.fantasy.data.model.MatchPredictionResponse
import androidx.compose.runtime.State

internal class PredictionRewardsLambda(
    private val listener: PredictionListener?,
    private val responseState: State<MatchPredictionResponse?>,
) : () -> Unit {

    override fun invoke() {
        // Nothing happens when the listener is null.
        listener?.let {
            it.openRewardsScreen(
                responseState.value?.run {
                    openPlayMatch?.rewards?.tournamentRewardsLink?.premium
                }.orEmpty(),
                responseState.value?.run {
                    openPlayMatch?.rewards?.tournamentRewardsLink?.free
                }.orEmpty(),
                responseState.value?.run {
                    openPlayMatch?.rewards?.matchRewardLink
                }.orEmpty()
            )
        }
    }
}
