/*
 * Clears Glide's disk and memory caches and the app cache directory when the stored version code
 * is below a fixed threshold. It then lowers the startup pending count and saves the current
 * version, so later launches skip the clearing.
 */
package app.auth

import com.app.dravano.utils.PreferenceUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class AppVersionSaveLauncher(private val viewModel: StartupViewModel) {

    suspend fun start() {
        val storedAppVersion = PreferenceUtils.getAppVersionCode()
        withContext(Dispatchers.IO) {
            if (storedAppVersion < 482) {
                try {
                    // Clear Glide Caches Here
                    val glide = Glide.get(viewModel.resources.getAppContext())
                    glide.clearDiskCache()
                    // Memory caches must be cleared on the main thread
                    withContext(Dispatchers.Main) {
                        glide.clearMemory()
                    }
                    viewModel.resources.getAppContext().cacheDir.deleteRecursively()
                } catch (error: Exception) {
                    ErrorLogger.log(error)
                }
            }
            // Runs even when clearing failed, since errors are only logged.
            viewModel.decrementPendingCount()
        }
        PreferenceUtils.saveAppVersion()
    }
}
