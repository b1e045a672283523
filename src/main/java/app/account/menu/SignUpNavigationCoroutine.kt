package app.account.menu

import com.app.dravano.data.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pelviren.tour3.PelviRenTourManager

class SignUpNavigationCoroutine(private val viewModel: AccountMenuViewModel) {

  // Clears the stored user session off the calling thread, then navigates to sign-up.
  suspend fun execute() {
    withContext(Dispatchers.IO) {
      PelviRenTourManager.isActive = false
      viewModel.userRepository.logout()
      // Dropping the shared instance makes the next default-constructed AccountMenuViewModel
      // create a fresh UserRepository.
      UserRepository.instance = null
      viewModel.sessionRepository.logout()
      viewModel.walletRepository.walletData.postValue(null)
    }

    viewModel.postNavigation("navigateToSingUp")
  }
}
