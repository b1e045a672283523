/*
 * Observes two LiveData streams on the dairy detail screen, chosen by kind. Kind 0 takes a
 * nullable payment option: the option's allowed flag enables or disables the right option view,
 * and a disallowed option also clears the subscription error. Any other kind reads a string event.
 * "addToCart" passes the current product and quantity to the activity as an ItemSelectionListener,
 * and "NAVIGATE_TO_CART" hands the basket to the activity as a BasketListener. Any other string
 * does nothing.
 */
package dravora

import androidx.lifecycle.Observer
import app.basket.callbacks.BasketListener
import app.basket.callbacks.ItemSelectionListener
import app.dairy.details.DairyViewModel as DairyCartAction
import com.app.dravano.milkVertical.data.model.remote.SubscriptionPaymentOption
import app.viewmodel2.SingleEvent

internal class ValueObserver(
    private val fragment: DairyDetailFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {

        when (kind) {

            // ===============================
            // SUBSCRIPTION PAYMENT OPTIONS
            // ===============================
            0 -> {

                fragment.apply {

                    // A null option skips the let block, leaving the view's enabled state as it
                    // was.
                    val option =
                        value as SubscriptionPaymentOption?

                    option?.let {

                        binding.detailsInclude
                            .rightOption
                            .root
                            .isEnabled = it.allowed

                        if (!it.allowed) {

                            viewModel.clearSubscriptionError()
                        }
                    }
                }
            }

            // ===============================
            // PRODUCT + BASKET EVENTS
            // ===============================
            else -> {

                fragment.apply {

                    val event =
                        value as SingleEvent<String>

                    // The event's content is read through getContentIfNotHandled, and only the two
                    // known strings cause any action.
                    when (event.getContentIfNotHandled()) {

                        "addToCart" -> {

                            // If the product or the quantity is still null, return leaves
                            // onChanged and nothing is sent to the activity.
                            val product =
                                viewModel.product.value
                                    ?: return

                            // The activity is cast with as?, so an activity that does not
                            // implement the listener is skipped without an error.
                            val quantity =
                                viewModel.quantity.value
                                    ?: return

                            (activity as? ItemSelectionListener)
                                ?.setSelectionListener(
                                    DairyCartAction.SelectedDairyProduct(
                                        product = product,
                                        quantity = quantity
                                    )
                                )
                        }

                        "NAVIGATE_TO_CART" -> {

                            (activity as? BasketListener)
                                ?.onBasketUpdated(
                                    viewModel.basket
                                )
                        }
                    }
                }
            }
        }
    }
}
