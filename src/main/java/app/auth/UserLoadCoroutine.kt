/*
 * On the IO dispatcher, runs a configurations fetch against the startup view model's user
 * repository, then decrements its pending count.
 */
package app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.dravano.requests.ConfigurationsFetchCall

class UserLoadCoroutine(private val owner: StartupViewModel) {
  suspend fun load() {
    withContext(Dispatchers.IO) {
      val repository = owner.userRepository
      // Runs the repository's suspend block on the same dispatcher
      withContext(Dispatchers.IO) { with(ConfigurationsFetchCall(repository)) { invoke() } }
      // Runs only after the fetch returns; an exception from it skips the decrement.
      owner.decrementPendingCount()
    }
  }
}
