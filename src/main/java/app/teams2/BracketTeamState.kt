package app.teams2

/**
 * Equality, hashCode and copy still cover all three properties; only toString is custom.
 */
data class BracketTeamState(
    val team: Team,
    val isDisabled: Boolean = false,
    val isSelected: Boolean = false
) {
    // The string form uses the "TeamDialog" label rather than the class name
    override fun toString(): String {
        return "TeamDialog(team=$team, isDisabled=$isDisabled, isSelected=$isSelected)"
    }
}
