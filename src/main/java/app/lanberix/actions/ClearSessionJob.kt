package app.lanberix.actions

import app.pelviren.tour3.PelviRenTourManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.lanberix.presentation.LanberixViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the session: resets the tour flag, logs the user out, drops the shared
 * user repository and resets the session and wallet state.
 */
class ClearSessionJob(private val model: LanberixViewModel) {
    suspend operator fun invoke() {
        // The steps run in this order on q0_2.b, so logout is called before the shared
        // UserRepository instance is dropped.
        withContext(Dispatchers.IO) {
            PelviRenTourManager.isActive = false
            model.userRepository.logout()
            UserRepository.instance = null
            model.sessionRepository.resetSessionState()
            model.walletRepository.walletData.postValue(null)
        }
    }
}
