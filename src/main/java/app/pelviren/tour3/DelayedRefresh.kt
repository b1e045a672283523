package app.pelviren.tour3

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class DelayedRefresh {
    /**
     * Waits [PelviRenTourManager.reloadCount] seconds, lengthens the next wait by three seconds
     * and refreshes again.
     */
    suspend fun run() {
        delay(TimeUnit.SECONDS.toMillis(PelviRenTourManager.reloadCount.toLong()))
        // Each run lengthens the next wait; a 5-second wait makes the next one 8 seconds.
        PelviRenTourManager.reloadCount += 3
        PelviRenTourManager.refreshTours()
    }
}
