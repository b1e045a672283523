/*
 * Keeps the dashboard's search filters in one MutableLiveData request and derives every chip state
 * and the paged partner list from it. Each chip LiveData maps that request through
 * FilterCheckMapper or FilterValueMapper. The same request goes into DashboardDataSourceFactory
 * together with hasAnyFilter, appConfigState, cuisines and a coroutine scope, and the factory's
 * paged output becomes pagedList. Reset methods edit the request object in place, set page 1 and
 * reassign it so every mapped LiveData recomputes, then post refreshSignal. Open and click
 * handlers only post filterEvent or navigationEvent values for the screen, and onCleared cancels
 * the scope's job.
 */
package app.dashboard2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import app.filters.FilterChipsViewModel
import app.paging.DashboardDataSourceFactory
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.DashboardItem
import com.app.dravano.v2.models.restaurant.Cuisine
import com.app.dravano.v2.ui.food.FoodFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class FoodDashboardViewModel(
    partnerCategory: PartnerCategory,
    // Shared repository instance, created on first use
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it }
) : ViewModel(), FilterChipsViewModel {

    val cuisines = MutableLiveData<List<Cuisine>>()
    val appConfigState: MutableLiveData<Constants.LoadingState> = MutableLiveData()

    // Holds the factory so reloadPartners can reach the data source it last published.
    val dataSourceFactory = MutableLiveData<DashboardDataSourceFactory>()

    // One request object is shared by every mapped LiveData and by the data source factory.
    // Mutators change it in place and then reassign it, because the reassignment is what notifies
    // observers.
    val filters: MutableLiveData<SearchRestaurantRequest>
    val filterEvent = MutableLiveData<FoodFilter>()
    // Posted true after every reset.
    val refreshSignal = MutableLiveData<Boolean>()

    /** True asks the screen to open the full filter sheet. */
    val showFilterSheet = MutableLiveData<Boolean>()

    /** The header's actions for the screen, each delivered once: SEARCH, LOCATION, CART or BACK. */
    val navigationEvent = MutableLiveData<SingleEvent<String>>()

    val hasAnyFilter: LiveData<Boolean>
    var pagedList: LiveData<PagedList<DashboardItem>>

    // Job for scope, which runs on Dispatchers.Default and is handed to the factory; the job is
    // cancelled in onCleared.
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    private val category: PartnerCategory
    var selectedPartner: BasePartner? = null

    // Title that FilterValueMapper shows when the delivery choice is blank or the fixed literal.
    val defaultDeliveryChoice = "Delivery"

    override val hasRatingsFilter: LiveData<Boolean>
    override val hasPriceFilter: LiveData<Boolean>
    override val hasDeliveryTimeFilter: LiveData<Boolean>
    override val hasDeliveryChoiceFilter: LiveData<Boolean>
    override val hasCuisinesFilter: LiveData<Boolean>
    override val hasXoomFilter: LiveData<Boolean>
    override val deliveryChoiceTitle: LiveData<String>

    // Order matters here: filters must exist before the maps read it, and hasAnyFilter must exist
    // before initPagedList passes it to the factory.
    init {
        this.category = partnerCategory
        // PANTRY, PHARMA and FOOD pass their own category, and any other category gives an empty
        // string.
        val restaurantCategory = when (partnerCategory) {
            PartnerCategory.PANTRY -> partnerCategory.category
            PartnerCategory.PHARMA -> partnerCategory.category
            PartnerCategory.FOOD -> partnerCategory.category
            else -> ""
        }
        val request = SearchRestaurantRequest(
            cityId = userRepository.cityId,
            areaId = userRepository.areaId,
            areaName = userRepository.areaName,
            partnerCategory = restaurantCategory
        )
        filters = MutableLiveData(request)

        // The mappers return Any, so each map result is cast. The value recomputes on every
        // filters emission while observed; for example, ratings 0 gives false.
        hasRatingsFilter = filters.map(FilterCheckMapper(this, 0)::apply) as LiveData<Boolean>
        hasPriceFilter = filters.map(FilterValueMapper(this, 0)::apply) as LiveData<Boolean>

        hasDeliveryTimeFilter = filters.map(FilterCheckMapper(this, 1)::apply) as LiveData<Boolean>
        hasDeliveryChoiceFilter = filters.map(FilterValueMapper(this, 1)::apply) as LiveData<Boolean>

        hasCuisinesFilter = filters.map(FilterCheckMapper(this, 2)::apply) as LiveData<Boolean>
        hasXoomFilter = filters.map(FilterValueMapper(this, 2)::apply) as LiveData<Boolean>

        hasAnyFilter = filters.map(FilterCheckMapper(this, 3)::apply) as LiveData<Boolean>

        // Only case 3 of FilterValueMapper yields a String, so this is the one String cast.
        deliveryChoiceTitle = filters.map(FilterValueMapper(this, 3)::apply) as LiveData<String>

        pagedList = initPagedList()
    }

    private fun initPagedList(): LiveData<PagedList<DashboardItem>> {
        val config = Constants.paginationConfig.build()
        val factory: DashboardDataSourceFactory =
            DashboardDataSourceFactory(
                filters,
                hasAnyFilter as LiveData<Boolean?>,
                appConfigState,
                scope,
                cuisines,
                category
            )
        // setValue needs the main thread, so the view model has to be created there.
        dataSourceFactory.setValue(factory)
        // Invalidating the current data source makes this LiveData build a fresh one from the
        // factory.
        return LivePagedListBuilder(factory, config).build()
    }

    // postValue delivers later on the main thread, and several posts made before delivery collapse
    // into the last value.
    override fun openDeliveryFilter() {
        filterEvent.postValue(FoodFilter.DELIVERY)
    }

    override fun openPriceFilter() {
        filterEvent.postValue(FoodFilter.PRICE)
    }

    override fun openTimeFilter() {
        filterEvent.postValue(FoodFilter.TIME)
    }

    override fun openRatingFilter() {
        filterEvent.postValue(FoodFilter.RATING)
    }

    override fun openXoomFilter() {
        filterEvent.postValue(FoodFilter.XOOM)
    }

    override val isFoodCategory: Boolean
        get() = category == PartnerCategory.FOOD

    // With no current request, this still assigns null and posts a refresh.
    override fun clearCuisinesFilter() {
        val searchRestaurantRequest = this.filters.value
        searchRestaurantRequest?.cuisinesFilter = ""
        searchRestaurantRequest?.page = 1
        filters.value = searchRestaurantRequest
        notifyFilterChanged()
    }

    override fun resetDeliveryTimeFilters() {
        val searchRestaurantRequest = this.filters.value
        searchRestaurantRequest?.deliveryDistanceMax = -1f
        searchRestaurantRequest?.deliveryTimeMin = -1
        searchRestaurantRequest?.deliveryTimeMax = -1
        searchRestaurantRequest?.page = 1
        filters.value = searchRestaurantRequest
        notifyFilterChanged()
    }

    fun hasCuisinesSelected(request: SearchRestaurantRequest) =
        request.cuisinesFilter.isNotEmpty() && request.cuisinesFilter.split(",").size > 0

    // A value of -1 marks a field as unset. deliveryTimeMin is not consulted, so a min of 10 with
    // max and distance at -1 gives false.
    fun hasDeliveryTimeFilters(request: SearchRestaurantRequest) =
        request.deliveryDistanceMax != -1f || request.deliveryTimeMax != -1

    /** Reloads the partner list from its first page with the current filters. */
    fun reloadPartners() {
        // Does nothing if the factory, its source or that source's value is null.
        dataSourceFactory.value?.sourceLiveData?.value?.invalidate()
    }

    fun notifyFilterChanged() {
        refreshSignal.postValue(true)
    }

    // Either a price category or a delivery charge other than -1 counts as a price filter.
    fun hasPriceFilters(request: SearchRestaurantRequest) =
        request.priceCategory != -1 || request.deliveryCharges != -1

    override fun resetPriceFilters() {
        val searchRestaurantRequest = this.filters.value
        searchRestaurantRequest?.priceCategory = -1
        searchRestaurantRequest?.deliveryCharges = -1
        searchRestaurantRequest?.page = 1
        filters.value = searchRestaurantRequest
        notifyFilterChanged()
    }

    override fun resetDeliveryChoice() {
        val searchRestaurantRequest = this.filters.value
        searchRestaurantRequest?.deliveryChoice = ""
        searchRestaurantRequest?.scheduleLater = -1
        searchRestaurantRequest?.page = 1
        filters.value = searchRestaurantRequest
        notifyFilterChanged()
    }

    override fun openCuisinesFilterAction() {
        filterEvent.postValue(FoodFilter.CUISINES)
    }

    fun onSearchClicked() {
        navigationEvent.postValue(SingleEvent("SEARCH", null))
    }

    fun onLocationClicked() {
        navigationEvent.postValue(SingleEvent("LOCATION", null))
    }

    fun onCartClicked() {
        navigationEvent.postValue(SingleEvent("CART", null))
    }

    fun onBackClicked() {
        navigationEvent.postValue(SingleEvent("BACK", null))
    }

    /** Sorting is part of the full filter sheet. */
    fun onSortClicked() {
        filterEvent.postValue(FoodFilter.ALL)
    }

    /** Clears every filter the chips show; each reset reloads from the first page. */
    fun onClearFiltersClicked() {
        // xoom is changed without a reassignment, and the resets that follow publish it. When this
        // is called on the main thread, filters emits five times but the five refreshSignal posts
        // reach observers as one delivery.
        filters.value?.xoom = false
        resetRatings()
        resetPriceFilters()
        resetDeliveryTimeFilters()
        clearCuisinesFilter()
        resetDeliveryChoice()
    }

    override fun resetRatings() {
        val searchRestaurantRequest = this.filters.value
        searchRestaurantRequest?.ratings = 0
        searchRestaurantRequest?.page = 1
        filters.value = searchRestaurantRequest
        notifyFilterChanged()
    }

    // Cancels scope, which the factory received.
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
