package app.teams

import app.ui.mapErrors as onError
import com.app.dravano.utils.PreferenceUtils

/**
 * Each emitted list replaces teams in memory and is then persisted. This suspends until collection
 * ends.
 */
suspend fun TeamStore.getAllTeams() {
    repository.getAllPredictionListApi()
        // Errors are ignored; the current teams are kept
        .onError { _, _ -> }
        .collect {
            teams = it
            PreferenceUtils.saveTeams(it)
        }
}
