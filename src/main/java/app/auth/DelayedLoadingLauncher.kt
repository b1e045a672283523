/*
 * Holds startup for the startup_screen_duration integer resource, read as milliseconds, by
 * sleeping a Default-dispatcher thread, then lowers the pending count.
 */
package app.auth

import com.app.dravano.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayedLoadingLauncher(private val viewModel: StartupViewModel) {

    suspend fun start() {
        withContext(Dispatchers.Default) {
            Thread.sleep(viewModel.resources.context.resources.getInteger(R.integer.startup_screen_duration).toLong())
            viewModel.decrementPendingCount()
        }
    }
}
