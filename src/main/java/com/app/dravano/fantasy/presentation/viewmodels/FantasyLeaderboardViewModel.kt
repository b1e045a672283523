/*
 * Loads a fantasy leaderboard for a slug, id and type, keeping one in-memory copy for the "free"
 * type and one for every other type. loadLeaderboard puts a held copy straight into both state
 * flows. Otherwise fetchLeaderboard collects the data source's flow in viewModelScope. That flow
 * feeds _loadState with loading progress, leaderboardState with the raw data and leaderBoardState
 * with the ScreenState the screen draws.
 */
package com.app.dravano.fantasy.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.basket.BasketErrorViewModel
import com.app.dravano.application.Constants
import com.app.dravano.fantasy.data.model.FantasyLeaderBoardData
import com.app.dravano.fantasy.presentation.model.ScreenState
import app.ui.mapErrors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.fantasy.sources.LeaderboardDataSource
import app.dravano.requests.SessionManager

class FantasyLeaderboardViewModel(
    private val sessionRepository: SessionManager,
    private val repository: LeaderboardDataSource
) : BasketErrorViewModel() {

    /**
     * The cache key is the type alone, so a later call with another slug or id but type "free"
     * still gets this copy.
     */
    private var freeLeaderboard: FantasyLeaderBoardData? = null
    /**
     * Holds the result for any type other than "free".
     */
    private var paidLeaderboard: FantasyLeaderBoardData? = null
    val leaderboardState = MutableStateFlow<FantasyLeaderBoardData?>(null)
    /** What the screen shows: loading, the loaded leaderboard, an error, or the sign-in request for a guest. */
    val leaderBoardState = MutableStateFlow<ScreenState>(ScreenState.LoadingState)
    /**
     * Set to LOADING when collection starts, then SUCCESS on each emission and again on
     * completion.
     */
    val _loadState = MutableLiveData<Constants.LoadingState>()


    fun loadLeaderboard(slug: String, id: String, type: String) {
        // A leaderboard already loaded for this type is served from memory
        val cachedLeaderboard =
            if (type == "free") freeLeaderboard else paidLeaderboard

        if (cachedLeaderboard != null) {
            leaderboardState.update { cachedLeaderboard }
            // A cached copy is shown as ResultState without checking the session.
            leaderBoardState.value = ScreenState.ResultState(cachedLeaderboard)
        } else {
            fetchLeaderboard(slug, id, type)
        }
    }

    private fun fetchLeaderboard(slug: String, id: String, type: String) {
        viewModelScope.launch {
            // A signed-out user is sent as userId 0, so guests still fetch the board.
            val userId = sessionRepository.getUser()?.userId ?: 0L
            repository.getLeaderboard(
                userId,
                slug,
                id,
                type
            )
                .onStart {
                    _loadState.setValue(Constants.LoadingState.LOADING)
                    leaderBoardState.value = ScreenState.LoadingState
                }
                // Errors are ignored here; the loading state is closed in onCompletion
                .mapErrors { response, _ -> leaderBoardState.value = ScreenState.ErrorState(response?.message) }
                .onCompletion { _loadState.setValue(Constants.LoadingState.SUCCESS) }
                .collect { response ->
                    _loadState.setValue(Constants.LoadingState.SUCCESS)
                    if (type == "free") {
                        freeLeaderboard = response
                    } else {
                        paidLeaderboard = response
                    }
                    leaderboardState.value = response
                    // The session is read again here. Without a user the screen gets
                    // EmptyScreenState, though the data is still cached and published.
                    leaderBoardState.value =
                        if (sessionRepository.getUser() == null) ScreenState.EmptyScreenState else ScreenState.ResultState(response)
                }
        }

    }
}
