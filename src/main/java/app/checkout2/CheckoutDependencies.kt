package app.checkout2

import app.analytics.AnalyticsTracker
import pelviren.api.PelvirenService
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.ui.cart.CartRepository

/**
 * Holds the repositories used by the checkout flow
 */
class CheckoutDependencies(
    val repository: PelvirenService,
    val cartRepository: CartRepository,
    val userRepository: UserRepository
) {
    /**
     * Resolved on first access, not at construction. It throws if the tracker instance is still
     * null at that point.
     */
    val eventsManager: AnalyticsTracker by lazy {
        AnalyticsTracker.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }
}
