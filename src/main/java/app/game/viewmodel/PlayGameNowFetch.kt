/*
 * Asks the repository to start a game by its slug and reports progress through the shared load
 * state. Failures go either to the view model's generic handler or to its error event. Each
 * success is posted to playGameNow, reported to analytics when a game is selected, and marks
 * balances for refresh.
 */
package app.game.viewmodel

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.pelviren.ui.postNetworkError
import app.ui.mapErrors as onError
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.common.GameData
import com.app.dravano.pelviren.data.model.request.RequestPlayGameNow
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.onStart

internal class PlayGameNowFetch(
    private val viewModel: GameViewModel,
    private val gameData: GameData
) {

    suspend fun fetch() {
        viewModel.gameRepository.playGameNow(
            RequestPlayGameNow(
                gameData.slug
            )
        ).onStart {
            viewModel.loadState.postValue(LoadingState.LOADING)
        }.onError { response, throwable ->
            viewModel.loadState.postValue(LoadingState.NONE)
            when {
                // Without a server message, the throwable goes to handleError; otherwise only the
                // message is wrapped and posted to errorEvent.
                response?.message.isNullOrEmpty() -> {
                    viewModel.handleError(throwable)
                }
                else -> {
                    postNetworkError(
                        NetworkErrorResponse(
                            response?.message
                        ),
                        null,
                        viewModel.errorEvent
                    )
                }
            }
        }.collect { playGameNow ->
            viewModel.loadState.postValue(LoadingState.SUCCESS)
            viewModel.playGameNow.postValue(playGameNow)
            // Report the started game to analytics
            viewModel.selectedGame?.let { game ->
                val tracker = AnalyticsTracker.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                val slug = game.slug
                // Falls back to 0 when currencies are not loaded or no tokens currency is found.
                val tokensAmount =
                    viewModel.currenciesRepository.currencies.value?.let {
                        viewModel.findTokensCurrency(it)?.amount?.toInt()
                    } ?: 0
                // Uses the amount of the first price entry, or 0 when there is none.
                val tokensNeeded = viewModel.selectedGame?.price?.firstOrNull()?.amount ?: 0
                val partnerId = game.partner
                tracker.sendEvent(
                    "PelviRen_Game_Play",
                    Bundle().apply {
                        putString("Slug", slug)
                        putInt("Token_Needed", tokensNeeded)
                        putInt("Tokens_Available", tokensAmount)
                        putInt("Partner_ID", partnerId)
                    }
                )
            }
            // Runs after every emitted result, whether or not a game was selected.
            viewModel.currenciesRepository.setIsNeedToGetBalances(true)
        }
    }
}
