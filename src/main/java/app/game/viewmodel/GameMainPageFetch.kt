/*
 * Starts the main-page request for one game, sets the shared load state to LOADING first, posts
 * FAILURE if the request fails and posts each emitted page to mainPage.
 */
package app.game.viewmodel

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants.LoadingState

internal class GameMainPageFetch(
    private val viewModel: GameViewModel,
    private val gameId: Int
) {
    suspend fun fetch() {
        viewModel.loadState.postValue(LoadingState.LOADING)
        viewModel.gameRepository.fetchGameMainPage(gameId).onError { _, _ ->
            viewModel.loadState.postValue(LoadingState.FAILURE)
        }.collect { mainPage ->
            viewModel.mainPage.postValue(mainPage)
        }
    }
}
