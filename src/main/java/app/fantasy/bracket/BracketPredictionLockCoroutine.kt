/*
 * Sends the user's bracket picks to be locked. It maps the resulting flow onto the view model's
 * load state, error events and screen events. Each emitted response is then applied back to the
 * view model.
 */
package app.fantasy.bracket

import app.pelviren.ui.ErrorResultPoster
import app.ui.mapErrors
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.fantasy.data.model.LockPredictionRequest
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.presentation.viewmodels.BracketPredictionViewModel
import com.app.dravano.fantasy.utils.FantasyEvents
import kotlinx.coroutines.flow.onStart

suspend fun BracketPredictionViewModel.lockBracketPrediction() {
    // Missing answers become empty strings, so an unanswered SM3 slot is sent as an empty value.
    // The lock flag defaults to false when no prediction state exists.
    val request = LockPredictionRequest(
        smAnswers.get(Match.BracketCodeEnum.SM1).orEmpty(),
        smAnswers.get(Match.BracketCodeEnum.SM2).orEmpty(),
        smAnswers.get(Match.BracketCodeEnum.SM3).orEmpty(),
        smAnswers.get(Match.BracketCodeEnum.SM4).orEmpty(),
        fAnswers.get(Match.BracketCodeEnum.F1).orEmpty(),
        fAnswers.get(Match.BracketCodeEnum.F2).orEmpty(),
        winnerAnswer.orEmpty(),
        selectedTeamState.value?.userAnswer.orEmpty(),
        predictionState.value?.isPredictionAlreadyLocked ?: false
    )

    postBracketPredictionsUseCase.dataSource.lockPrediction(request)
        .onStart { loadState.postValue(Constants.LoadingState.LOADING) }
        .mapErrors { response, _ ->
            val networkErrorResponse =
                NetworkErrorResponse(response?.message, "LOCK_PREDICTION_EVENT")
            // Errors are tagged LOCK_PREDICTION_EVENT, and the load state falls back to NONE
            // rather than SUCCESS.
            ErrorResultPoster.postNetworkError(networkErrorResponse, null, errorEvent)
            loadState.postValue(Constants.LoadingState.NONE)
        }
        .collect {
            loadState.postValue(Constants.LoadingState.SUCCESS)
            // The lock flag is read again when the response arrives. An already locked prediction
            // gets a currency refresh and a change toast, while a first lock gets the success
            // pop-up.
            if (predictionState.value?.isPredictionAlreadyLocked == true) {
                currenciesRepository.refreshCurrencies(true)
            }
            if (predictionState.value?.isPredictionAlreadyLocked == true) {
                eventsState.postValue(
                    SingleEvent(
                        FantasyEvents.SHOW_PREDICTION_CHANGED_TOAST,
                        null
                    )
                )
            } else {
                eventsState.postValue(
                    SingleEvent(
                        FantasyEvents.SHOW_PREDICTION_SUCCESS_POP_UP,
                        null
                    )
                )
            }
            // applyResponse is reached through the companion's scope, with this function's
            // receiver as its target.
            with(BracketPredictionViewModel) { this@lockBracketPrediction.applyResponse(it) }
        }
}
