/*
 * App-bar data: the tournament title plus an optional currency code.
 */
package app.teams2

data class FantasyMainAppBar(
    val currencyCode: String?,
    val tournamentTitle: String,
)
