/*
 * Turns a filter request into one Boolean chosen by callerCase and returns it as Any, so the view
 * model casts each mapped LiveData. Cases 0 to 2 test ratings, delivery time and cuisines.
 */
package app.dashboard2

import androidx.arch.core.util.Function
import com.app.dravano.data.network.SearchRestaurantRequest

class FilterCheckMapper(
    private val fdvm: FoodDashboardViewModel,
    private val callerCase: Int
) : Function<SearchRestaurantRequest, Any> {
    override fun apply(input: SearchRestaurantRequest): Any {
        val data = input
        return when (callerCase) {
            0 -> data.ratings != 0
            1 -> fdvm.hasDeliveryTimeFilters(data)
            2 -> fdvm.hasCuisinesSelected(data)
            else -> {
                // Any other case gives true if any single filter is set, for example ratings 4
                // with everything else cleared.
                data.xoom ||
                        data.ratings != 0 ||
                        fdvm.hasPriceFilters(data) ||
                        data.deliveryChoice.isNotEmpty() ||
                        fdvm.hasDeliveryTimeFilters(data) ||
                        fdvm.hasCuisinesSelected(data)
            }
        }
    }
}
