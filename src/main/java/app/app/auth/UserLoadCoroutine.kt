package app.auth

import hk.q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.dravano.requests.ConfigurationsFetchCall

class UserLoadCoroutine(private val owner: StartupViewModel) {
  suspend fun load() {
    withContext(q0_2.b) {
      val repository = owner.userRepository
      // Runs the repository's suspend block on the same dispatcher
      withContext(q0_2.b, ConfigurationsFetchCall(repository, null) as suspend CoroutineScope.() -> Any?)
      // Runs only after the configuration fetch returns; an exception from that fetch skips this
      // decrement.
      StartupViewModel.decrementPendingCount(owner)
    }
  }
}
