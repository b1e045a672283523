/*
 * Holds the dairy screen's state as LiveData: the partner response, the three product options
 * taken from it, the current selection and its quantity. onProductOptionSelected maps a clicked
 * view id to one of the stored options, records its max quantity in companion fields, and reports
 * the choice to analytics. isPaymentPending reads only the partner's last subscription.
 */
package app.dairy.details

import androidx.lifecycle.MutableLiveData
import app.analytics.EventsManager
import app.basket.BasketErrorViewModel
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository
import com.app.dravano.milkVertical.enums.SubscriptionPaymentStatus
import com.app.dravano.v2.enums.Category
import app.dravano.requests.SessionManager

/**
 * Construction throws IllegalStateException when SessionManager.instance is null.
 */
class DairyViewModel(
    val repository: IDairyRepository = DairyRepository.getInstance(),
    sessionManager: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start")
) :  BasketErrorViewModel(){
    val partnerDetails = MutableLiveData<DairyPartnerDetailsResponse>()
    var singleProduct = MutableLiveData<DairyProduct>()
    var subscriptionProduct = MutableLiveData<DairyProduct>()
    var sampleProduct = MutableLiveData<DairyProduct>()
    val selectedProduct = MutableLiveData<DairyProduct>()
    val milkQuantity = MutableLiveData<Int>()
    // The grocery product the dairy screen links to (its groceryProductURL opens in the browser).
    val groceryProduct = MutableLiveData<DairyProduct>()


    /**
     * Shared by every instance. Each field keeps the last non-null maxQuantity seen, 10 and 99 at
     * the start. For example, a subscription product with maxQuantity 5 leaves lowMaxQuantity at 5
     * until another selection changes it.
     */
    companion object {
        var lowMaxQuantity = 10
        var highMaxQuantity = 99

    }

    fun onProductOptionSelected(viewId: Int) {
        // The quantity is reset before the new option is chosen, even when the id matches none of
        // the options.
        milkQuantity.value = 0
        when (viewId) {
            R.id.sample_view -> {
                selectedProduct.value = sampleProduct.value
            }
            R.id.subscription_view -> {
                val product = subscriptionProduct.value
                lowMaxQuantity = product?.maxQuantity ?: lowMaxQuantity
                selectedProduct.value = product
            }
            R.id.one_time_view -> {
                val value = singleProduct.value
                highMaxQuantity = value?.maxQuantity ?: highMaxQuantity
                selectedProduct.value = value
            }
        }
        // Tracked only when both a selection and partner details are present.
        val product = selectedProduct.value
        product?.run {
            partnerDetails.value?.run {
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.trackProductSelected(
                    this.partnerId.toString(), this.partnerName,
                    Category.DAIRY, product.id.toString(),
                    product.productName, "${product.price.priceToShow}", "Dairy Screen"
                )
            }
        }
    }

    /**
     * False when there are no details or no last subscription. True when payment is due or the
     * status string equals FORWARDED_TO_CAPTURE's value.
     */
    fun isPaymentPending(): Boolean {
        val lastSubscription = partnerDetails.value?.lastSubscription
        return lastSubscription?.let {
            it.isPaymentDue || it.paymentInfo?.paymentStatus == SubscriptionPaymentStatus.FORWARDED_TO_CAPTURE.value
        } ?: false
    }

    /**
     * Pairs the chosen product with the quantity handed to the activity's selection listener.
     */
    data class SelectedDairyProduct(val product: DairyProduct, val quantity: Int)

}
