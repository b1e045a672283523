package app.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventsManager
import app.cart.EventUtils
import app.dravano.requests.AppResources
import app.requests.GroupOrderRepository
import app.dravano.requests.SessionManager
import app.partner.PartnerViewModel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.restaurant.FoodCategory
import com.app.dravano.v2.models.restaurant.Item
import com.app.dravano.v2.models.restaurant.Restaurant
import com.app.dravano.v2.models.store.StoreSectionPosition
import kotlinx.coroutines.launch

/**
 * Handles fetching store details and the positions of its menu sections.
 */
class RestaurantViewModel(
    viewModelType: PartnerCategory,
    resources: AppResources,
    sessionRepository: SessionManager = SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start")
) : PartnerViewModel(viewModelType, resources) {

    val restaurantLiveData = MutableLiveData<Restaurant>()

    /**
     * Keys are FoodCategory(index, productClass) entries built by fillSectionPositions.
     */
    val sectionPositions: MutableMap<FoodCategory, StoreSectionPosition> = hashMapOf()
    /**
     * Holds each category's end index, in category order.
     */
    val sectionOffsets: MutableList<Int> = mutableListOf()

    /** Title of the item the product sheet shows. */
    val title: String?
        get() = restaurantItemLiveData.value?.title

    /**
     * Calculates how many times the same item is in basket.
     *
     * @param item Item to calculate.
     * @return Number of times the given item is in the basket.
     */
    fun getItemCountInBasket(item: Item): Int = basketLiveData.value?.users?.map { it.basketItems }?.flatten()?.filter { it.productId == item.id }?.sumOf { it.quantity } ?: 0

    /** Adds the product sheet's choice; [isWithReplacePartner] retries after the user agreed to replace the basket's partner. */
    fun addProductToBasket(
        parameters: HashMap<String, Any?>,
        isWithReplacePartner: Boolean,
        id: String,
        title: String,
        price: String,
        quantity: String
    ) = addToCart(
        body = parameters,
        isProductView = isWithReplacePartner,
        productId = id,
        productTitle = title,
        productValue = price,
        quantity = quantity.toIntOrNull() ?: 0
    )

    /**
     * Opens item page.
     *
     * @param item Item to open.
     */
    fun onClickMenuItem(item: Item) {
        // Product class of the category that contains the item, or null when no category holds it.
        pageSlug = restaurantLiveData.value?.products?.find { item in it.products }?.productClass

        // Tracking only happens when a partner is loaded, and it throws if EventsManager was never
        // created.
        currentPartner?.let {
            val eventsManager = EventsManager.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackProductSelected(
                it.id().toString(),
                it.partnerName(),
                Category.getType(it.partnerCategory),
                item.id.toString(),
                item.title,
                item.totalPrice.toString(),
                when (it.partnerCategory) {
                    // Source label for the event; categories not listed here send an empty string.
                    PartnerCategory.FOOD -> "HomepageFood"
                    PartnerCategory.PHARMA -> "HomepagePharma"
                    PartnerCategory.PANTRY -> "HomepagePantry"
                    else -> ""
                }
            )
        }

        restaurantItemLiveData.setValue(item)
        // The item is handed over before the navigation event is posted.
        EventUtils.postEvent("NAVIGATE_TO_ITEM_PAGE", null, navigationEvent)
    }

    /**
     * Opens a product link: loads partner [slug] for the user's area and selects the item that has the variant
     * [productVariantId] (or, failing that, that id) for the item page.
     */
    fun loadProduct(slug: String, partnerId: Int, productVariantId: Long) {
        vendorCode = slug
        currentId = partnerId
        viewModelScope.launch {
            addEvent.postValue(LoadingState.LOADING)
            val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
            val response = partnerRepository.fetchRestaurantDetailUserId(slug, userRepository.areaId)
            if (response.success) {
                restaurantLiveData.setValue(response.data)
                fillSectionPositions(this@RestaurantViewModel)
                currentPartner = restaurantLiveData.value?.partnerDict?.partner
                val items = response.data?.products.orEmpty().flatMap { it.products }
                restaurantItemLiveData.setValue(
                    items.firstOrNull { item -> item.variants.any { it.id.toLong() == productVariantId } }
                        ?: items.firstOrNull { it.id.toLong() == productVariantId }
                )
                addEvent.postValue(LoadingState.SUCCESS)
            } else {
                addEvent.postValue(LoadingState.FAILURE)
            }
        }
    }

    /**
     * Navigates to given slug.
     *
     * @param slug Slug to navigate to.
     * @param id Area id to load the details for.
     * @param isAdd True to report on the add event and open the partner page, false to report on the update event.
     */
    override fun navigateTo(slug: String, id: Int, isAdd: Boolean, replace: Boolean) {
        viewModelScope.launch {
            // isAdd decides which event reports the loading progress for this request.
            val loadingEvent = if (isAdd) addEvent else updateEvent
            loadingEvent.postValue(LoadingState.LOADING)
            val response = partnerRepository.fetchRestaurantDetailUserId(slug, id)

            if (response.success) {
                restaurantLiveData.setValue(response.data)
                fillSectionPositions(this@RestaurantViewModel)
                currentPartner = restaurantLiveData.value?.partnerDict?.partner

                // Only the add flow opens the partner page; an update only reports its state.
                if (isAdd)
                    openPartnerPage()

                loadingEvent.postValue(LoadingState.SUCCESS)
            } else {
                val sessionRepository = SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start")
                // A failure on first launch reports FAILURE; any other failure reports
                // NO_INTERNET.
                if (sessionRepository.isFirstLaunch)
                    loadingEvent.postValue(LoadingState.FAILURE)
                else
                    loadingEvent.postValue(LoadingState.NO_INTERNET)
            }
        }
    }

    /**
     * Handles given slug.
     *
     * @param slug Slug to handle.
     * @param overrideBranch Set if the branch must be overridden or not.
     */
    override fun handleSlug(slug: String, overrideBranch: Boolean) {
        vendorCode = slug
        // Clears the previous vendor's basket before the new one loads.
        basketLiveData.setValue(null)

        // Fails fast when the group order repository was never initialised
        GroupOrderRepository.instance
        val groupOrderId = PreferenceUtils.getGroupOrderAreaId(vendorCode)
        // A stored group-order area (any value but -1) takes priority over both the override flag
        // and the saved address.
        if (groupOrderId != -1)
            navigateTo(vendorCode.orEmpty(), groupOrderId, true)
        else if (overrideBranch) {
            // The shared user repository is created on first use
            val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
            navigateTo(vendorCode.orEmpty(), userRepository.areaId, true)
        }
        else viewModelScope.launch {
            addEvent.postValue(LoadingState.LOADING)
            // Without a saved address, this falls back to city id 1 and area id 0.
            val response = partnerRepository.fetchRestaurantDetail(
                vendorCode ?: return@launch,
                (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).addressLiveData.value?.cityId ?: 1,
                (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).addressLiveData.value?.areaId ?: 0
            )

            if (response.success) {
                restaurantLiveData.setValue(response.data)
                fillSectionPositions(this@RestaurantViewModel)
                currentPartner = restaurantLiveData.value?.partnerDict?.partner
                openPartnerPage()

                // SUCCESS is posted only after the partner page has been opened.
                addEvent.postValue(LoadingState.SUCCESS)
            } else
                addEvent.postValue(LoadingState.FAILURE)
        }
    }

    companion object {
        /**
         * Fill categories and sections.
         *
         * @param restaurantViewModel Restaurant view model that contains the details.
         */
        fun fillSectionPositions(restaurantViewModel: RestaurantViewModel) {
            // Example: with categories of 3 and 2 products, the sections are (0, 3) and (4, 6),
            // and the offsets are [3, 6].
            restaurantViewModel.sectionOffsets.clear()
            restaurantViewModel.sectionPositions.clear()
            var currentParent = 0
            restaurantViewModel.restaurantLiveData.value?.products?.forEachIndexed { pos, foodCategory ->
                val nextParent = currentParent + foodCategory.products.size

                restaurantViewModel.sectionOffsets.add(nextParent)
                restaurantViewModel.sectionPositions[FoodCategory(pos, foodCategory.productClass)] = StoreSectionPosition(currentParent, nextParent)

                // Each following section starts one slot past the end of the previous one.
                currentParent = nextParent + 1
            }
        }
    }
}
