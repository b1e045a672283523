package app.checkout.tasks

import cart.CartViewModel

import app.analytics.AnalyticsBundle
import app.checkout2.BasketCategoryResolver
import app.checkout2.BasketDiscountFormatter
import app.checkout2.BasketHelper
import app.observers.BundleFactory
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.order.Basket

/**
 * Sends the basket request for [basketId] from the checkout page, logs Remove_From_Cart
 * and publishes the returned basket.
 */
class BasketFetchAction(
    private val viewModel: CartViewModel,
    private val basketId: Int,
    private val onSuccess: (Boolean) -> Unit,
    private val productsString: String?
) {
    /** Executes the request, updates the loading state and reports the result. */
    suspend fun execute() {
        viewModel.loadingState.postValue(Constants.LoadingState.LOADING)
        // Pickup mode is inferred from the screen title, and isLoading is sent as false when the
        // loading flag is unset.
        val response = viewModel.cartRepository.pullBasket(
            basketId,
            viewModel.userRepository.addressLiveData.value?.areaId,
            viewModel.userRepository.addressLiveData.value?.id,
            isPickup = viewModel.screenTitle.value == "Pickup",
            isCheckout = true,
            isLoading = viewModel.isLoadingState.value ?: false
        )
        if (response.isSuccessful) {
            viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
            if (response.status) {
                if (response.data != null) {
                    // This reads the basket held before this response is stored further down, so
                    // the event describes the basket as it was before the request.
                    val basket = viewModel.cartRepository.basket.value
                    if (basket != null) {
                        val analytics = viewModel.analytics
                        val vendorId = BasketHelper.getVendorId(basket)
                        val vendorName = basket.partner.name
                        val category = BasketCategoryResolver.resolve(basket, Category.Companion)
                        // A null products string is logged as an empty string, so the Products
                        // entry is always present.
                        val products = productsString ?: ""
                        val total = basket.price.total
                        val deliveryCost = basket.deliveryFee.fee.toString()
                        val discount = BasketDiscountFormatter.format(basket)
                        val voucherCode = basket.vouchers.firstOrNull()?.code
                        // If no shared UserRepository exists yet, one is created and stored as the
                        // instance before the city is read.
                        var cityRepository = UserRepository.instance
                        if (cityRepository == null) {
                            cityRepository = UserRepository()
                            UserRepository.instance = cityRepository
                        }
                        val city = cityRepository.cityName
                        var areaRepository = UserRepository.instance
                        if (areaRepository == null) {
                            areaRepository = UserRepository()
                            UserRepository.instance = areaRepository
                        }
                        val area = areaRepository.areaName
                        val bundle = BundleFactory.create("Vendor_ID", vendorId, "Vendor_Name", vendorName)
                        bundle.putString(
                            "Category_Name",
                            AnalyticsBundle.addCategory(Category.Companion, category, bundle, "Category_ID", category)
                        )
                        bundle.putString("Products", products)
                        bundle.putString("Discount_Offer", discount)
                        bundle.putString("Voucher_Code", voucherCode)
                        bundle.putString("Delivery_Cost", deliveryCost)
                        bundle.putString("Source_Page", "Checkout")
                        bundle.putString("Area", area)
                        bundle.putString("City", city)
                        bundle.putInt("Value", total)
                        analytics.logEvent("Remove_From_Cart", bundle)
                    }
                    // A returned basket that reports itself empty is stored as null, the same as
                    // when no data came back.
                    if ((response.data as Basket).isBasketEmpty == false) {
                        viewModel.cartRepository.basket.setValue(response.data as Basket)
                    } else {
                        viewModel.cartRepository.basket.setValue(null)
                    }
                } else {
                    viewModel.cartRepository.basket.setValue(null)
                }
                // This runs whether the basket was stored or cleared, but not on a false status or
                // a failed request.
                onSuccess(true)
            } else {
                // The server declined the request, so its message is shown, or the generic error
                // text when the message is null.
                viewModel.apiResult.setValue(SingleEvent(APIResponse(
                    response.status,
                    response.message ?: viewModel.resources.getString(R.string.something_wents_wrong)
                ), null))
            }
        } else {
            viewModel.showNetworkError()
        }
    }
}
