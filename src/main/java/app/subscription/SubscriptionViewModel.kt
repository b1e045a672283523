package app.subscription

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.dravano.requests.AppResources
import app.ui.quantity.BaseDairyViewModel
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository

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

    // Sets loadingLiveData to true when the edited values differ from the baseline.
    // originalSubscriptionValues must be assigned first, or lateinit access throws.
    fun checkForChanges() {
        loadingLiveData.value = originalSubscriptionValues != subscriptionInfoLiveData.value
    }
}
