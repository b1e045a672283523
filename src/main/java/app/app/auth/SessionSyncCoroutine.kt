package app.auth

import hk.q0_2
import kotlinx.coroutines.withContext

class SessionSyncCoroutine(private val owner: StartupViewModel) {
  suspend fun sync() {
    withContext(q0_2.b) {
      StartupViewModel.migrateV3Session(owner)
      // Decrement follows the migration, so the count drops only once migration completes.
      StartupViewModel.decrementPendingCount(owner)
    }
  }
}
