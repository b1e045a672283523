package app.dispatch

/**
 * Which feedback lines the order feedback screen shows: with the order-return line
 * (VIEW_TYPE_ORDER_FEEDBACK) or without it (VIEW_TYPE_NORMAL_FEEDBACK).
 */
enum class FeedbackLineViewType {
    VIEW_TYPE_ORDER_FEEDBACK,
    VIEW_TYPE_NORMAL_FEEDBACK
}
