/*
 * On the IO dispatcher, migrates the stored session, then decrements the pending count.
 */
package app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionSyncCoroutine(private val owner: StartupViewModel) {
  suspend fun sync() {
    withContext(Dispatchers.IO) {
      owner.migrateV3Session()
      owner.decrementPendingCount()
    }
  }
}
