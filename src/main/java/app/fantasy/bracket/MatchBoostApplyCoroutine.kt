/*
 * Applies a boost to the current open-play match. On success it records analytics, refreshes
 * currencies and replaces the stored prediction with the server's result.
 */
package app.fantasy.bracket

import app.analytics.AnalyticsTracker
import app.ui.mapErrors
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun MatchPredictionViewModel.applyMatchBoost(
    request: ApplyBoostRequest,
    onSuccess: (() -> Unit)?,
    onError: (() -> Unit)?
) {
    // Without a loaded prediction or open-play match info, nothing is sent and neither callback
    // runs.
    val prediction = predictionResponse.value ?: return
    val matchInfo = prediction.openPlayMatch?.matchInfo ?: return

    matchInfoRepository.applyBoost(matchInfo.id.toLong(), request)
        .onStart {
            loadState.setValue(Constants.LoadingState.LOADING)
        }
        .onCompletion {
            // onCompletion also runs after an error or cancellation, so the load state ends as
            // SUCCESS even when the boost fails.
            loadState.setValue(Constants.LoadingState.SUCCESS)
        }
        .mapErrors { response, _ ->
            errorEvent.setValue(SingleEvent(response, null))
        }
        .collect {
            val tracker = AnalyticsTracker.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            // A type of exactly "match" is tracked as Open_Play, and any other value as
            // Power_Play. One unit of the boost code is reported as the spent currency, alongside
            // the matching held currency or null.
            tracker.trackFantasyBoostApplied(
                if (request.type == "match") "Open_Play" else "Power_Play",
                "Match_Detail",
                null,
                PelviRenCurrency(1, request.boostCode),
                currencies().firstOrNull { it.currencyCode == request.boostCode }
            )
            currenciesRepository.refreshCurrencies(true)
            predictionResponse.value = it
            boostApplied.setValue(SingleEvent(true, null))
            onSuccess?.invoke()
            onError?.invoke()
        }
}
