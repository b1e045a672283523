package app.boost.model

/**
 * Content types of the tournament screen's lazy list rows, so rows of one kind reuse each other.
 */
enum class ContentType {
    TOURNAMENT_STATUS,
    MEGA_REWARD,
    BRACKET_PREDICTION,
    MATCH_FILTER,
    MATCH,
    INVITE_FRIEND,
    MINOR_REWARD
}
