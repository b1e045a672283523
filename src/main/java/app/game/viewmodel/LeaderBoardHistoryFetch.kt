package app.game.viewmodel

import app.ui.onError
import com.app.dravano.application.Constants.LoadingState
import kotlinx.coroutines.flow.onStart

internal class LeaderBoardHistoryFetch(
    private val viewModel: GameViewModel,
    private val gameId: Int
) {

    suspend fun fetch() {
        viewModel.gameRepository.getLeaderBoardHistory(gameId).onStart {
            viewModel.loadState.i(LoadingState.LOADING)
        }.onError { _, _ ->
            viewModel.loadState.i(LoadingState.FAILURE)
        }.collect { leaderBoardHistory ->
            viewModel.loadState.i(LoadingState.SUCCESS)
            viewModel.leaderBoardHistory.i(leaderBoardHistory)
        }
    }
}
