package app.teams

import app.ui.mapErrors
import com.app.dravano.utils.PreferenceUtils

/**
 * Each emitted list replaces teams in memory and is then persisted. This suspends until collection
 * ends.
 */
suspend fun TeamStore.getAllTeams() {
    repository.fetchPredictionList()
        // Errors are ignored; the current teams are kept
        .mapErrors { _, _ -> }
        .collect {
            teams = it
            PreferenceUtils.saveTeams(it)
        }
}
