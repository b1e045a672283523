package pelviren

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dravano.requests.SessionManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import kotlinx.coroutines.launch

/**
 * Rewards state shared by the dashboard: the currency balances, the user's profile and the mission
 * screen to open.
 */
class PelvirenViewModel(
    val repository: CurrenciesRepository = CurrenciesRepository.defaultInstance,
    private val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it }
) : ViewModel() {

    /** A mission type to open the mission screen with; null opens the default missions. */
    val missionType = MutableLiveData<String?>()

    /** Reloads the reward balances. */
    fun reload() {
        repository.refreshCurrencies(true)
    }

    /** The rewards data changed elsewhere: balances and the user's profile are loaded again. */
    fun refreshData() {
        reload()
        refreshProfile()
    }

    /**
     * The rewards tab is in front: balances marked stale by a play, claim, exchange or boost are
     * loaded again, and the mark is cleared.
     */
    fun refreshTabState() {
        if (repository.isRefreshRequired) {
            repository.setRefreshRequired(false)
            reload()
        }
    }

    /** A screen opened from the dashboard finished with a result: the balances are reloaded. */
    fun refreshAfterResult() {
        reload()
    }

    /** Reloads the signed-in user's profile; nothing happens when no user is signed in. */
    fun refreshProfile() {
        val user = SessionManager.instance?.getUser() ?: return
        viewModelScope.launch {
            userRepository.fetchUserProfile(user)
        }
    }
}
