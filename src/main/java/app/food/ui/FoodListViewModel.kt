/*
 * Holds the paged partner list for one screen. buildPagedList picks a data-source factory by food
 * type, publishes it in dataSourceFactory, and builds foodItemsPaginatedData from it with the
 * shared paging config. Both factories receive state, so they can report loading state, which the
 * view reads through stateLiveData. invalidateDataSource reaches the current data source through
 * the published factory. foodItemsPaginatedData is lateinit, so buildPagedList must run before it
 * is read.
 */
package app.food.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.app.dravano.application.Constants
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.FoodType
import app.paging.FavouriteRestaurantsFactory
import app.paging.PagingDataSourceFactory
import app.paging.SearchRestaurantsFactory
import app.dravano.requests.SessionManager

/**
 * Defaults reuse the repository singletons, creating and registering PartnerRepository and
 * UserRepository when absent; SessionManager must already exist or construction throws
 * IllegalStateException.
 */
class FoodListViewModel(
    val partnerRepository: PartnerRepository = PartnerRepository.instance
        ?: PartnerRepository().apply {
            PartnerRepository.instance = this
        },
    val sessionRepository: SessionManager = SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start"),
    val userRepository: UserRepository = UserRepository.instance ?: UserRepository().apply { UserRepository.instance = this }
) : ViewModel() {

    // The area and city are copied from the user repository once, when the view model is created.
    val searchRequest: MutableLiveData<SearchRestaurantRequest> = MutableLiveData(with(userRepository) { SearchRestaurantRequest(areaId = areaId, cityId = cityId, areaName = areaName) })

    lateinit var foodItemsPaginatedData: LiveData<PagedList<BasePartner>>

    val dataSourceFactory: MutableLiveData<PagingDataSourceFactory> = MutableLiveData<PagingDataSourceFactory>()

    val state: MutableLiveData<Constants.LoadingState> = MutableLiveData()

    val stateLiveData: LiveData<Constants.LoadingState> = state

    fun buildPagedList(foodType: FoodType, tileType: String, screenTitle: String) {
        val pagedListConfig = Constants.paginationConfig.build()
        val itemDataSourceFactory: PagingDataSourceFactory = when (foodType) {
            FoodType.FAVOURITES_RESTAURANTS -> FavouriteRestaurantsFactory(foodType, state)
            else -> SearchRestaurantsFactory(foodType, tileType, searchRequest, state, screenTitle)
        }
        dataSourceFactory.value = itemDataSourceFactory
        // Each call replaces this LiveData, so observers attached to the previous list stay on the
        // old instance until removed.
        foodItemsPaginatedData = LivePagedListBuilder(itemDataSourceFactory, pagedListConfig).build()
    }

    fun invalidateDataSource() {
        // Does nothing when no factory has been built or no data source exists yet; invalidation
        // makes the paged list ask the factory for a fresh data source.
        dataSourceFactory.value?.dataSourceLiveData?.value?.invalidate()
    }
}
