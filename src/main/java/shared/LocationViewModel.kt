package shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferenceUtils

/**
 * The delivery location shown by the dashboard.
 */
class LocationViewModel(
    private val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it }
) : ViewModel() {

    /** Set to true when the location must be refreshed. */
    val refreshLocationEvent = MutableLiveData<Boolean>()

    /**
     * Reloads the stored delivery address into the user repository, so its observers see a change
     * made on another screen.
     */
    fun refreshLocation() {
        val address = PreferenceUtils.getAddress()
        if (userRepository.addressLiveData.value != address) {
            userRepository.addressLiveData.value = address
        }
    }
}
