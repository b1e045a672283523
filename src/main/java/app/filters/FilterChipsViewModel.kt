package app.filters

import androidx.lifecycle.LiveData

/**
 * What the filter chips row of a partner list binds to: whether each filter is set, the title of
 * the delivery choice, and the actions that open or reset each filter.
 */
interface FilterChipsViewModel {
    val hasRatingsFilter: LiveData<Boolean>
    val hasPriceFilter: LiveData<Boolean>
    val hasDeliveryTimeFilter: LiveData<Boolean>
    val hasDeliveryChoiceFilter: LiveData<Boolean>
    val hasCuisinesFilter: LiveData<Boolean>
    val hasXoomFilter: LiveData<Boolean>
    val deliveryChoiceTitle: LiveData<String>
    val isFoodCategory: Boolean

    fun openDeliveryFilter()
    fun openPriceFilter()
    fun openTimeFilter()
    fun openRatingFilter()
    fun openXoomFilter()
    fun openCuisinesFilterAction()
    fun clearCuisinesFilter()
    fun resetDeliveryTimeFilters()
    fun resetPriceFilters()
    fun resetDeliveryChoice()
    fun resetRatings()
}
