/*
 * Logs the chosen delivery date and time slot, with the user's city, as an analytics event.
 */
package app.gift.listing

import androidx.core.os.bundleOf
import app.analytics.AnalyticsTracker
import app.gift.viewmodel.GiftViewModel
import com.app.dravano.data.repositories.UserRepository

class TimeSlotSelectedHandler(private val owner: GiftViewModel) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        val tracker = AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        var userRepository = UserRepository.instance
        // Creates and stores the repository singleton on first use, so later calls reuse it.
        if (userRepository == null) {
            userRepository = UserRepository()
            UserRepository.instance = userRepository
        }
        val selectedCity = userRepository.cityName
        // p1 is logged as the date and p2 as the time slot, in that order.
        val bundle = bundleOf("Date" to p1, "Time_Slot" to p2)
        bundle.putString("City", selectedCity)
        tracker.sendEvent("Delivery_Slot", bundle)
    }
}
