/*
 * Holds the state behind the festival screen. It loads the festival details for the user's address
 * once, reports progress through addEvent and publishes the result on detailResponse. The adapter
 * callbacks share one selectedCategory, so only one category carries a quantity at a time, and
 * binding an item clears it. addToCart needs a slot from onTimeSelected; it logs an analytics
 * event when slot, category and details are all present, then builds the cart request.
 * handleSession refreshes the basket for the current address.
 */
package app.festival.ui

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventsManager
import app.dravano.requests.AppResources
import app.festival2.FestivalAdapter
import app.livedata.SingleLiveEvent
import app.partner.PartnerViewModel
import app.store.ui.BasketUpdateCallback
import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.core.NullDataException
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.festival.model.FestivalDaysModel
import com.app.dravano.festival.model.FestivalTimeModel
import com.app.dravano.festival.model.request.FestivalDetail
import com.app.dravano.festival.model.response.FestivalCategory
import com.app.dravano.festival.model.response.FestivalDetailResponse
import com.app.dravano.festival.model.response.FestivalTimeSlots
import com.app.dravano.festival.model.response.Slot
import com.app.dravano.festival.repository.FestivalRepository
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.random.Random

class FestivalViewModel(
    resourcesRepository: AppResources,
    partnerCategory: PartnerCategory = PartnerCategory.FESTIVAL,
    val festivalRepository: FestivalRepository = FestivalRepository.getInstance()
) : PartnerViewModel(
    partnerCategory,
    resourcesRepository
), FestivalAdapter.FestivalAdapterListener {

    /**
     * Exposed mutably as well as through selectedSlot; it stays null until onTimeSelected runs,
     * and while it is null addToCart does nothing.
     */
    val selectedSlotData = MutableLiveData<Slot?>()

    val selectedSlot: LiveData<Slot?> = selectedSlotData

    private val detailResponseData = MutableLiveData<FestivalDetailResponse?>()

    val detailResponse: LiveData<FestivalDetailResponse?> = detailResponseData

    val timeSlotsData = MutableLiveData<List<FestivalTimeSlots>?>()

    val timeSlots: LiveData<List<FestivalTimeSlots>?> = timeSlotsData
    val notifyMeEvent = SingleLiveEvent<Boolean>()
    var currentTimeSlot: String = ""
    var currentDay: String = ""
    /**
     * The one category allowed to hold a quantity; null means nothing is chosen and any item may
     * take the selection.
     */
    var selectedCategory: FestivalCategory? = null

    private val quantityChangedData = MutableLiveData<Boolean>()

    val quantityChanged: LiveData<Boolean> = quantityChangedData

    val cartItemsData = MutableLiveData<Boolean?>(null)
    /** The festival partner, stored in itemCount when the details load. */
    val partnerId: Int? get() = itemCount
    val festivalDays = ArrayList<FestivalDaysModel>()
    val festivalTimes = ArrayList<FestivalTimeModel>()

    fun loadFestivalDetails() {

        // Details load at most once: a stored response ends the call, while a NullDataException
        // result leaves it null so a later call fetches again.
        if (detailResponse.value != null) {
            return
        }
        // Without a saved address there is no area to ask for, so the call returns without
        // touching the loading state.
        val address = userRepository.addressLiveData.value ?: return
        val festivalDetail = FestivalDetail(
            areaId = address.areaId,
            partnerCategory = PartnerCategory.FESTIVAL.category
        )

        viewModelScope.launch {

            val flow1 =
                festivalRepository.responseToFlow { festivalRepository.getFestivalDetails(festivalDetail) }

            // LOADING is set before the first value is collected, so observers see it even when
            // the request fails.
            flow1.onStart {
                addEvent.value = Constants.LoadingState.LOADING
            }.onError { _, e ->
                // No data is treated as an empty, successful load
                if (e is NullDataException) {
                    addEvent.value = Constants.LoadingState.SUCCESS
                    detailResponseData.value = null
                } else {
                    // Other errors report FAILURE and keep whatever detailResponse already holds.
                    addEvent.value = Constants.LoadingState.FAILURE
                }
            }.collect {
                addEvent.value = Constants.LoadingState.SUCCESS
                // partnerId reads itemCount, so it is set before detailResponse is published and
                // observers of the details see the matching partner.
                itemCount = it.partnerId
                // With showDonation, a fixed donation entry is appended to the end of the
                // response's own categories list before it is published.
                if (it.showDonation) {
                    val donateCategory = FestivalCategory(
                        "Donate Qurbani hissa and more to the charity of your choice",
                        null,
                        Random.nextInt(),
                        "https://cdn.example/media/images/Mask_group.png",
                        false,
                        "Donate to Charity",
                        0,
                        null,
                        true
                    )
                    it.categories.add(donateCategory)
                }
                detailResponseData.value = it
            }
        }
    }

    override fun onQuantityChanged(
        item: FestivalCategory,
        notifyMeUpdatesCallback: BasketUpdateCallback,
        position: Int,
        quantity: Int
    ) {

        // A change is taken only for the selected item or when none is selected; for example, with
        // A selected at 2, changing B to 1 is ignored and quantityChanged is not updated.
        if (selectedCategory == null || selectedCategory == item) {
            selectedCategory = item;
            item.quantity = quantity
            quantityChangedData.value = true
        }
    }

    /**
     * Refreshes the basket for the current address; postValue lets this suspend function update
     * LiveData off the main thread.
     */
    override suspend fun handleSession(isLogin: Boolean) {

        val response = cartRepository.updateBasket(
            userRepository.addressLiveData.value?.areaId,
            userRepository.addressLiveData.value?.id,
            null,
            false,
            false
        )


        // A failed HTTP call reports FAILURE; a successful call whose status is false changes
        // nothing.
        if (response.isSuccessful.not()) {
            updateEvent.postValue(Constants.LoadingState.FAILURE)
            return
        }

        if (response.status) {
            response.data?.let {

                (basketLiveData as MutableLiveData<Any?>).postValue(it)
            } ?: kotlin.run {
                updateEvent.postValue(Constants.LoadingState.FAILURE)
            }
        }
    }

    /**
     * Same selection rule as onQuantityChanged; the given quantity, even zero, is stored and the
     * item stays selected.
     */
    override fun onItemRemoved(
        item: FestivalCategory,
        quantity: Int,
        notifyMeUpdatesCallback: BasketUpdateCallback,
        position: Int
    ) {

        if (selectedCategory == null || selectedCategory == item) {
            selectedCategory = item
            item.quantity = quantity
            quantityChangedData.value = true
        }
    }

    /**
     * Binding any item drops the selection: the old category's quantity goes to 0 and
     * quantityChanged turns false, so canAddItem accepts every item again.
     */
    override fun onItemBound(
        item: FestivalCategory,
        notifyMeUpdatesCallback: BasketUpdateCallback,
        position: Int
    ) {

        selectedCategory?.quantity = 0
        selectedCategory = null
        quantityChangedData.value = false
    }

    override fun getProductQuantityForRecord(productId: Int): Int {
        // Only the selected category reports its quantity; every other product id, and any id when
        // nothing is selected, reads 0.
        return if (selectedCategory != null && productId == selectedCategory?.id)
            selectedCategory?.quantity ?: 0
        else
            0
    }

    override fun canAddItem(item: FestivalCategory): Boolean {
        return selectedCategory == null || selectedCategory == item
    }

    override fun onItemClicked(storeItem: FestivalCategory, position: Int) {

    }

    /** The tapped time slot becomes the selected one. */
    fun onTimeSelected(slot: Slot) {
        selectedSlotData.value = slot
    }

    override fun onCartUpdated() {
        notifyMeEvent.setValue(true)
    }

    /**
     * Both steps need a selected slot: the analytics event is sent only when category and details
     * are also present, while the cart request runs even with no category.
     */
    fun addToCart(isReplace: Boolean) {

        selectedSlot.value?.let { selectedTimeSlot ->
            selectedCategory?.let { category ->
                detailResponse.value?.let {
                    val partnerId = it.partnerId
                    val eventsManager = EventsManager.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    val bundle = Bundle()
                    bundle.putInt("Product_ID", category.id)
                    bundle.putString("Product_Name", category.name)
                    bundle.putInt("Partner_Id", partnerId)
                    bundle.putLong("Product_Price", category.price)
                    bundle.putInt("Product_Quantity", category.quantity)
                    bundle.putString("Festival_Day", currentDay)
                    bundle.putString("Festival_Time", selectedTimeSlot.time)
                    eventsManager.sendEvent("Qurbani_Select_TimeSlot", bundle)
                }
            }
        }

        selectedSlot.value?.let { selectedTimeSlot ->

            val params = HashMap<String, Any?>()
            params["url"] = selectedTimeSlot.getProductUrl()
            // With no category selected the request asks for a quantity of 1.
            params["quantity"] = selectedCategory?.quantity ?: 1
            params["instructions"] = ""
            params["stockrecord"] = selectedTimeSlot.stockRecordID

            // Named arguments pick the other addToCart overload; isReplace travels as
            // isProductView and the slot time fills both title and value.
            addToCart(
                body = params,
                isProductView = isReplace,
                productId = selectedTimeSlot.id.toString(),
                productTitle = selectedTimeSlot.time,
                productValue = selectedTimeSlot.time,
                skipRefresh =  selectedCategory?.quantity.toString()
            )


        }
    }
}
