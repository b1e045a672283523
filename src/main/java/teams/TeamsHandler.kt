package teams

import bracket.Team

/**
 * The tournament's teams, kept once loaded, to go between the ids the server sends and the names
 * the bracket shows.
 */
class TeamsHandler {
    var teams: List<Team> = emptyList()

    /** The id of the first team with this name, or null. */
    fun getTeamIdByName(name: String): String? = teams.firstOrNull { it.name == name }?.id
}
