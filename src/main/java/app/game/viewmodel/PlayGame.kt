/*
 * Requests a play session for a game and, on success, prepares the shared GameViewModel to enter
 * it. invoke posts LOADING before the repository flow starts, routes failures to
 * PlayGameErrorHandler through mapErrors, and sends responses to PlayGameCollector. The collector
 * also carries the navigate flag chosen by the caller.
 */
package app.game.viewmodel

import app.pelviren.ui.postNetworkError
import app.livedata.postEvent
import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.response.PlayGameResponse
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class PlayGame(val viewModel: GameViewModel, val gameId:Int, val navigate:Boolean) {
    suspend operator fun invoke(){
        viewModel.gameRepository.fetchPlayGame(gameId)
            .onStart { viewModel.loadState.postValue(Constants.LoadingState.LOADING) }
            .onError(PlayGameErrorHandler(viewModel)).collect(PlayGameCollector(viewModel, navigate))
    }

    //VIEWMOEDEL HELPER CLASSES

    class PlayGameErrorHandler(private val viewModel: GameViewModel) :
        Function3<FlowCollector<PlayGameResponse>, NetworkErrorResponse?, Throwable, Unit> {
        override fun invoke(
            p1: FlowCollector<PlayGameResponse>,
            p2: NetworkErrorResponse?,
            p3: Throwable
        ) {
            // A failure resets the load state to NONE rather than FAILURE and reports through
            // errorEvent. When p2 is null, the posted error has a null message.
            viewModel.loadState.postValue(Constants.LoadingState.NONE)
            postNetworkError(NetworkErrorResponse(message = p2?.message), null, viewModel.errorEvent)
        }

    }

    class PlayGameCollector(private val viewModel: GameViewModel, val navigate: Boolean) :
        FlowCollector<PlayGameResponse> {
        override suspend fun emit(value: PlayGameResponse) {
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            // The response id, the pending flag and the currency refresh request are all set
            // before any navigation signal goes out.
            viewModel.pendingTourId = value.id
            viewModel.hasPendingEvent = true
            viewModel.currenciesRepository.setRefreshRequired(true)
            // When navigate is true, gameActive is set to true; when it is false, a
            // NAVIGATE_TO_PLAY_GAME_SCREEN event is posted instead.
            if (navigate) {
                viewModel.gameActive.postValue(true)
            } else {
                postEvent("NAVIGATE_TO_PLAY_GAME_SCREEN", null, viewModel.navigationEvent)
            }
        }

    }
}
