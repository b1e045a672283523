/*
 * Waits one second, then marks the tour as skipped in PelviRenTourManager.
 */
package app.pelviren.tour5

import app.pelviren.tour3.PelviRenTourManager
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

suspend fun DelayedInitCoroutine() {
    val waitTime = TimeUnit.SECONDS.toMillis(1)
    delay(waitTime)
    PelviRenTourManager.markTourSkipped()
}
