/*
 * Holds the quantity state shared by dairy view models: the chosen quantity, a visibility flag, an
 * upper bound of 10 by default, and the subscription attributes to display. It also turns
 * quantities and time slots into display strings. UOM is lateinit, so updateUom must run before
 * anything reads it.
 */
package app.ui.quantity

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.basket.BasketErrorViewModel
import app.cart.EventUtils
import app.dravano.requests.AppResources
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import subscription.SubscriptionAttribute

abstract class BaseDairyViewModel(val resources: AppResources) : BasketErrorViewModel() {

    val typeOne = 1
    val typeTwo = 2
    val typeThree = 3

    lateinit var UOM: String

    val quantity = ObservableInt()
    var visible = MutableLiveData(false)
    var maxQuantity = 10

    val items = MutableLiveData<List<SubscriptionAttribute>>()


    fun formatQuantity(quantity: Int, uom: String): String {
        // Adds an s only above one: 1 and litre give "1 litre", 3 gives "3 litres", 0 gives "0
        // litre".
        return "$quantity $uom${if (quantity > 1) "s" else ""}"
    }

    fun formatTimeSlot(timeSlot: TimeSlot): String {
        return resources.getString(
            R.string.time_slot, timeSlot.from_time, timeSlot.to_time
        )
    }

    fun createQuantityItem(quantity: Int, uom: String): SubscriptionAttribute {
        return SubscriptionAttribute(
            0,
            resources.getString(R.string.quantity),
            formatQuantity(quantity, uom),
            null,
            null,
            true
        ) {
            // Tapping the quantity row posts a changeQuantity event through navigationEvent.
            EventUtils.postEvent("changeQuantity", null, navigationEvent)
        }
    }

    fun updateUom(uom: String) {
        UOM = uom
    }
}
