package fantasy

/**
 * Knock-out match types that get their own animation on the match card; type is the "match_type"
 * value of a match.
 */
enum class MatchType(val type: String) {
    SemiFinal("semi_final"),
    Final("final")
}
