/*
 * Drives the fantasy tournament screen from the fragment's matches view model. It picks the
 * upcoming or result list and its paging state by the selected tab, then passes them with click
 * handlers to TournamentContent. Each power play card tap logs an analytics event and then opens
 * the match in power play mode. A filter change resets that tab's page to 1, empties its list,
 * clears the more-pages flag and asks the view model to load the tab again.
 */
package app.fantasy.prediction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.analytics.AnalyticsTracker
import app.boost.ui.TournamentContent
import app.dravano.extensions.collectAsStateWithLifecycle
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import app.countdown.PredictionCardTarget
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment
import com.app.dravano.fantasy.presentation.model.MatchesType
import com.app.dravano.fantasy.presentation.model.PredictionState

@Composable
fun FantasyMainContent(fragment: FantasyMainFragment) {
    val vm = fragment.matchesViewModel
    // Collected with lifecycle awareness and starting as null, so the content must cope with
    // missing tournament info on its first frames.
    val tournamentInfo by vm.tournamentInfo.collectAsStateWithLifecycle(null)
    val mainFilter by vm.tabFlow.collectAsStateWithLifecycle(MatchesType.UPCOMING)
    // The selected tab decides which list and which page counters are used below.
    val selectedTab = vm.selectedTab.value
    val matches = if (selectedTab == MatchesType.UPCOMING) {
        vm.upcomingMatches
    } else {
        vm.resultMatches
    }
    // More pages can be fetched only while the current page is not past the page count and the
    // flag is set. For example, page 2 of 3 with the flag on gives true, and page 4 of 3 gives
    // false.
    val hasMore = if (selectedTab == MatchesType.UPCOMING) {
        vm.upcomingPage.value <= vm.upcomingPageCount.value && vm.hasMoreUpcoming.value
    } else {
        vm.resultPage.value <= vm.resultPageCount.value && vm.hasMoreUpcoming.value
    }

    TournamentContent(
        info = tournamentInfo,
        matches = matches,
        mainFilter = mainFilter,
        onLeaderboardTap = LeaderBoardNavigator(fragment),
        onInviteFriend = InviteFriendAction(fragment),
        onMegaRewardsTap = BannerTapHandler(fragment),
        onMinorRewardsTap = DeepLinkHandler(fragment),
        predictionCardButtonClick = BracketPredictionCardClickHandler(fragment),
        matchPredictionCardOpenPlayActions = OpenPlayActionHandler(fragment),
        matchPredictionCardPowerPlayActions = { action ->
            when (action) {
                is PredictionCardTarget.PlayNow -> {
                    // A missing tracker instance throws IllegalStateException here instead of
                    // skipping the event, so every power play tap needs the tracker set up.
                    val tracker = AnalyticsTracker.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    tracker.trackFantasyPlayNowTapped(
                        eventScreen = "Power_Play",
                        matchId = action.id
                    )
                    fragment.openMatch(
                        matchId = action.id,
                        tournamentId = vm.tournamentInfo.value?.tournamentStats?.tournamentId ?: "",
                        isPowerPlay = true
                    )
                }
                is PredictionCardTarget.ChangeResponse -> {
                    // When no required currency is given, the price is built with a null amount
                    // and a null code.
                    val priceToPay = action.currenciesRequired.let {
                        PelviRenCurrency(it?.amount?.toLong(), it?.currencyCode)
                    }
                    val tracker = AnalyticsTracker.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    tracker.trackFantasyChangeResponse(
                        eventScreen = "Power_Play",
                        matchId = action.id,
                        priceToPay = priceToPay,
                        currentBalance = vm.getCurrencies().firstOrNull { it.currencyCode == priceToPay.currencyCode }
                    )
                    fragment.openMatch(
                        matchId = action.id,
                        tournamentId = vm.tournamentInfo.value?.tournamentStats?.tournamentId ?: "",
                        isPowerPlay = true
                    )
                }
                is PredictionCardTarget.ViewResponse -> {
                    val tracker = AnalyticsTracker.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    tracker.trackFantasyViewResponse(
                        eventScreen = "Power_Play",
                        matchId = action.id,
                        gameState = PredictionState.PREDICTED
                    )
                    fragment.openMatch(
                        matchId = action.id,
                        tournamentId = vm.tournamentInfo.value?.tournamentStats?.tournamentId ?: "",
                        isPowerPlay = true
                    )
                }
                is PredictionCardTarget.ViewWinnings -> {
                    val tracker = AnalyticsTracker.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    // ViewWinnings logs the same view-response event as ViewResponse, told apart
                    // only by gameState RESULT instead of PREDICTED.
                    tracker.trackFantasyViewResponse(
                        eventScreen = "Power_Play",
                        matchId = action.id,
                        gameState = PredictionState.RESULT
                    )
                    fragment.openMatch(
                        matchId = action.id,
                        tournamentId = vm.tournamentInfo.value?.tournamentStats?.tournamentId ?: "",
                        isPowerPlay = true
                    )
                }
            }
        },
        onMainFilterChange = {
            if (vm.tabFlow.value != it) {
                // Re-selecting the current filter leaves tabFlow untouched, but the tab is still
                // reset and reloaded below.
                vm.tabFlow.value = it
            }
            if (it == MatchesType.UPCOMING) {
                // Paging goes back to page 1 and the old list is emptied before switchTab, so the
                // tab reloads from page 1 onto an empty list.
                vm.setUpcomingPage(1)
                vm.upcomingMatches.clear()
                vm.selectedTab.value = MatchesType.UPCOMING
            } else {
                vm.setResultPage(1)
                vm.resultMatches.clear()
                vm.selectedTab.value = MatchesType.RESULT
            }
            vm.hasMoreUpcoming.value = false
            vm.switchTab(it)
        },
        getTeamById = { teamID ->
            vm.teamsHandler.findTeamById(teamID)
        },
        canFetchMatches = hasMore,
        showEmptyState = vm.hasMoreResults.value,
        fetchMatches = vm::switchTab
    )
}
