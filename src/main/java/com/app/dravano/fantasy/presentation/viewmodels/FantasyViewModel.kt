/*
 * Prepares the fantasy screen's shared data on creation. Teams come from preferences when a
 * non-empty list was downloaded within the last hour; otherwise getAllTeams runs in
 * viewModelScope. Currencies are refreshed without forcing. The toolbar state starts as
 * BoosterLoadedState and is replaced through updateState.
 */
package com.app.dravano.fantasy.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.utils.PreferenceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.teams.TeamStore
import app.teams.getAllTeams
import com.app.dravano.fantasy.presentation.model.FantasyToolbarState
import java.util.concurrent.TimeUnit

class FantasyViewModel(
    val currenciesRepository: CurrenciesRepository,
    teamsHandler: TeamStore,
) : ViewModel() {
    val state: MutableLiveData<FantasyToolbarState>
    val isLoading =MutableStateFlow(false);

    init { val localTeams = PreferenceUtils.getTeams()
        val teams = localTeams?.teams
        // A list downloaded 30 minutes ago is reused. At 61 minutes, or with downloadedAt missing
        // and read as 0, the age exceeds one hour and the teams are fetched again.
        if(!teams.isNullOrEmpty() &&
            System.currentTimeMillis() - (localTeams?.downloadedAt ?: 0L) <= TimeUnit.HOURS.toMillis(1) ) // 1 hour in milliseconds
        {
            teamsHandler.teams = localTeams!!.teams;
        }
        else
        { viewModelScope.launch {
            teamsHandler.getAllTeams()
        } }

        currenciesRepository.refreshCurrencies(false)
        state = MutableLiveData<FantasyToolbarState>(FantasyToolbarState.BoosterLoadedState())
    }

    fun updateState(state: FantasyToolbarState){
        this.state.setValue(state)
    }

    /** Loads the user's currency balances again; [force] skips the repository's cached copy. */
    fun refreshData(force: Boolean) {
        currenciesRepository.refreshCurrencies(force)
    }

}
