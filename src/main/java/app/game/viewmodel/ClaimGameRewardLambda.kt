/*
 * Claims a game reward by collecting the repository's claim flow; errors go to NoOpErrorHandler,
 * which does nothing, and emitted values are ignored.
 */
package app.game.viewmodel

import app.ui.mapErrors as onError
import com.app.dravano.pelviren.data.model.request.ClaimGameReward
import kotlinx.coroutines.flow.onStart

class ClaimGameRewardLambda(
    val viewModel: GameViewModel,
    val reward: ClaimGameReward,
) {
    suspend operator fun invoke() {
        val flow = viewModel.gameRepository.claimGameReward(reward)
        flow.onStart { }
            .onError(NoOpErrorHandler)
            .collect {

            }
    }
}
