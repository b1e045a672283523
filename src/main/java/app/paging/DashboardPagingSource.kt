/*
 * Supplies a paged partner list for a dashboard screen to the Paging library, and puts banner,
 * food tile and filters rows ahead of the partners on the first page. loadInitial blocks its
 * thread while the banner, tile and partner searches run as coroutines in viewModelScope. It then
 * merges their results in a fixed order and reports one loading state. loadAfter fetches each
 * later page through a Retrofit callback. Both paths write page values onto the request held in
 * searchParamsRequest, push cuisines into cuisinesLiveData and report progress through
 * loadingState. FetchFoodTiles reads and writes this object's public fields.
 */
package app.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.app.dravano.application.Constants
import com.app.dravano.application.Constants.LoadingState.EMPTY
import com.app.dravano.application.Constants.LoadingState.EMPTY_WITH_ACTION
import com.app.dravano.application.Constants.LoadingState.FAILURE
import com.app.dravano.application.Constants.LoadingState.LOADING
import com.app.dravano.application.Constants.LoadingState.SKELETON_LOADING
import com.app.dravano.application.Constants.LoadingState.SUCCESS
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.RestaurantListResponse
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.food.DashboardItem
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.v2.models.food.FoodType.BANNERS
import com.app.dravano.v2.models.food.FoodType.PARTNERS
import com.app.dravano.v2.models.food.getTitle
import com.app.dravano.v2.models.restaurant.Cuisine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import prescriptions.PrescriptionsRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keys are page numbers, and a null key returned from a load ends paging in that direction.
 */
class DashboardPagingSource(
    val searchParamsRequest: MutableLiveData<SearchRestaurantRequest>,
    val filterStatus: LiveData<Boolean?>,
    val loadingState: MutableLiveData<Constants.LoadingState>,
    val viewModelScope: CoroutineScope,
    val cuisinesLiveData: MutableLiveData<List<Cuisine>>,
    val partnerCategory: PartnerCategory,
    prescriptionsRepository: PrescriptionsRepository = PrescriptionsRepository.instance
) : PageKeyedDataSource<Int, DashboardItem>() {

    /**
     * Shared with FetchFoodTiles, which sends its tile request through this same instance.
     */
    val networkManager: NetworkManager = NetworkManager.getInstance()
    /**
     * Resolved on first use, which happens inside the partner-search coroutine in loadInitial.
     */
    val userRepository by lazy {
        UserRepository.getInstance()
    }
    /**
     * Written by the partner search in loadInitial and read only after that task is awaited, so
     * the state choice sees this load's value.
     */
    var prescriptionRequired = false
    /**
     * Each FetchFoodTiles run resets this to 0 and then raises it to the highest tile sort_order.
     */
    var maxSortOrder = 0

    /**
     * Every partner row gets this shared title, and categories other than FOOD, PANTRY and PHARMA
     * get an empty one.
     */
    fun getCategoryTitle(): String = when (partnerCategory) {
        PartnerCategory.FOOD -> FoodType.ALL_RESTAURANT.getTitle()
        PartnerCategory.PANTRY -> FoodType.ALL_STORES.getTitle()
        PartnerCategory.PHARMA -> FoodType.ALL_PHARMACIES.getTitle()
        else -> ""
    }

    /**
     * Filters row for store categories; its id of -1 differs from the id 1 of the filters row that
     * loadInitial adds for FOOD.
     */
    fun createFiltersItem(): DashboardItem {
        return DashboardItem(FoodType.FILTERS, id = -1)
    }

    /**
     * loadInitial always passes null as the previous key, so there is no earlier page to load
     * here.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, DashboardItem>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, DashboardItem>
    ) {
        // postValue is used because this runs off the main thread; the response later replaces the
        // state with SUCCESS or FAILURE.
        loadingState.postValue(LOADING)
        // A request must already be set; page and size are written onto the shared object, so they
        // stay on it for later loads.
        val request = searchParamsRequest.value!!
        request.pageSize = params.requestedLoadSize
        request.page = params.key

        networkManager.execute(
            networkManager.searchRestaurants(request),
            object : Callback<RestaurantListResponse> {
                override fun onFailure(call: Call<RestaurantListResponse>, t: Throwable) {
                    loadingState.value = FAILURE
                }

                override fun onResponse(
                    call: Call<RestaurantListResponse>,
                    response: Response<RestaurantListResponse>
                ) {
                    // A failed HTTP status and a transport failure both end in FAILURE, and in
                    // neither case is callback.onResult called.
                    if (response.isSuccessful) {
                        loadingState.value = SUCCESS
                        // A missing body or data leaves the state at SUCCESS without delivering a
                        // page.
                        response.body()?.data?.apply {
                            // Paging stops once the loaded key equals total_page_count: key 2 of 3
                            // gives next key 3, and key 3 of 3 gives null.
                            val nextPage = if (params.key != this.total_page_count)
                                params.key + 1 else null
                            val partners = this.partners
                            // Each page replaces the cuisine list with the one sent alongside it.
                            cuisinesLiveData.value = this.cuisines
                            val items = ArrayList<DashboardItem>()

                            partners.forEach {
                                items.add(
                                    DashboardItem(
                                        type = PARTNERS,
                                        title = getCategoryTitle(),
                                        item = it,
                                        id = it.id
                                    )
                                )
                            }

                            // Later pages hold only partner rows, so banners, tiles and filters
                            // appear only on the first page.
                            callback.onResult(
                                items,
                                nextPage
                            )
                        }
                    } else {
                        loadingState.value = FAILURE
                    }
                }

            }
        )
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, DashboardItem>
    ) {
        // runBlocking holds the fetch thread until every task below has been awaited, so
        // callback.onResult always receives the full first page.
        runBlocking {
            // The initial load runs on the paging fetch thread: the states are posted to the main thread.
            loadingState.postValue(SKELETON_LOADING)
            val items = ArrayList<DashboardItem>()
            val startTime = System.currentTimeMillis()

            // The value is lazy, so the banner coroutine starts only when a branch of the category
            // when below reads it; other categories never launch it.
            val banners by lazy {
                viewModelScope.async(CoroutineName("banners")) {
                    val list = ArrayList<DashboardItem>()
                    // Banners are skipped while the filter status is true or the category has no
                    // bannerType, and the result is then an empty list.
                    if (filterStatus.value != true && partnerCategory.bannerType != null) {
                        // Creates and stores a UserRepository when none exists, so that the area
                        // id of the address can be read; a null area id is passed on unchanged.
                        var repository = UserRepository.instance
                        if (repository == null) {
                            repository = UserRepository()
                            UserRepository.instance = repository
                        }
                        val response = networkManager.execute(
                            networkManager.getBanners(partnerCategory.bannerType,
                                repository.addressLiveData.value?.areaId)
                        )
                        if (response.isSuccessful) {
                            response.body()?.data?.apply {
                                // All banners go into a single BANNERS row whose id is the list's
                                // hash code, and an empty list adds no row.
                                if (this.isNotEmpty())
                                    list.add(
                                        DashboardItem(
                                            type = BANNERS,
                                            banners = this,
                                            id = this.hashCode()
                                        )
                                    )
                            }
                        }
                    }
                    list
                }
            }

            val foodTiles by lazy {
                viewModelScope.async {
                    // FetchFoodTiles receives this paging source and reads filterStatus and
                    // networkManager from it.
                    FetchFoodTiles(this@DashboardPagingSource).invoke()
                }
            }

            // Tasks are awaited in the order they are added, so banners come before food tiles,
            // and both come before partners. Reading the lazy values here starts those coroutines
            // before the partner search is launched, so all of them run at once.
            val otherTasks = ArrayList<Deferred<ArrayList<DashboardItem>>>()
            when (partnerCategory) {
                PartnerCategory.FOOD -> {
                    otherTasks.add(banners)
                    otherTasks.add(foodTiles)
                }
                PartnerCategory.PANTRY -> otherTasks.add(banners)
                PartnerCategory.PHARMA -> otherTasks.add(banners)
                else -> {}
            }

            val allRestaurantsTask = viewModelScope.async(CoroutineName("allRestaurantsTask")) {
                // The first page uses the page value already on the request, not a key from
                // Paging.
                val request = searchParamsRequest.value!!
                request.pageSize = params.requestedLoadSize
                val response = networkManager.execute(
                    networkManager.searchRestaurants(request)
                )

                // This is set before the response is checked, so it is updated even when the
                // search fails.
                prescriptionRequired = userRepository.hasCategory(request.partnerCategory)

                if (response.isSuccessful) {
                    response.body()?.data?.run {
                        cuisinesLiveData.postValue(this.cuisines)
                        val partners = this.partners
                        val partnerItems = ArrayList<DashboardItem>()

                        partners.forEach {
                            partnerItems.add(
                                DashboardItem(
                                    type = PARTNERS,
                                    title = getCategoryTitle(),
                                    item = it,
                                    id = it.id
                                )
                            )
                        }

                        // For example, page 1 of 3 gives next key 2, and page 3 of 3 gives null.
                        val nextPage =
                            if (page < total_page_count)
                                page + 1
                            else
                                null

                        // Only a successful response with data returns here; otherwise the
                        // fallback pair below returns an empty list with key 0.
                        return@async Pair(partnerItems, nextPage)
                    }
                }
                Pair<ArrayList<DashboardItem>, Int?>(ArrayList(), 0)
            }

            // Tasks are awaited in list order, and an exception thrown by any task is rethrown out
            // of runBlocking.
            otherTasks.forEach {
                items.addAll(it.await())
            }

            val allRestaurants = allRestaurantsTask.await()
            items.addAll(allRestaurants.first)

            // Inserted only when partners were found: directly after the banners row if there is
            // one, otherwise at the top.
            if (partnerCategory == PartnerCategory.FOOD && allRestaurants.first.isNotEmpty()) {
                //add filters item
                items.add(
                    if (items.any { dashboardItem -> dashboardItem.type == BANNERS }) 1 else 0,
                    DashboardItem(FoodType.FILTERS, id = 1)
                )
            }

            // The fallback pair carries key 0, so FAILURE needs an unsuccessful partner search
            // together with no banner or tile rows.
            val emptyState = allRestaurants.second == 0 && items.isEmpty()
            val failure = emptyState
            // For store categories without prescriptionRequired this outranks success, even when
            // rows were loaded.
            val emptyWithAction = partnerCategory.isStore && !prescriptionRequired
            val success = items.isNotEmpty()

            // Checked in order: FAILURE, then EMPTY_WITH_ACTION, then SUCCESS if any row is not a
            // banner, else EMPTY. For example, a page holding only a banners row ends as EMPTY.
            val finalState = when {
                failure -> FAILURE
                emptyWithAction -> EMPTY_WITH_ACTION
                else -> {
                    when {
                        success -> {
                            when {
                                items.any { dashboardItem -> dashboardItem.type != BANNERS } -> SUCCESS
                                else -> EMPTY
                            }
                        }
                        else -> EMPTY
                    }
                }
            }

            loadingState.postValue(finalState)
            println("loadInitial - $startTime : ${System.currentTimeMillis()}")

            // EMPTY_WITH_ACTION delivers an empty list at position 0 with no next page, dropping
            // any rows that were built.
            when (finalState) {
                EMPTY_WITH_ACTION -> {
                    callback.onResult(listOf(), null, 0)
                }
                else -> {
                    // Store categories get a filters row after a leading banner, otherwise at the
                    // top. firstOrNull is null only for an empty list, and then the elvis branch
                    // adds the filters row as the only row.
                    if (partnerCategory.isStore)
                        items.firstOrNull()?.apply {
                            if (type == BANNERS)
                                items.add(1, createFiltersItem())
                            else
                                items.add(0, createFiltersItem())
                        } ?: items.add(0, createFiltersItem())

                    // No previous key is passed, and a next key of 0 becomes null so that paging
                    // stops; FAILURE still delivers whatever rows were built.
                    callback.onResult(items, null, allRestaurants.second?.takeIf { it != 0 })
                }
            }
        }
    }
}
