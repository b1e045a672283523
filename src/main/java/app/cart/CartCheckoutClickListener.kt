/*
 * Handles the cart's checkout button when the action is 0, and shows CartOptionsSheet for any
 * other action. The checkout path checks three things in order: login, then a Ramadan basket, then
 * whether the basket needs review. Only when none of these applies does it log a Go_To_Checkout
 * analytics event and post NAVIGATE_TO_CHECK_OUT on the view model's navigationEvent, which
 * CartEventHandler turns into the checkout screen. A Ramadan basket instead shows a delivery time
 * dialog, and CheckoutNavigationCallback continues from there.
 */
package app.cart

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.cart.options.CartOptionsSheet
import ramadan.DeliveryTimeDialogFragment
import app.rules.BasketRules
import app.ui.SheetContract
import app.viewmodel2.SingleEvent
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.v2.enums.Category

class CartCheckoutClickListener(val fragment: ActiveCartFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (!fragment.cartViewModel().isLoggedIn) {
                    fragment.showLoginPrompt()
                } else if (fragment.cartViewModel().isRamadanBasket()) {
                    // Uses the basket's own Ramadan delivery text. It falls back to a fixed string
                    // resource when the basket, its ramadan part or the text is null.
                    val ramadanDeliveryText =
                        fragment.cartViewModel().cartRepository.basket.value?.ramadan?.ramadanDeliveryText
                            ?: fragment.requireContext().getString(2131952892)
                    val bundle = Bundle()
                    bundle.putString("ARG_DELIVERY_TIME", ramadanDeliveryText)
                    val dialog = DeliveryTimeDialogFragment()
                    dialog.arguments = bundle
                    SheetContract.showWithListener(
                        dialog,
                        fragment.childFragmentManager,
                        CheckoutNavigationCallback(fragment)
                    )
                } else {
                    val basket = fragment.cartViewModel().cartRepository.basket.value
                    // A basket that BasketRules flags for review shows the summary instead of
                    // going to checkout. A null basket skips this check and goes on to checkout.
                    if ((basket != null && BasketRules.needsReview(basket)) &&
                        !fragment.cartViewModel().isRamadanBasket()
                    ) {
                        fragment.showBasketSummary()
                    } else {
                        val viewModel = fragment.cartViewModel()
                        val currentBasket = viewModel.cartRepository.basket.value
                        // Analytics are logged only for a basket with at least one line. The
                        // navigation event below is still posted when the basket is null or empty.
                        if (currentBasket != null && currentBasket.linesQuantity > 0) {
                            val analytics: AnalyticsTracker? = viewModel.analytics
                            val vendorId = currentBasket.partner.id.toString()
                            val vendorName = currentBasket.partner.name
                            // Products becomes an empty string when the basket has no users.
                            val products = currentBasket.users.firstOrNull()?.products ?: ""
                            val value = currentBasket.price.total.toString()
                            val quantity = currentBasket.linesQuantity.toString()
                            val discount = currentBasket.price.totalDiscount.toString()
                            val companion = Category.Companion
                            // The partner's raw category is mapped to a Category, so its id and
                            // name can be sent with the event.
                            val category = companion.getType(currentBasket.partner.category)
                            val eventBundle = Bundle()
                            eventBundle.putString("Vendor_ID", vendorId)
                            eventBundle.putString("Vendor_Name", vendorName)
                            eventBundle.putString("Category_ID", companion.getId(category))
                            eventBundle.putString("Category_Name", companion.getName(category))
                            eventBundle.putString("Products", products)
                            eventBundle.putString("Value", value)
                            eventBundle.putString("Quantity", quantity)
                            eventBundle.putString("Discount_Value", discount)
                            // When analytics is null no event is sent, but navigation still goes
                            // ahead.
                            analytics?.logEvent("Go_To_Checkout", eventBundle)
                        }
                        // This event string matches the case CartEventHandler handles by opening
                        // CheckoutScreenFragment.
                        fragment.cartViewModel().navigationEvent.value =
                            SingleEvent("NAVIGATE_TO_CHECK_OUT", null)
                    }
                }
            }

            else -> {
                SheetContract.showSheet(
                    CartOptionsSheet(),
                    fragment.childFragmentManager,
                    fragment.requireContext()
                )
            }
        }
    }
}
