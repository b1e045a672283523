/*
 * Loads the score for one game within the pending tour, updates the view model's shared load state
 * around the request and posts each result to gameScore.
 */
package app.game.viewmodel

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants.LoadingState
import kotlinx.coroutines.flow.onStart

internal class GameScoreFetch(
    private val viewModel: GameViewModel,
    private val gameId: Int
) {

    suspend fun fetch() {
        // With no pending tour, no request is made and the load state is left unchanged.
        viewModel.pendingTourId?.toInt()?.let { tourId ->
            viewModel.gameRepository.fetchGameScore(tourId, gameId).onStart {
                viewModel.loadState.postValue(LoadingState.LOADING)
            }.onError { _, _ ->
                viewModel.loadState.postValue(LoadingState.FAILURE)
            }.collect { gameScore ->
                viewModel.gameScore.postValue(gameScore)
                viewModel.loadState.postValue(LoadingState.SUCCESS)
            }
        }
    }
}
