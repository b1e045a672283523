package app.gift.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.EventUtils
import app.partner.PartnerViewModel
import app.dravano.requests.AppResources
import app.ui.mapErrors
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.gift.data.model.GiftPartner
import com.app.dravano.gift.data.model.GiftTimeSlots
import com.app.dravano.gift.data.model.GiftVerticalResponse
import com.app.dravano.gift.data.repositories.GiftRepositoryImp
import gift.api.GiftService
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GiftViewModel constructor(
    category: PartnerCategory,
    resources: AppResources,
    val repository: GiftService = GiftRepositoryImp.instance
) : PartnerViewModel(category, resources) {
    val verticalResponse = MutableLiveData<GiftVerticalResponse>()
    val partners = MutableLiveData<List<GiftPartner>>()
    val timeSlots = MutableLiveData<GiftTimeSlots>()
    val startDate = MutableLiveData<Int?>(null)
    /** Click listener of the listing screen now showing this data; its fragment clears it with its view. */
    val uiScreenListener = MutableLiveData<View.OnClickListener?>()
    /** The class of the product group the opened product came from, shown on its sheet. */
    var productClass: String? = null

    /** Adds the gift sheet's choice; [shouldClear] retries after the user agreed to replace the basket's partner. */
    fun addItemToBasket(
        data: HashMap<String, Any?>,
        shouldClear: Boolean,
        id: String,
        title: String,
        price: String,
        quantity: String
    ) = addToCart(
        body = data,
        isProductView = shouldClear,
        productId = id,
        productTitle = title,
        productValue = price,
        quantity = quantity.toIntOrNull() ?: 0
    )

    /**
     * Every load overwrites the loadState that the partner and vertical loaders also set, so
     * the last flow to report decides what the screen shows.
     */
    fun loadTimeSlots(start: Long, end: Long) {
        viewModelScope.launch {
            repository.fetchGiftTimeSlots(start, end)
                .onStart { loadState.value = LoadingState.LOADING }
                .mapErrors { _, _ -> loadState.value = LoadingState.FAILURE }
                .collect {
                    loadState.value = LoadingState.SUCCESS
                    // Only the first loaded range sets the start date
                    if (startDate.value == null) {
                        startDate.value = it.startDate
                    }
                    // The slots are replaced on every successful load, while startDate keeps the
                    // value from the first one.
                    timeSlots.value = it
                }
        }
    }

    override fun handleSlug(slug: String, clean: Boolean) {
        vendorCode = slug
        // The old basket is cleared on every call, even when the new slug is null or empty.
        basketLiveData.value = null
        // A null or empty slug stores the code but posts no navigation event.
        if (!vendorCode.isNullOrEmpty()) {
            viewModelScope.launch {
                // addEvent goes to LOADING before the navigation event is posted.
                addEvent.value = LoadingState.LOADING
                EventUtils.postEvent("NAVIGATE_TO_PRODUCTS_LISTING_SCREEN", null, navigationEvent)
            }
        }
    }

}
