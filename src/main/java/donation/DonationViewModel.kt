/*
 * Holds the donation screen's shared state: the repository that the loaders and runner call, the
 * LiveData they post results and loading flags to, and the selected charity. The charity also
 * supplies the price bounds returned by the price getters, and logQuantityChange reports quantity
 * taps to analytics.
 */
package donation

import app.analytics.EventsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import pelviren.api.PelvirenService
import app.basket.BasketErrorViewModel
import com.app.dravano.pelviren.data.model.common.Charities
import com.app.dravano.pelviren.data.model.common.CharitiesList
import com.app.dravano.pelviren.data.model.common.MyDonations
import com.app.dravano.pelviren.data.model.response.ResponseDonatePawPoints
import com.app.dravano.pelviren.data.repository.PelviRenRepository

/**
 * View model of the donation screen.
 */
class DonationViewModel(
    val repository: PelvirenService = PelviRenRepository.instance
) : BasketErrorViewModel() {
    val charitiesList = MutableLiveData<CharitiesList>()
    val donatePawPointsResult =
            MutableLiveData<ResponseDonatePawPoints>()
    var charity: Charities? = null
    val myDonations = MutableLiveData<MyDonations?>()
    val donationsLoading = MutableLiveData<Boolean?>()
    var hasPendingDonation = false

    /**
     * Each price getter returns 0 when no charity is selected or it has no priceConversion, so
     * with charity null the min, max and step are all 0.
     */
    fun getMaxPrice() = charity?.priceConversion?.max ?: 0

    fun getMinPrice() = charity?.priceConversion?.min ?: 0

    fun getPriceStep() = charity?.priceConversion?.step ?: 0

    /**
     * Logs a quantity change analytics event.
     *
     * @param isIncrease true if the quantity increased, false if decreased
     * @param count value logged with the event
     */
    fun logQuantityChange(
        isIncrease: Boolean,
        count: Int
    ) {
        val eventsManager = EventsManager.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")

        eventsManager.sendEvent(
            "Donation_Qty_Selector_Tapped",
            Bundle().apply {
                // The key depends on direction: isIncrease false with count 3 yields a bundle
                // holding Decreased_Value = 3.
                putInt(
                    if (isIncrease) "Increased_Value" else "Decreased_Value",
                    count
                )
            }
        )
    }
}
