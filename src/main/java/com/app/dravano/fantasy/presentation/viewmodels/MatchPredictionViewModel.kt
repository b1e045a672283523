/*
 * Holds the state of one match's prediction screen. It loads the match's questions, keeps the
 * user's answers in a map keyed by question id, and submits them back. Loading and submitting both
 * drive loadState and store each response in predictionResponse. When a loaded match is already
 * predicted, its stored answers refill userPredictions. A submit refreshes currencies, updates
 * predictionSelection unless it is a change request, then fires submitEvent and the optional
 * callback.
 */
package com.app.dravano.fantasy.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.fantasy.data.model.MatchPredictionRequest
import com.app.dravano.fantasy.data.model.MatchPredictionResponse
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import app.viewmodel2.SingleEvent
import androidx.lifecycle.viewModelScope
import fantasy.boosters.BoosterListingMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.app.dravano.fantasy.presentation.model.PredictionState
import app.ui.mapErrors
import app.dravano.requests.SessionManager
import app.teams.TeamStore
import app.fantasy.sources.MatchesDataSource
import app.fantasy.bracket.LoadMatchPredictionJob

class MatchPredictionViewModel(
    val matchInfoRepository: MatchesDataSource,
    val teamsHandler: TeamStore,
    val currenciesRepository: CurrenciesRepository,
    private val sessionRepository: SessionManager,
    val boosterFactory: BoosterListingMapper,
) : ViewModel() {

    /**
     * Loading sets LOADING on start and then SUCCESS or FAILURE. Submitting sets SUCCESS from
     * onCompletion rather than per response.
     */
    val loadState = MutableLiveData(Constants.LoadingState.NONE)
    val submitEvent = MutableLiveData<SingleEvent<Boolean>>()

    /**
     * Only submitPrediction posts here; a failed load is reported through loadState alone.
     */
    val errorEvent = MutableLiveData<SingleEvent<NetworkErrorResponse?>>()

    /** Set once a booster has been applied to this match. */
    val boostApplied = MutableLiveData<SingleEvent<Boolean>>()

    /**
     * Triple of:
     * - Did User Predicted or not
     * - Is it predicted as FREE or not
     * - MatchId/PredictionId which was predicted
     */
    val predictionSelection: MutableStateFlow<Triple<Boolean, Boolean, String?>> =
        MutableStateFlow(Triple(false, false, null))
    /**
     * Resolved once, on the first submit, and cached; if the session has no user the id is 0L.
     */
    private val userId by lazy { sessionRepository.getUser()?.userId ?: 0L }
    val predictionResponse: MutableStateFlow<MatchPredictionResponse?> =
        MutableStateFlow(null)

    val hasPredictions: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    /**
     * Answers waiting to be submitted, keyed by question id as a string, so a later answer to the
     * same question replaces the earlier one.
     */
    val userPredictions: MutableMap<String, UserMatchPrediction> =
        mutableMapOf<String, UserMatchPrediction>()

    fun loadPredictions(matchId: String) {
        viewModelScope.launch {
            // Each emitted response is stored before onMatchInfoReceived reads it, so observers of
            // predictionResponse see it first.
            matchInfoRepository.getMatchPredictions(matchId)
                .onStart { loadState.setValue(Constants.LoadingState.LOADING) }
                .mapErrors { _, throwable ->
                    loadState.setValue(Constants.LoadingState.FAILURE)
                    // The error is only logged here, and no errorEvent is raised.
                    throwable.printStackTrace()
                }
                .collect { response ->
                    loadState.setValue(Constants.LoadingState.SUCCESS)
                    predictionResponse.value = response
                    this@MatchPredictionViewModel.onMatchInfoReceived(response)
                }
        }
    }

    // The prediction screen reads the latest response under this name.
    val matchPredictions get() = predictionResponse

    // Reloads the match whose predictions are shown; nothing happens before the first load.
    fun refreshMatchPredictions() {
        // The id comes from whichever response came last, which may be one stored by
        // submitPrediction.
        predictionResponse.value?.openPlayMatch?.matchInfo?.id?.let { loadPredictions(it) }
    }

    // Keeps the user's latest answer per question until they are submitted.
    fun onPredictionChange(prediction: UserMatchPrediction) {
        userPredictions[prediction.id] = prediction
    }

    /**
     * Acts only on PREDICTED matches; otherwise userPredictions and hasPredictions are left as
     * they were.
     */
    private fun onMatchInfoReceived(response: MatchPredictionResponse) {
        val match = response.openPlayMatch ?: return
        val predictionState = match.matchInfo?.predictionsState
        if (predictionState === PredictionState.PREDICTED) {
            // Clearing first drops answers to questions that are no longer in the response.
            userPredictions.clear()
            val questions = response.openPlayMatch?.questions
            if (questions != null) {
                for (question in questions) {
                    // A question with id 42 and no stored answer becomes entry "42" holding
                    // UserMatchPrediction("42", "").
                    userPredictions[question.id.toString()] = UserMatchPrediction(
                        question.id.toString(),
                        question.userAnswer ?: ""
                    )
                }
            }
            // hasPredictions is only ever set to true here and never reset to false.
            if (userPredictions.isNotEmpty()) {
                hasPredictions.value = true
            }
        }
    }

    /**
     * Returns the repository's list itself, not a copy made here.
     */
    fun currencies(): ArrayList<PelviRenCurrency> = currenciesRepository.currenciesArray

    fun submitPrediction(
        isChangePredictionRequest: Boolean = false,
        successResponse: (() -> Unit)? = null,
        changePredictionData: Map<String, UserMatchPrediction>? = null,
        isInitialPrediction: Boolean = false,
    ) {
        viewModelScope.launch {

            // A non-null changePredictionData replaces userPredictions entirely. An empty map
            // therefore sends an empty question list instead of falling back to the stored
            // answers.
            val request = MatchPredictionRequest(
                isChangePredictionRequest,
                changePredictionData?.values?.toList() ?: userPredictions.values.toList()
            )

            // Uses the lazily cached userId, so the user at the first submit is used for all later
            // ones.
            matchInfoRepository.submitMatchPredictions(userId, request)
                .onStart { loadState.setValue(Constants.LoadingState.LOADING) }
                .onCompletion { loadState.setValue(Constants.LoadingState.SUCCESS) }
                .mapErrors { response, _ -> errorEvent.setValue(SingleEvent(response, null)) }
                .collect { response ->
                    currenciesRepository.refreshCurrencies(true)
                    // Overwrites the loaded response, so refreshMatchPredictions later uses the
                    // match id from this submit response.
                    predictionResponse.value = response
                    // Change requests leave predictionSelection unchanged.
                    if (!isChangePredictionRequest) {
                        predictionSelection.value =
                            if (isInitialPrediction) {
                                // When isInitialPrediction is set, the third value is the first
                                // submitted question's id, not a match id. It is null if the
                                // request has no questions.
                                val freeMatchId = request.questions.firstOrNull()?.id
                                Triple(true, true, freeMatchId)
                            } else {
                                // A response without match info leaves the third value null while
                                // still marking the match as predicted.
                                val freeMatchId = response.openPlayMatch?.matchInfo?.id
                                Triple(true, false, freeMatchId)
                            }
                    }
                    // Fires after predictionSelection is updated, so observers of submitEvent read
                    // the new selection; the callback runs last.
                    submitEvent.setValue(SingleEvent(true, null))
                    successResponse?.invoke()
                }
        }
    }

    /** Set by SavePredictionJob: every open-play question has a non-blank stored answer. */
    val canSubmit = MutableLiveData(false)

    // Unlocks a power-play question, then reloads the match (see LoadMatchPredictionJob).
    fun unlockPredictionQuestion(questionId: String, onComplete: (() -> Unit)?) {
        viewModelScope.launch {
            // The job receives this view model and runs in viewModelScope, so it is cancelled when
            // the view model is cleared.
            LoadMatchPredictionJob(this@MatchPredictionViewModel, questionId, onComplete).execute()
        }
    }
}
