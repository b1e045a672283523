package app.checkout2

import app.analytics.AnalyticsTracker
import pelviren.api.PelvirenService
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.ui.cart.CartRepository
import app.checkout.state.OptionalValue
import com.app.dravano.v2.models.order.Basket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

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

    /** Removes [voucherCode] from the basket and emits the updated basket, or Absent with the server message. */
    fun removeVoucher(voucherCode: String, isSelfPickup: Boolean, isPartialWallet: Boolean): Flow<OptionalValue<Basket>> =
        flow { VoucherRemovedCollector(voucherCode, this@CheckoutDependencies, isSelfPickup, isPartialWallet).collect(this) }
}
