/*
 * Clears a cart on the server and updates the checkout view model to match. run() posts LOADING
 * and calls the repository's clearCart on its dispatcher, then branches. If isSuccessful is false
 * it shows the network error. If status is false it surfaces the server's message. If both are
 * true it resets basket session data, sends an Empty_Cart analytics event built from the current
 * basket, and then empties the basket, coupon and app bar state.
 */
package app.checkout.tasks

import cart.CartViewModel

import app.analytics.getCategoryName
import app.checkout2.BasketCategoryResolver
import app.checkout2.BasketDiscountFormatter
import app.checkout2.BasketHelper
import app.observers.BundleFactory
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutWidgetStep
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Category
import kotlinx.coroutines.withContext

class ClearCartTask(private val viewModel: CartViewModel, private val cartId: Long)  {
    /**
     * Must resume on the main thread, because LiveData setValue throws on any other thread;
     * withContext returns to the caller's dispatcher once the request finishes.
     */
    suspend fun run() {

            viewModel.loadingState.postValue(Constants.LoadingState.LOADING)
            val cartRepository = viewModel.cartRepository
            val response: NetworkResponseState<*> = withContext(cartRepository.dispatcher) {
                cartRepository.clearCart(cartId)
            }

            // isSuccessful and status are checked separately: a false isSuccessful goes to
            // showNetworkError, while a false status still posts SUCCESS before reporting the
            // message.
            if (response.isSuccessful) {
                viewModel.loadingState.postValue(Constants.LoadingState.SUCCESS)

                if (response.status) {

                    // The basket preferences are reset only when cartId is the session's basket (the
                    // stored cookie "basket_id=42" carries the id after '=').
                    if (cartId == viewModel.sessionRepository.basketId?.substringAfter('=')?.toLongOrNull()) {
                        viewModel.sessionRepository.resetBasketPreferences()
                    }

                    viewModel.userRepository.clearChoices()

                    //Empty cart analaytics
                    val basket = viewModel.cartRepository.basketLiveData.value

                    // The basket is read here, before basketLiveData is set to null below, so the
                    // event describes the cart that was just cleared; when it is already null no
                    // event is sent.
                    basket?.let {
                        val analytics = viewModel.analytics
                        val vendorId = BasketHelper.getVendorId(it)
                        val vendorName = it.partner.name
                        val category = BasketCategoryResolver.resolveCategory(it, Category.Companion)
                        val products = it.usersProducts
                        val total = it.price.total
                        val deliveryCost = it.deliveryFee.fee.toString()
                        val discount = BasketDiscountFormatter.format(it)
                        val voucherCode = it.vouchers.firstOrNull()?.code
                        // If UserRepository.instance is missing it is created and stored, so the
                        // second lookup reuses the instance made by the first.
                        val cityName = (UserRepository.instance
                            ?: UserRepository().also { repository -> UserRepository.instance = repository }).cityName
                        val areaName = (UserRepository.instance
                            ?: UserRepository().also { repository -> UserRepository.instance = repository }).areaName

                        val bundle = BundleFactory.create("Vendor_ID", vendorId, "Vendor_Name", vendorName)
                        bundle.putString("Category_Name", getCategoryName(Category.Companion, category, bundle, "Category_ID", category))
                        bundle.putString("Products", products)
                        bundle.putString("Discount_Offer", discount)
                        bundle.putString("Voucher_Code", voucherCode)
                        bundle.putString("Delivery_Cost", deliveryCost)
                        bundle.putString("Source_Page", "Checkout")
                        bundle.putString("Area", areaName)
                        bundle.putString("City", cityName)
                        bundle.putInt("Value", total)
                        // Nothing is sent when the view model has no analytics object.
                        analytics?.sendEvent("Empty_Cart", bundle)
                    }

                    viewModel.cartRepository.basketLiveData.setValue(null)
                    viewModel.couponCode.setValue("")
                    viewModel.apiResult.setValue(
                        SingleEvent(APIResponse(response.status, "Cart Cleared Successfully"), null)
                    )
                    // postValue keeps only the latest pending value, so observers may receive
                    // EMPTY without the earlier SUCCESS.
                    viewModel.loadingState.postValue(Constants.LoadingState.EMPTY)
                    viewModel.setAppBarState(CheckoutWidgetStep.EMPTY_CART)

                } else {

                    // The server's message is shown when present, else the generic
                    // somethingwentwrong string; loadingState stays at SUCCESS.
                    viewModel.apiResult.setValue(
                        SingleEvent(
                            APIResponse(
                                response.status,
                                response.message ?: viewModel.resources.getString(
                                    R.string.somethingwentwrong
                                )
                            ),
                            null
                        )
                    )

                }
            } else {
                viewModel.showNetworkError()
            }

    }
}
