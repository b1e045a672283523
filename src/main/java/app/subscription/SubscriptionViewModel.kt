package app.subscription

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.cart.EventUtils
import app.dravano.requests.AppResources
import app.ui.quantity.BaseDairyViewModel
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository
import subscription.SubscriptionAttribute

/**
 * The default user repository reuses the shared instance. If none exists yet, it creates one and
 * stores it for later callers.
 */
class SubscriptionViewModel(
    val dairyRepository: IDairyRepository = DairyRepository.getInstance(),
    private val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it },
    resources: AppResources
) : BaseDairyViewModel(resources) {

    val subscriptionInfoLiveData: MutableLiveData<SubscriptionInfo> = MutableLiveData()
    lateinit var originalSubscriptionValues: SubscriptionInfo
    val loadingFlag: ObservableBoolean = ObservableBoolean(false)

    /** True while the edited values differ from the baseline; enables applying them. */
    val loadingLiveData = MutableLiveData(false)
    var currentText: String = ""

    /** The subscription's auto-renew switch and the partner it belongs to (the time slots are the partner's). */
    val autoRenew = ObservableBoolean(false)
    val partnerId = ObservableInt()

    /** The time-slot row follows the quantity row. */
    val timeSlotPosition = 1

    /** The time-slot row for [timeSlot]; tapping it asks for another slot. */
    fun timeSlotAttribute(timeSlot: TimeSlot): SubscriptionAttribute =
        SubscriptionAttribute(timeSlotPosition, formatTimeSlot(timeSlot), formatTimeSlot(timeSlot), null, null, true) {
            EventUtils.postEvent("changeTimeSlot", null, navigationEvent)
        }

    // Sets loadingLiveData to true when the edited values differ from the baseline.
    // originalSubscriptionValues must be assigned first, or lateinit access throws.
    fun checkForChanges() {
        loadingLiveData.value = originalSubscriptionValues != subscriptionInfoLiveData.value
    }
}
