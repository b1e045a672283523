package app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionSyncCoroutine(private val owner: StartupViewModel) {
  suspend fun sync() {
    withContext(Dispatchers.IO) {
      StartupViewModel.migrateV3Session(owner)
      // Decrement follows the migration, so the count drops only once migration completes.
      StartupViewModel.decrementPendingCount(owner)
    }
  }
}
