/*
 * Maps a filter request to one value picked by callerCase: the price, delivery choice or xoom flag
 * as a Boolean, or, for any other case, the delivery choice title as a String.
 */
package app.dashboard2

import androidx.arch.core.util.Function
import com.app.dravano.data.network.SearchRestaurantRequest

class FilterValueMapper(
    private val fdvm: FoodDashboardViewModel,
    private val callerCase: Int
) :
    Function<SearchRestaurantRequest, Any> {
    override fun apply(input: SearchRestaurantRequest): Any {
        val data = input
        return when (callerCase) {
            0 -> fdvm.hasPriceFilters(data)
            1 -> data.deliveryChoice.isNotEmpty()
            2 -> data.xoom
            else -> {
                // The choice is compared trimmed but returned untrimmed. A blank choice or the
                // fixed literal falls back to defaultDeliveryChoice.
                val choice = data.deliveryChoice.trim()
                when {
                    choice == "Dravano" -> fdvm.defaultDeliveryChoice
                    choice == "" -> fdvm.defaultDeliveryChoice
                    else -> data.deliveryChoice
                }
            }
        }
    }
}
