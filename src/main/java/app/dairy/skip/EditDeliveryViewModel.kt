package app.dairy.skip

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dravano.requests.AppResources
import app.ui.mapErrors
import app.ui.quantity.BaseDairyViewModel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.OrderState
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NextDeliveryModel
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.request.EditDailyDeliveryRequest
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * State of one dairy delivery card (the subscription screen's next delivery, or a calendar day):
 * the delivery as the server has it ([originalDelivery]) and as shown and edited ([deliveries]).
 * Skipping and updating go to the repository; errors are posted on errorEvent.
 */
class EditDeliveryViewModel(
    resources: AppResources,
    val repository: IDairyRepository = DairyRepository.getInstance()
) : BaseDairyViewModel(resources) {

    /** The delivery as last received from the server. */
    val originalDelivery = MutableLiveData<NextDeliveryModel?>()

    /** The delivery shown on the card; edits change its info in place. */
    val deliveries = MutableLiveData<NextDeliveryModel?>()

    /** True while the shown delivery is skipped. */
    val isSkipped = MutableLiveData(false)

    /**
     * True when the shown delivery differs from the server's, which is when the card's update
     * button is fully shown and usable.
     */
    val isLoading = MutableLiveData(false)

    /** The shown delivery's date, e.g. "Mon, 04 Mar 2024". */
    val dateText = MutableLiveData<String>()

    /** On the subscription screen a skip moves the card on to the following delivery. */
    val autoFetchNextDelivery = ObservableBoolean(false)

    val partnerId = ObservableInt()

    private var quantityUnit: String? = null

    /** A null unit keeps the one set before. */
    fun gotUom(uom: String?) {
        if (uom != null) {
            quantityUnit = uom
            updateUom(uom)
        }
    }

    /** The unit set through gotUom, or "" before one is set. */
    fun getQuantityUnit(): String = quantityUnit.orEmpty()

    /** A null unit is formatted as "". */
    @JvmName("formatQuantityOrEmpty")
    fun formatQuantity(quantity: Int, uom: String?): String = formatQuantity(quantity, uom.orEmpty())

    /**
     * Shows [delivery] as the server's state: a copy is kept as the original, so edits to the
     * shown delivery can be told apart from it.
     */
    fun showDeliveryWithDefaults(delivery: NextDeliveryModel) {
        originalDelivery.value = delivery.copyOriginalValue()
        deliveries.value = delivery
        val info = delivery.deliveryInfo
        isSkipped.value = info?.deliveryStatus == OrderState.SKIP
        dateText.value = info?.let {
            // The date is in seconds.
            SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH).format(Date(it.date * 1000L))
        } ?: ""
        isLoading.value = false
    }

    /** Shows [delivery] again, e.g. the original after a failed change; null leaves the card as it is. */
    fun onDeliveryFetched(delivery: NextDeliveryModel?) {
        delivery?.let { showDeliveryWithDefaults(it.copyOriginalValue()) }
    }

    /** Marks whether the shown delivery now differs from the server's. */
    fun onDeliveryEdited() {
        isLoading.value = originalDelivery.value != deliveries.value
    }

    /**
     * Skips the shown delivery, or takes a skipped one back. With autoFetchNextDelivery the skip
     * goes to the server's skip call; otherwise the delivery is updated with the new status.
     */
    fun toggleSkip() {
        val info = deliveries.value?.deliveryInfo ?: return
        val skip = isSkipped.value != true
        info.deliveryStatus = if (skip) {
            OrderState.SKIP
        } else {
            // A delivery that was skipped on the server becomes pending again.
            originalDelivery.value?.deliveryInfo?.deliveryStatus?.takeIf { it != OrderState.SKIP }
                ?: OrderState.PENDING
        }
        isSkipped.value = skip
        viewModelScope.launch { SkipDeliveryFlow(this@EditDeliveryViewModel)() }
    }

    /** Sends the delivery's quantity, time slot and status; the answer becomes the shown delivery. */
    suspend fun updateDailyDelivery(info: DailyDeliveryModel) {
        val loading = ShowLoadingForUpdate(this)
        repository
            .updateDailyDelivery(
                info.orderId,
                EditDailyDeliveryRequest(info.quantity, info.timeSlot.id, info.deliveryStatus.status)
            )
            .onStart { with(loading) { this@onStart.invoke() } }
            .mapErrors(SkipSuccessHandler(this))
            .collect(SkipDeliveryCollector(this))
    }
}
