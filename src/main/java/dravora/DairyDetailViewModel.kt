/*
 * Holds a product detail screen's selections as LiveData and turns them into two repository calls.
 * Quantity changes, from the picker's limit callbacks or from setQuantity2, run
 * fetchPaymentOptions. That call needs non-empty days, a positive quantity and a product url, and
 * it publishes the delivery day count and the type 1 and type 2 payment options. subscribe either
 * emits an addToCart event or sends a request from CreateSubscriptionRequestBuilder to
 * setupSubscription. Both calls report progress through loadState.
 */
package dravora

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.ui.mapErrors
import com.app.dravano.application.Constants
import com.app.dravano.milkVertical.data.model.remote.SubscriptionPaymentOption
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.app.dravano.milkVertical.data.model.remote.dairyModifySubscription.request.SubscriptionPaymentRequest
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository
import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.v2.models.order.Basket
import app.viewmodel2.SingleEvent
import yb.CycleType
import java.time.DayOfWeek as DayOfWeekItem
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.basket.BasketErrorViewModel

/**
 * ViewModel for Dairy Detail that manages product details, quantity, and time slot selection.
 */
class DairyDetailViewModel(
    val resource: AppResources,
    val repository: IDairyRepository = DairyRepository.getInstance(),
    sessionRepository: SessionManager = SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start")
) : BasketErrorViewModel(), MaterialQuantityPicker.QuantityChangeListener {

    // region Properties
    val product = MutableLiveData<DairyProduct>()
    val quantity = MutableLiveData<Int>()
    /**
     * Holds the Int the payment option views set (the right option sets 2). The subscription
     * request passes it in its start date slot, so while it is null no request can be built.
     */
    val subscriptionError = MutableLiveData<Int>()
    val timeSlots = MutableLiveData<List<TimeSlot>>()
    val totalDeliveryDays= MutableLiveData<Int>()
    val firstPaymentOption = MutableLiveData<SubscriptionPaymentOption>()
    val secondPaymentOption = MutableLiveData<SubscriptionPaymentOption>()
    /**
     * Sent as DayOfWeek values, 1 for Monday through 7 for Sunday.
     */
    val frequencies = MutableLiveData<ArrayList<DayOfWeekItem>>()
    val selectedTimeSlot = MutableLiveData<TimeSlot>()
    // endregion

    // region State Flags
    var isExpanded=false
    var isCheckoutEnabled = MutableLiveData(false)
    // endregion

    // region Order State
    var basket: Basket? = null
    // endregion

    // region Callbacks
    override fun onQuantityIncremented(quantity: Int) {}
    // endregion

    // region QuantityChangeListener Implementation
    override fun onMinimumReached(currentQuantity: Int) {
        // Of the picker callbacks, only reaching the minimum or the maximum stores the quantity
        // and refetches; increments and plain updates are ignored.
        quantity.setValue(currentQuantity)
        fetchPaymentOptions()

    }
    override fun onMaximumReached(currentQuantity: Int) {
              quantity.setValue(currentQuantity)
        fetchPaymentOptions()

    }



    override fun onQuantityUpdated(quantity: Int) {}


    /**
     * The fragment's quantity chips call this with the chip's tag.
     */
    fun setQuantity2(quantity: Int) {
        this.quantity.setValue(quantity)
        fetchPaymentOptions()
    }
    // endregion

    // region Business Logic
    fun fetchPaymentOptions() {
        // Early return if frequencies are null
        val frequenciesList = frequencies.value ?: return
        // An empty day list clears the second option and subscriptionError, so no stale option or
        // subscription request remains after all days are deselected. A null list leaves
        // everything as it was.
        if (frequenciesList.isEmpty()) {
            secondPaymentOption.setValue(null)
            clearSubscriptionError()
            return
        }

        // Get required values
        val quantityValue = quantity.value ?: return
        // A zero or negative quantity fetches nothing and keeps the earlier options.
        if (quantityValue < 1) return

        val productValue = product.value
        val productUrl = productValue?.url ?: return

        // Extract frequency values from the non-null list
        val frequencyValues = frequenciesList.map { it.value }

        // For example, Monday and Wednesday with quantity 2 send "1,3", the custom cycle id, 2 and
        // the product url.
        val paymentRequest = SubscriptionPaymentRequest(
            frequencyValues.joinToString(","),
            CycleType.Custom.id,
            quantityValue,
            productUrl
        )

        viewModelScope.launch {
            repository.getPaymentOptions(paymentRequest)
                .onStart {
                    loadState.setValue(Constants.LoadingState.LOADING)
                }
                .mapErrors { _, _ ->
                    loadState.setValue(Constants.LoadingState.FAILURE)
                }
                .collect { response ->
                    loadState.setValue(Constants.LoadingState.SUCCESS)

                    this@DairyDetailViewModel.totalDeliveryDays.setValue(response.totalDeliveryDays)
                    val paymentOptions = response.paymentOptions

                    // Fewer than two options leaves the earlier payment options untouched, even
                    // though totalDeliveryDays is already updated.
                    if (paymentOptions.isEmpty() || paymentOptions.size < 2) return@collect

                    // Both a type 1 and a type 2 option must be present. They are posted, so
                    // observers see them once the main thread runs the posted task, not inline
                    // like the setValue calls above.
                    paymentOptions.find { it.paymentTypeId == 1 }?.let { monthlyOption ->
                        paymentOptions.find { it.paymentTypeId == 2 }?.let { singleOption ->
                            this@DairyDetailViewModel.firstPaymentOption.postValue(monthlyOption)
                            this@DairyDetailViewModel.secondPaymentOption.postValue(singleOption)
                        }
                    }
                }
        }
    }


    /**
     * Subscribe to a product or add one-time purchases to cart
     */
    fun subscribe() {
        val productValue = product.value ?: return
        // One-time purchases skip the network and only emit the addToCart event to the fragment's
        // navigation observer.
        if (productValue.isOneTimePurchase) {
            navigationEvent.setValue(
                SingleEvent("addToCart", null)
            )

        } else {
            viewModelScope.launch {
                // When some selection is missing the builder returns null, and nothing happens,
                // not even a LOADING state.
                CreateSubscriptionRequestBuilder(viewModel = this@DairyDetailViewModel).build()?.let { subscriptionRequest ->
                    repository.setupSubscription(subscriptionRequest, false)
                        .onStart {
                            loadState.setValue(Constants.LoadingState.LOADING)
                        }
                        .mapErrors { _, _ ->
                            loadState.setValue(Constants.LoadingState.FAILURE)
                        }
                        .collect {
                            // The response is not read; success only updates loadState.
                            loadState.setValue(Constants.LoadingState.SUCCESS)
                        }
                }
            }
        }
    }

    fun clearSubscriptionError() {
            subscriptionError.setValue(null)

    }
    // endregion
}
