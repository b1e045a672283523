/*
 * Prepares the shared search request before each new SearchRestaurantsDataSource is built. create
 * edits the object inside requestParams in place, depending on foodType. Restaurant, pantry and
 * pharma searches become food queries with a category query, and pantries and pharmas also get a
 * partner category. Every other type gets tileType instead. Every type then sets deals from
 * foodType.isDeal. The new source, kept in dataSource and posted to dataSourceLiveData, reads that
 * same request.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.FoodType

class SearchRestaurantsFactory(
    private val foodType: FoodType,
    private val tileType: String,
    private val requestParams: MutableLiveData<SearchRestaurantRequest>,
    private val loadingState: MutableLiveData<LoadingState>,
    private val query: String
): PagingDataSourceFactory() {
    private var dataSource: BaseRestaurantDataSource? = null
    override fun create(): DataSource<Int, BasePartner> {
        when(foodType){
            FoodType.SEARCH_RESTAURANTS -> {
                // An empty categoryQuery takes query, while one that is already set is kept, so an
                // earlier category survives repeated create calls.
                requestParams.value?.let {
                    it.isFoodQuery = true
                    it.categoryQuery = if(it.categoryQuery.isEmpty()) query else it.categoryQuery
                }
            }
            FoodType.SEARCH_PANTRIES -> {
                requestParams.value?.let {
                    it.categoryQuery = if(it.categoryQuery.isEmpty()) query else it.categoryQuery
                    it.isFoodQuery = true
                    it.partnerCategory = PartnerCategory.PANTRY.category
                }
            }
            FoodType.SEARCH_PHARMAS -> {
                requestParams.value?.let {
                    it.categoryQuery = if(it.categoryQuery.isEmpty()) query else it.categoryQuery
                    it.isFoodQuery = true
                    it.partnerCategory = PartnerCategory.PHARMA.category
                }
            }
            else -> {
                requestParams.value?.tileType = tileType
            }
        }
        requestParams.value?.deals = foodType.isDeal
        dataSource = SearchRestaurantsDataSource(requestParams, loadingState)
        dataSourceLiveData.postValue(dataSource)
        // The cast holds because dataSource was just assigned a SearchRestaurantsDataSource.
        return dataSource as SearchRestaurantsDataSource
    }
}
