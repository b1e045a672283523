/*
 * Loads one game's leaderboard history, moving the shared load state from LOADING to SUCCESS or
 * FAILURE and posting each result to leaderBoardHistory.
 */
package app.game.viewmodel

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants.LoadingState
import kotlinx.coroutines.flow.onStart

internal class LeaderBoardHistoryFetch(
    private val viewModel: GameViewModel,
    private val gameId: Int
) {

    suspend fun fetch() {
        viewModel.gameRepository.fetchLeaderBoardHistory(gameId).onStart {
            // LOADING is posted when collection begins, before the request emits anything.
            viewModel.loadState.postValue(LoadingState.LOADING)
        }.onError { _, _ ->
            viewModel.loadState.postValue(LoadingState.FAILURE)
        }.collect { leaderBoardHistory ->
            viewModel.loadState.postValue(LoadingState.SUCCESS)
            viewModel.leaderBoardHistory.postValue(leaderBoardHistory)
        }
    }
}
