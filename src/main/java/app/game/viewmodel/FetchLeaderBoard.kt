/*
 * Fetches the leaderboard chosen by the leaderBoardId given at construction and publishes it on
 * the shared GameViewModel. invoke posts LOADING before the repository flow starts. It hands
 * LeaderBoardErrorHandler to mapErrors and collects each LeaderBoardData with
 * LeaderBoardCollector.
 */
package app.game.viewmodel

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.response.LeaderBoardData
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class FetchLeaderBoard(val viewModel: GameViewModel, val leaderBoardId: Int) {

    suspend operator fun invoke() {
        viewModel.gameRepository.fetchLeaderBoard(leaderBoardId)
            .onStart { viewModel.loadState.postValue(Constants.LoadingState.LOADING) }
            .onError(LeaderBoardErrorHandler(viewModel)).collect(LeaderBoardCollector(viewModel))
    }


    //VIEWMODEL HELPER CLASSES
    class LeaderBoardErrorHandler(private val viewModel: GameViewModel) :
        Function3<FlowCollector<LeaderBoardData>, NetworkErrorResponse?, Throwable, Unit> {
        override fun invoke(
            p1: FlowCollector<LeaderBoardData>,
            p2: NetworkErrorResponse?,
            p3: Throwable
        ) {
            // On failure the previous leaderBoard value stays in place, and only the load state is
            // marked.
            viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
        }

    }

    class LeaderBoardCollector(val viewModel: GameViewModel) :
        FlowCollector<LeaderBoardData> {
        override suspend fun emit(value: LeaderBoardData) {
            // The data is posted before SUCCESS, which is the opposite order from the games stats
            // collector.
            viewModel.leaderBoard.postValue(value)
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
        }
    }
}
