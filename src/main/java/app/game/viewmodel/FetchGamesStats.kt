/*
 * Loads game statistics through the view model's repository and reports progress in its load
 * state. invoke posts LOADING before the repository flow starts. It passes GamesStatsErrorHandler
 * to the imported mapErrors and collects each value with GamesStatsCollector. Both helpers only
 * write LiveData on the shared GameViewModel, so callers read results there rather than from a
 * return value.
 */
package app.game.viewmodel

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.GamesStats
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class FetchGamesStats(val viewModel: GameViewModel) {
    suspend operator fun invoke() {
        viewModel.gameRepository.fetchGamesStats()
            .onStart { viewModel.loadState.postValue(Constants.LoadingState.LOADING) }
            .onError(GamesStatsErrorHandler(viewModel)).collect(GamesStatsCollector(viewModel))
    }

    //  VIEWMODEL HELPER CLASSES
    class GamesStatsErrorHandler(private val viewModel: GameViewModel) :
        Function3<FlowCollector<GamesStats>, NetworkErrorResponse?, Throwable, Unit> {
        override fun invoke(
            p1: FlowCollector<GamesStats>,
            p2: NetworkErrorResponse?,
            p3: Throwable
        ) {
            // On error only the load state changes, and gamesStats keeps whatever value it last
            // held.
            viewModel.loadState.postValue(Constants.LoadingState.FAILURE)
        }
    }

    class GamesStatsCollector(val viewModel: GameViewModel) :
        FlowCollector<GamesStats> {
        override suspend fun emit(value: GamesStats) {
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            viewModel.gamesStats.postValue(value)
        }
    }
}
