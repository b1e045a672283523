/*
 * Keeps teams in memory for lookup by name or id; each lookup returns the first match, or null.
 */
package app.teams

import app.fantasy.prediction2.PredictionListApi
import app.teams2.Team

class TeamStore(val repository: PredictionListApi) {

    var teams: List<Team> = emptyList()

    fun findTeamIdByName(name: String): String? =
        teams.find { it.name == name }?.id

    fun findTeamById(id: String): Team? =
        teams.find { it.id == id }
}
