package navigation

/**
 * Where the order review screen goes after a review is sent: the SOP feedback screen (when the
 * server asks for it) or straight on (skip).
 */
enum class ReviewNavigation {
    SKIP,
    SOP_FRAGMENT
}
