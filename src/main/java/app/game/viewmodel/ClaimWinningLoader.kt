/*
 * Runs one claim-winning request for a GameClaimViewModel by collecting the repository flow:
 * LOADING is posted on start, FAILURE on error, and the nested collector posts SUCCESS and then
 * the response.
 */
package app.game.viewmodel

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.response.GameClaimWinningResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

internal class ClaimWinningLoader(
    private val owner: GameClaimViewModel,
    private val winningId: Int
) {

    private class ClaimWinningCollector(
        private val owner: GameClaimViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Every emitted value is cast to GameClaimWinningResponse; any other type throws
            // ClassCastException.
            val result = value as GameClaimWinningResponse
            owner.loadState.postValue(Constants.LoadState.SUCCESS)
            owner.winningResult.postValue(result)
        }
    }

    suspend fun load() {
        owner.repository.fetchGameClaimWinning(winningId)
            .onStart {
                owner.loadState.postValue(Constants.LoadState.LOADING)
            }
            .onError { _, _ ->
                owner.loadState.postValue(Constants.LoadState.FAILURE)
            }
            .collect(ClaimWinningCollector(owner))
    }
}
