package app.xoom.checkout

import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.cart.CartRepository

/**
 * Loads the basket for the user's area and address. For a Xoom basket the plan already
 * in it becomes the selected plan; a failed status posts the server message as an event.
 */
internal class CartRefreshLambda(
    private val viewModel: XoomPlansViewModel
) {
    suspend fun refresh() {
        // Creates the shared CartRepository on first use and stores it, so later refreshes reuse
        // the same instance.
        var cartRepository = CartRepository.instance
        if (cartRepository == null) {
            cartRepository = CartRepository()
            CartRepository.instance = cartRepository
        }
        val response = cartRepository!!.updateBasket(
            viewModel.userRepository.areaId,
            viewModel.userRepository.addressId,
            null,
            false,
            false
        )

        // An unsuccessful response posts nothing; only a successful response with a false status
        // shows a message.
        if (response.isSuccessful) {
            if (response.status) {
                if (response.data != null && response.data!!.partner.partnerCategory == PartnerCategory.XOOM) {
                    // Assumes a Xoom basket has at least one user with at least one item.
                    viewModel.selectedPlanId.value = response.data!!.users.get(0).basketItems.get(0).productId
                }
            } else {
                // The server message wins; the localized fallback is used only when it is null.
                val msg = response.message ?: viewModel.resourceProvider.getString(R.string.failure_cart)
                viewModel.messageEvent.value = SingleEvent(msg, null)
            }
        }
    }
}
