package updates

import app.callback.AppUpdateChecker
import com.google.android.play.core.tasks.OnFailureListener

/**
 * When the Play update info can't be had (for example, the app was not installed from Play), the
 * checker falls back to comparing its own latest version.
 */
class UpdateFailureListener(private val checker: AppUpdateChecker) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        checker.checkForUpdate()
    }
}
