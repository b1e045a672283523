/*
 * Applies one boost for the current user through the matches repository and, on success, tracks
 * it, refreshes currencies, marks the boost as applied and reloads the match. loadingState goes to
 * LOADING when the flow starts and to SUCCESS when it ends, whichever way it ends.
 */
package app.fantasy.bracket

import app.analytics.EventsManager
import app.ui.mapErrors
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class ApplyBoostJob(private val viewModel: MatchesViewModel, private val request: ApplyBoostRequest) {
    suspend fun execute() {
        val userId = viewModel.userId
        // A refusal skips tracking and reload and goes to errorEvent, which the main screen shows.
        viewModel.matchesRepository.applyBoost(userId, request)
            .onStart { viewModel.loadingState.value = Constants.LoadingState.LOADING }
            .onCompletion { viewModel.loadingState.value = Constants.LoadingState.SUCCESS }
            .mapErrors { response, _ -> viewModel.errorEvent.value = SingleEvent(response, null) }
            .collect {
                // A null EventsManager makes the collect block throw before currencies refresh or
                // the match reloads.
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.trackFantasyBoostApplied(
                    "Open_Play",
                    "Match_Card",
                    null,
                    PelviRenCurrency(1L, request.boostCode),
                    viewModel.getCurrencies().find { it.currencyCode == request.boostCode }
                )
                // The steps run in this order: currencies refresh, boostApplied turns true, then
                // the match with request.id reloads.
                viewModel.currenciesRepository.refreshCurrencies(true)
                viewModel.boostApplied.update { true }
                viewModel.loadMatchInfo(request.id)
            }
    }
}
