package app.feedback

/**
 * Shared holder for the in-app feedback (rating) flow. The rating check reads instance before it
 * decides whether feedback is due.
 */
class FeedbackManager private constructor() {

    companion object {
        @JvmStatic
        val instance: FeedbackManager by lazy { FeedbackManager() }
    }
}
