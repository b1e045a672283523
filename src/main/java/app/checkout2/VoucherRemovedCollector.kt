/*
 * Removes a voucher from the basket through the cart repository, emits the result to a flow
 * collector, and on success logs an analytics event that describes the basket. The network call
 * runs on the repository's dispatcher. A failed, unsuccessful or empty response is emitted as
 * Absent with the server message, and nothing is logged. On success the Present value is emitted
 * before the event bundle is built, so collectors already have the basket when analytics work
 * begins.
 */
package app.checkout2

import app.analytics.AnalyticsBundleKt
import app.checkout.state.OptionalValue
import app.observers.BundleFactory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.order.Basket
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * Holds the per-call inputs: the voucher code to remove and two flags that are passed unchanged to
 * the repository call.
 */
class VoucherRemovedCollector(
    private val voucherCode: String,
    private val dependencies: CheckoutDependencies,
    private val includeFees: Boolean,
    private val includeTax: Boolean,
) {

    /**
     * Removes the voucher, emits the resulting basket and logs the "Voucher_Removed" event.
     */
    suspend fun collect(collector: FlowCollector<OptionalValue<Basket>>) {
        // The request parameters carry only the voucher code, under the "code" key.
        val params = HashMap<String, String>().apply { put("code", voucherCode) }
        val cartRepository = dependencies.cartRepository
        // Area and address ids come from the current LiveData value and are null when no address
        // is set; they are passed on as they are.
        val areaId = dependencies.userRepository.addressLiveData.value?.areaId
        val addressId = dependencies.userRepository.addressLiveData.value?.id
        // Reuses the shared UserRepository instance, or creates and stores one if none exists, so
        // the city and area lookups below read the same instance.
        val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
        val cardId = userRepository.cardId
        // withContext runs the request on the repository's dispatcher and resumes on the caller's
        // context before any emit.
        val response = withContext(cartRepository.dispatcher) {
            cartRepository.removeVoucher(params, areaId, addressId, cardId, includeFees, true, includeTax)
        }
        // Any one of the three checks ends the call with Absent. For example, an HTTP success with
        // status false still emits Absent carrying response.message.
        if (!response.isSuccessful || !response.status || response.data == null) {
            return collector.emit(OptionalValue.Absent(message = response.message))
        }
        // A payload that is not a Basket is treated like a failed response.
        val basket = response.data as? Basket
            ?: return collector.emit(OptionalValue.Absent(message = response.message))
        collector.emit(OptionalValue.Present(response.data))
        val eventsManager = dependencies.eventsManager
        val vendorId = BasketHelper.getVendorId(basket)
        val vendorName = basket.partner.name
        val category = BasketCategoryResolver.resolve(basket, Category)
        val products = basket.usersProducts
        val total = basket.price.total
        val deliveryCost = basket.deliveryFee.fee.toString()
        val discount = BasketDiscountFormatter.format(basket)
        val voucherValue = BasketDiscountFormatter.format(basket)
        val cityName = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cityName
        val areaName = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).areaName
        // The bundle starts with the vendor id and name pairs, and the remaining keys are added
        // below.
        val bundle = BundleFactory.create("Vendor_ID", vendorId, "Vendor_Name", vendorName)
        bundle.putString("Category_Name", AnalyticsBundleKt.putCategory(Category, category, bundle, "Category_ID", category))
        bundle.putString("Products", products)
        bundle.putString("Discount_Offer", discount)
        bundle.putString("Voucher_Code", voucherCode)
        bundle.putString("Voucher_Discount", voucherValue)
        bundle.putString("Delivery_Cost", deliveryCost)
        bundle.putString("Source_Page", "Checkout")
        bundle.putString("Area", areaName)
        bundle.putString("City", cityName)
        // Value is stored as an int, while the other fields are strings.
        bundle.putInt("Value", total)
        eventsManager.logEvent("Voucher_Removed", bundle)
    }
}
