/*
 * Backs a matches screen that shows a tournament, paged lists of upcoming and finished matches,
 * onboarding, referral info and boosters. The constructor's init starts the currency refresh,
 * onboarding, tournament and referral loads. A successful tournament load writes the tournament
 * flows, bumps refreshCount and then calls switchTab, which fetches one page for the selected tab
 * into its Compose list. Compose state (selectedTab, page numbers, match lists) is read and
 * written on the main dispatcher of viewModelScope. loadingState reports LOADING, SUCCESS or
 * FAILURE for both the tournament and match requests.
 */
package com.app.dravano.fantasy.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import com.app.dravano.data.network.NetworkErrorResponse
import app.viewmodel2.SingleEvent
import androidx.lifecycle.ViewModel

import fantasy.boosters.BoosterListingMapper

import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.fantasy.data.model.FantasyOnBoarding
import com.app.dravano.fantasy.data.model.MatchInfo
import com.app.dravano.fantasy.data.model.ReferFriendResponse
import com.app.dravano.fantasy.data.model.TournamentInfo
import com.app.dravano.fantasy.domain.model.BoosterListingItem

import app.ui.mapErrors

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import kotlinx.coroutines.launch

import androidx.compose.runtime.mutableStateOf

import app.fantasy.bracket.OnBoardingLoader
import app.fantasy.bracket.ApplyBoostJob
import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import app.fantasy.bracket.ReferFriendInfoLoader

import matches.CurrencyUpdate
import com.app.dravano.fantasy.presentation.model.MatchesType
import com.app.dravano.fantasy.presentation.model.OnboardingType
import com.app.dravano.fantasy.presentation.model.PredictionState

import app.fantasy.sources.FantasyOnBoardingDataSource
import app.fantasy.sources.MatchesDataSource

import app.dravano.requests.SessionManager

import app.teams.TeamStore

import androidx.compose.runtime.snapshots.SnapshotStateList

class MatchesViewModel(
    val matchesRepository: MatchesDataSource,
    val teamsHandler: TeamStore,
    val currenciesRepository: CurrenciesRepository,
    val onBoardingRepository: FantasyOnBoardingDataSource,
    private val sessionRepository: SessionManager,
    val boosterFactory: BoosterListingMapper
) : ViewModel() {

    /**
     * Written only by loadTournament, which replaces it with each tournament the repository emits.
     */
    val tournamentInfo: MutableStateFlow<TournamentInfo?> = MutableStateFlow(null)
    val tabFlow: MutableStateFlow<MatchesType> = MutableStateFlow(MatchesType.UPCOMING)
    val loadingState = MutableLiveData<Constants.LoadingState>()
    val onBoardingItems: MutableStateFlow<List<FantasyOnBoarding>?> = MutableStateFlow(null)
    /**
     * Built from the tournament's change-prediction price currency (null when there is no price)
     * and the tournament title.
     */
    val tournamentSelection: MutableStateFlow<CurrencyUpdate?> = MutableStateFlow(null)
    /**
     * Counts successful tournament emissions; pagedMatches stays null while this is 0.
     */
    val refreshCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val referFriend: MutableStateFlow<ReferFriendResponse?> = MutableStateFlow(null)
    val boostApplied: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val errorEvent = MutableLiveData<SingleEvent<NetworkErrorResponse?>>()

    /**
     * Read once on first access and then fixed; 0 when the session has no user.
     */
    val userId: Long by lazy { sessionRepository.getUser()?.userId ?: 0 }

    // Onboarding items are only exposed once the tournament has been loaded at least once
    val pagedMatches: StateFlow<List<FantasyOnBoarding>?> = combine(
        onBoardingItems,
        refreshCount
    ) { currentItem, others ->
        currentItem ?: return@combine null
        // Example: onboarding items arrive before the tournament, so refreshCount is 0 and null is
        // emitted; after the first tournament emission the count is 1 and the items pass through.
        if (others <= 0) null else currentItem
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Kotlin runs property initializers and init blocks in source order, so the fields declared
     * below this block (boosterListing, selectedTab, the match lists and page state) are not yet
     * set while it runs. Code reached synchronously from here must not touch them.
     */
    init {
        currenciesRepository.refreshCurrencies(false)
        // The onboarding loader runs only when the MAIN onboarding has not been marked as shown.
        if (onBoardingRepository.isOnBoardingShown(OnboardingType.MAIN.type).not()) {
            val type = OnboardingType.MAIN.type
            viewModelScope.launch { OnBoardingLoader(this@MatchesViewModel, type).load() }
        }
        // Passing true makes the first tournament load go on to fetch the upcoming matches.
        loadTournament(true)
        viewModelScope.launch { ReferFriendInfoLoader(this@MatchesViewModel).load() }
    }

    val boosterListing: MutableStateFlow<BoosterListingItem?> = MutableStateFlow(null)

    /**
     * Drives switchTab and loadMatchInfo; it is separate from tabFlow, which nothing here writes
     * after creation.
     */
    val selectedTab = mutableStateOf(MatchesType.UPCOMING)

    val resultMatches = SnapshotStateList<MatchInfo>()
    val upcomingMatches = SnapshotStateList<MatchInfo>()

    /**
     * Each page field holds the next page to request, derived from the last response.
     */
    val resultPage = mutableStateOf(1)
    val upcomingPage = mutableStateOf(1)

    val resultPageCount = mutableStateOf(1)
    val upcomingPageCount = mutableStateOf(1)

    /**
     * Both flags start false and become true after any successful match page, whichever tab loaded
     * it.
     */
    val hasMoreResults = mutableStateOf<Boolean>(false)
    val hasMoreUpcoming = mutableStateOf<Boolean>(false)

    fun getSelectedTabValue(): MatchesType {
        return selectedTab.value
    }

    fun getResultPageValue(): Int {
        return resultPage.value
    }

    fun getUpcomingPageValue(): Int {
        return upcomingPage.value
    }

    /**
     * A null type keeps the current tab and reloads it. The request uses that tab's stored next
     * page and asks for 8 matches.
     */
    fun switchTab(type: MatchesType?) {
        type?.let {
            selectedTab.value = type
        }
        viewModelScope.launch {
            matchesRepository.getMatches(
                lastChecked = if (selectedTab.value == MatchesType.UPCOMING) {
                    upcomingPage.value
                } else {
                    resultPage.value
                },
                numbOfMatches = 8,
                type = selectedTab.value.type
            ).onStart { loadingState.setValue(Constants.LoadingState.LOADING) }.mapErrors { _, _ ->
                loadingState.setValue(Constants.LoadingState.FAILURE)
            }.collect {
                loadingState.setValue(Constants.LoadingState.SUCCESS)
                // Both flags are set together, even though only one tab's data arrived.
                hasMoreUpcoming.value = true
                hasMoreResults.value = true
                when (selectedTab.value) {
                    MatchesType.UPCOMING -> {

                        upcomingPageCount.value = it.totalPageCount
                        // keep the next page to request
                        setUpcomingPage(it.currentPage)
                        // The page becomes the response's currentPage plus 1. Example: currentPage
                        // 2 makes the next request page 3 and the matches are appended. The list
                        // is cleared and replaced only when currentPage is 0, since 0 + 1 = 1.
                        setUpcomingPage(upcomingPage.value + 1)
                        if (upcomingPage.value == 1) {
                            upcomingMatches.clear()
                            upcomingMatches.addAll(it.matchStats)
                        } else {
                            upcomingMatches.addAll(it.matchStats)
                        }
                    }

                    MatchesType.RESULT -> {

                        resultPageCount.value = it.totalPageCount
                        // keep the next page to request
                        setResultPage(it.currentPage)
                        // Same rule as the upcoming branch, applied to the result list and page.
                        setResultPage(resultPage.value + 1)
                        if (resultPage.value == 1) {
                            resultMatches.clear()
                            resultMatches.addAll(it.matchStats)
                        } else {
                            resultMatches.addAll(it.matchStats)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /** Applies the chosen booster to the match in the request; see ApplyBoostJob. */
    fun applyBoost(request: ApplyBoostRequest) {
        viewModelScope.launch { ApplyBoostJob(this@MatchesViewModel, request).execute() }
    }

    fun getCurrencies(): ArrayList<PelviRenCurrency> {
        return currenciesRepository.currenciesArray
    }

    fun setResultPage(value: Int) {
        resultPage.value = value
    }

    fun setUpcomingPage(value: Int) {
        upcomingPage.value = value
    }

    /**
     * Each emission updates the tournament state before loadingState becomes SUCCESS. With
     * getMatches set, it then reloads the upcoming tab from its stored page, which is not reset
     * here.
     */
    fun loadTournament(getMatches: Boolean) {
        viewModelScope.launch {
            matchesRepository.getTournament().onStart { loadingState.setValue(Constants.LoadingState.LOADING) }
                .mapErrors { _, _ -> loadingState.setValue(Constants.LoadingState.FAILURE) }.collect { tournament ->
                    tournamentInfo.update {
                        tournament
                    }
                    tournamentSelection.update {
                        CurrencyUpdate(
                            tournament.bracketPredictionStats.priceForChangePrediction?.currencyCode,
                            tournament.tournamentStats.title
                        )
                    }
                    // This increment is what lets pagedMatches start passing onboarding items
                    // through.
                    refreshCount.update { value ->
                        value + 1
                    }
                    loadingState.setValue(Constants.LoadingState.SUCCESS)
                    if (getMatches) {
                        switchTab(MatchesType.UPCOMING)
                    }
                }
        }
    }

    /**
     * Errors are dropped and loadingState is untouched, so a failed refresh leaves the list as it
     * was. Only the list of the currently selected tab is searched by id; a match that is not in
     * that list is ignored.
     */
    fun loadMatchInfo(matchId: String) {
        viewModelScope.launch {
            matchesRepository.getMatchInfo(matchId).onStart { }.mapErrors { _, _ ->
            }.collect {
                if (selectedTab.value == MatchesType.UPCOMING) {
                    upcomingMatches.firstOrNull { match -> match.id == it.id }?.let { item ->
                        if (it.predictionsState == PredictionState.RESULT) {
                            upcomingMatches.remove(item)
                        } else {
                            upcomingMatches[upcomingMatches.indexOf(item)] = it
                        }
                    }
                } else {
                    resultMatches.firstOrNull { match -> match.id == it.id }?.let { item ->
                        resultMatches[resultMatches.indexOf(item)] = it
                    }
                }
            }
        }
    }

}
