/*
 * Holds the state for a bracket prediction screen: applyResponse turns a server response into
 * predictionState, the per-slot predictionTeams list and the tie-breaker in selectedTeamState, and
 * also records the answered team ids for each semifinal, final and winner slot. User picks change
 * slots through updateTeamResult, and resetPredictionsFrom clears a slot along with the later
 * slots that carried the same team forward. On Confirm, onEvent compares the current picks with
 * the ones last loaded, checks the currency balance when an already locked prediction is changed,
 * tracks analytics and posts the prediction on viewModelScope. applyResponse must run before the
 * slot methods, because they index into predictionTeams by bracket code.
 */
package com.app.dravano.fantasy.presentation.viewmodels

import com.app.dravano.application.Constants
import app.fantasy.bracket.BracketPredictionLoader
import app.analytics.EventsManager
import androidx.lifecycle.MutableLiveData
import app.basket.BasketErrorViewModel
import app.event.BracketEvent
import app.pelviren.ui.ErrorResultPoster
import com.app.dravano.data.network.NetworkErrorResponse
import app.fantasy.bracket.BracketListBuilder
import app.teams2.BracketTeamState
import app.teams2.Team
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.fantasy.data.model.BracketPredictionResponse
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.data.model.toPredictionTeam
import com.app.dravano.fantasy.domain.model.BracketPrediction
import com.app.dravano.fantasy.utils.FantasyEvents
import app.viewmodel2.SingleEvent
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.teams.TeamStore
import usecase.GetBracketPredictionUseCase
import usecase.PostBracketPredictionUseCase
import utils.DateUtils
import androidx.compose.runtime.snapshots.SnapshotStateList

class BracketPredictionViewModel(
    val getBracketPredictionsUseCase: GetBracketPredictionUseCase,
    val postBracketPredictionsUseCase: PostBracketPredictionUseCase,
    val currenciesRepository: CurrenciesRepository,
    val teamsHandler: TeamStore
) : BasketErrorViewModel() {
    val loaderEvent = MutableLiveData<SingleEvent<Boolean>>()
    /**
     * Null until applyResponse runs.
     */
    val predictionState: MutableStateFlow<BracketPrediction?> = MutableStateFlow(null)
    var predictionTeams = SnapshotStateList<BracketPrediction.PredictionTeam>()

    /**
     * Holds the tie-breaker (TB) match, which is kept out of predictionTeams.
     */
    var selectedTeamState: MutableState<BracketPrediction.PredictionTeam?> = mutableStateOf(null)
    val teamPairsState: MutableStateFlow<List<BracketTeamState>> = MutableStateFlow(emptyList())
    /**
     * Team ids per semifinal and final slot, as loaded and then pruned by clearPrediction;
     * resetPredictionsFrom matches against these ids, not against the displayed names.
     */
    val smAnswers = HashMap<Match.BracketCodeEnum, String>()
    val fAnswers = HashMap<Match.BracketCodeEnum, String>()
    var winnerAnswer: String? = null

    val smCodes =
        listOf(Match.BracketCodeEnum.SM1, Match.BracketCodeEnum.SM2, Match.BracketCodeEnum.SM3, Match.BracketCodeEnum.SM4)
    val fCodes = listOf(Match.BracketCodeEnum.F1, Match.BracketCodeEnum.F2)

    private var initialTeam: BracketPrediction.PredictionTeam? = null
    /**
     * Code-to-id pairs from the last response, used as the baseline for detecting changes on
     * Confirm.
     */
    private var sortedTeamPairs: List<Pair<Match.BracketCodeEnum, String>> = emptyList()
    val hasAllAnswers = mutableStateOf(false)
    val eventsState = MutableLiveData<SingleEvent<FantasyEvents>>()

    companion object {
        @JvmStatic
        fun BracketPredictionViewModel.updateTeamResult(
            team: Team, bracketCode: Match.BracketCodeEnum
        ) {
            // Precondition: bracketCode must already be in predictionTeams, because indexOfFirst
            // returns -1 otherwise and the indexed access then throws. Semifinal slots get the
            // round image and the other slots get the square one; userAnswer holds the team name,
            // not its id.
            val index = predictionTeams.indexOfFirst { it.bracketCode == bracketCode }
            predictionTeams[index] = predictionTeams[index].copy(
                userAnswer = team.name,
                teamFlag = if (smCodes.contains(bracketCode)) team.roundImage else team.squareImage,
                isSelectedByUser = true
            )
        }

        @JvmStatic
        fun BracketPredictionViewModel.applyResponse(response: BracketPredictionResponse) {
            // True as soon as any one match, tie-breaker included, has a non-empty result.
            hasAllAnswers.value = response.matches.any { !it.result.isNullOrEmpty() }

            // This is positive only while the current UTC timestamp is before predictionEndTime.
            // At an equal timestamp it is false. Both values must be in the unit that
            // DateUtils.getCurrentTime returns.
            val predictionTimeValid =
                response.predictionEndTime - DateUtils.getCurrentTime(
                    Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH)
                ) > 0

            // The tie-breaker TB is left out of the slot list and handled separately through
            // selectedTeamState below.
            val predictions =
                response.matches.filter { it.bracketCode != Match.BracketCodeEnum.TB }


            // Keeps the raw team ids as loaded, so Confirm can compare them with ids looked up
            // again from the displayed names; a missing answer becomes an empty string.
            sortedTeamPairs = predictions.map { it.bracketCode to (it.userAnswer.orEmpty()) }

            // The prediction counts as already locked when any match, tie-breaker included,
            // carries a user answer; Confirm then checks the balance against
            // priceForChangePrediction.
            predictionState.value = BracketPrediction(
                desc = response.description,
                header = response.header,
                instructions = response.instructions,
                isPredictionAlreadyLocked = response.matches.any { !it.userAnswer.isNullOrEmpty() },
                priceForChangePrediction = response.priceForChangePrediction,
                title = response.title,
                totalScore = response.totalScore,
                userScore = response.userScore,
                userCanChangePrediction = predictionTimeValid,
            )

            // Answers arrive as team ids and are shown as names; an id with no match in
            // teamsHandler.teams gives an empty name and a null flag.
            val teams = predictions.map { match ->
                val answer = match.userAnswer.orEmpty()
                BracketPrediction.PredictionTeam(
                    bracketCode = match.bracketCode,
                    totalPoints = match.maxPoints,
                    userAnswer = teamsHandler.teams.firstOrNull { it.id == answer }?.name.orEmpty(),
                    result = match.result.orEmpty(),
                    score = match.score,
                    teamFlag = teamsHandler.teams.firstOrNull { it.id == answer }?.let {
                        if (smCodes.contains(match.bracketCode)) it.roundImage else it.squareImage
                    },
                    isSelectedByUser = true,
                    userCanChangePrediction = predictionTimeValid,
                    statement = match.statement,
                    currencyDeepLink = match.currencyDeepLink
                )
            }

            // The list is refilled in place rather than replaced, so anything holding this
            // SnapshotStateList sees the new slots.
            predictionTeams.clear()
            predictionTeams.addAll(teams)

            // Preserve original code and answer
            response.matches.forEach { match ->
                if (smCodes.contains(match.bracketCode)) smAnswers[match.bracketCode] =
                    match.userAnswer.orEmpty()
                if (fCodes.contains(match.bracketCode)) fAnswers[match.bracketCode] =
                    match.userAnswer.orEmpty()
                // Entries are overwritten per code and the maps are not cleared first, so a code
                // absent from this response keeps its earlier answer.
                if (match.bracketCode == Match.BracketCodeEnum.W) winnerAnswer = match.userAnswer
            }

            // Null when the response has no TB match; its userCanChangePrediction follows the same
            // deadline as the slots.
            selectedTeamState.value =
                response.matches.firstOrNull { it.bracketCode == Match.BracketCodeEnum.TB }
                    ?.toPredictionTeam()?.copy(userCanChangePrediction = predictionTimeValid)
            // Snapshot of the loaded tie-breaker, compared on Confirm to detect a changed answer.
            initialTeam = selectedTeamState.value
        }
    }

    /**
     * Same precondition as updateTeamResult: bce must be present in predictionTeams. The code is
     * removed from both answer maps, since either one may hold it.
     */
    private fun clearPrediction(bce: Match.BracketCodeEnum) {
        val index = predictionTeams.indexOfFirst { it.bracketCode == bce }
        predictionTeams[index] =
            predictionTeams[index].copy(userAnswer = "", isSelectedByUser = false, teamFlag = "")
        smAnswers.remove(bce)
        fAnswers.remove(bce)
        if (bce == Match.BracketCodeEnum.W) winnerAnswer = null
    }

    fun resetPredictionsFrom(bracketCode: Match.BracketCodeEnum) {
        when (bracketCode) {
            Match.BracketCodeEnum.SM1, Match.BracketCodeEnum.SM2, Match.BracketCodeEnum.SM3, Match.BracketCodeEnum.SM4 -> {
                // Example: if SM1 held a team that was also picked for F1 and W, all three slots
                // share its name, so resetting SM1 clears SM1, F1 and W.
                val previousTeam = predictionTeams.find { it.bracketCode == bracketCode }?.userAnswer
                // Matches by name across every slot, the reset slot included.
                val teams = predictionTeams.filter { it.userAnswer == previousTeam }
                teams.forEach {
                    val teamID = currenciesRepository.run {
                        teamsHandler.findTeamIdByName(it.userAnswer)
                    }
                    // filter builds a new map first, so clearPrediction can remove keys from
                    // smAnswers while this loop runs.
                    smAnswers.filter { smAnswers -> smAnswers.value == teamID }.forEach {
                        clearPrediction(it.key)
                    }
                    // finals
                    fAnswers.filter { fAnswers -> fAnswers.value == teamID }.forEach {
                        clearPrediction(it.key)
                    }
                    //winner
                    if (winnerAnswer == teamID) clearPrediction(Match.BracketCodeEnum.W)

                }
                // Cleared last, so the slot itself is emptied even when its team id was found in
                // none of the maps.
                clearPrediction(bracketCode)
            }


            // A changed finalist can only affect the winner, so only W is cleared along with it.
            Match.BracketCodeEnum.F1, Match.BracketCodeEnum.F2 -> {
                clearPrediction(bracketCode)
                clearPrediction(Match.BracketCodeEnum.W)
            }

            Match.BracketCodeEnum.W -> {
                clearPrediction(bracketCode)
            }

            else -> {}
        }

    }

    /** Loads the tournament's bracket prediction again (BracketPredictionLoader), e.g. on retry. */
    suspend fun loadBracket() = BracketPredictionLoader(this).load()

    /** Fills teamPairsState with the teams offered for this bracket slot (BracketListBuilder). */
    fun initiateBracketFor(bracketCode: Match.BracketCodeEnum) {
        // Runs on viewModelScope, so the build is cancelled with the ViewModel and this call
        // returns before teamPairsState is filled.
        viewModelScope.launch { BracketListBuilder(this@BracketPredictionViewModel, bracketCode).build() }
    }

    fun onEvent(event: BracketEvent) {

        when (event) {
            is BracketEvent.WinnerSelected -> {
                // Picking a new team for a slot first clears that slot and every later slot that
                // held the old team.
                resetPredictionsFrom(event.bracketCode)
            }

            is BracketEvent.Confirm -> {
                val reward = event.reward
                // Enum values sort by declaration order, so both lists line up slot by slot before
                // the equality check.
                val currentPairs = sortedTeamPairs.sortedBy { it.first }
                // Displayed names are turned back into ids so they compare with the ids kept by
                // applyResponse; for example, if SM1 was loaded as id 7 and now shows a team whose
                // id is 9, isChanged is true.
                val newPairs =
                    predictionTeams.map { it.bracketCode to teamsHandler.run { findTeamIdByName(it.userAnswer) } }
                        .sortedBy { it.first }
                val isChanged = !(currentPairs == newPairs)
                // Nothing is sent when the tie-breaker answer and every slot are unchanged.
                if (selectedTeamState.value?.userAnswer == initialTeam?.userAnswer && !isChanged) {
                    eventsState.postValue(SingleEvent(FantasyEvents.SHOW_NO_CHANGES_IN_PREDICTION_POP_UP, null))
                    return
                }
                if (predictionState.value?.isPredictionAlreadyLocked == true) {
                    // Only a change to an already locked prediction costs currency; if the balance
                    // is below the price, nothing is posted and the loader is not shown.
                    if (currenciesRepository.getCurrencyAmount(
                            predictionState.value?.priceForChangePrediction?.currencyCode ?: ""
                        ) < (predictionState.value?.priceForChangePrediction?.amount ?: 0L)
                    ) {
                        eventsState.postValue(SingleEvent(FantasyEvents.SHOW_DO_NOT_HAVE_ENOUGH_FIREBALLS, null))
                        return
                    }
                }
                // A first lock shows the loader; when predictionState is null the else branch
                // runs, and the post below then returns early.
                if (predictionState.value?.isPredictionAlreadyLocked == false) {
                    loaderEvent.setValue(SingleEvent(true, null))
                    val eventsManager = EventsManager.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    eventsManager.trackFantasyLockResponse("Bracket", null)
                } else {
                    // The reward from the event is tracked together with the entry of
                    // currenciesArray that has the same code, or null if there is none.
                    val currency = PelviRenCurrency(reward?.amount, reward?.currencyCode)
                    val eventsManager = EventsManager.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    eventsManager.trackFantasyChangeResponse(
                        "Bracket",
                        null,
                        currency,
                        currenciesRepository.currenciesArray
                            .firstOrNull { it.currencyCode == currency.currencyCode }
                    )
                }

                // The launch returns without posting or touching loadState if either
                // predictionState or the tie-breaker is null.
                viewModelScope.launch {
                    val locked = postBracketPredictionsUseCase.postPrediction(
                        predictionTeams,
                        predictionState.value ?: return@launch,
                        selectedTeamState.value ?: return@launch
                    ) { response ->
                        // A refusal is shown as lockBracketPrediction shows it.
                        ErrorResultPoster.postNetworkError(NetworkErrorResponse(response?.message, "LOCK_PREDICTION_EVENT"), null, errorEvent)
                    }
                    // Closes the loader that loaderEvent opened for a first lock.
                    loadState.value = if (locked == null) Constants.LoadingState.NONE else Constants.LoadingState.SUCCESS
                }
            }

            is BracketEvent.TeamSelected -> {
                // Has no effect while no tie-breaker is loaded, because the safe call leaves the
                // value null.
                selectedTeamState.value = selectedTeamState.value?.copy(userAnswer = event.answer)
            }
            else -> {}
        }
    }
}
