package app.callback

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.dravano.requests.ContextHolder
import app.dravano.requests.RateAppRequest
import app.dialog2.ResultCallback
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferencesManager
import app.utils.timeInSeconds
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Buttons other than negative and positive do nothing.
 */
class RatingDialogResultListener(private val controller: RatingDialogController) : ResultCallback {
    override fun onResult(buttonClick: Int, result: Array<Any?>) {
        when (buttonClick) {
            DialogInterface.BUTTON_NEGATIVE -> {
                // if user dismissed the rating request,
                // we store the time in sharedPref
                // so the dialog can be offered again later.
                ContextHolder.instance // fails if the holder is not initialized
                val calendar = Calendar.getInstance()
                PreferencesManager.persistLong("IN_APP_FEEDBACK_TIME", timeInSeconds(calendar))

                controller.visibleLiveData?.postValue(false)
            }
            DialogInterface.BUTTON_POSITIVE -> {
                // post rating request
                val lifecycleOwner = controller.lifecycleOwner.value
                // The rating request only runs when the activity is a LifecycleOwner; the store
                // still opens either way.
                lifecycleOwner?.let {
                    it.lifecycleScope.launch(Dispatchers.Default) {
                        // The repository is created once and then reused through the shared
                        // instance.
                        val repository = UserRepository.instance
                                ?: UserRepository().also { created -> UserRepository.instance = created }
                        // The request runs on the repository's dispatcher; the result is handled
                        // back in the launch context.
                        val watch = withContext(repository.dispatcher) { RateAppRequest(repository)() }
                        if (watch.success) {
                            ContextHolder.instance // fails if the holder is not initialized
                            PreferencesManager.remove("IN_APP_FEEDBACK_TIME")
                        } else {
                            ContextHolder.instance // fails if the holder is not initialized
                            val calendar = Calendar.getInstance()
                            PreferencesManager.persistLong("IN_APP_FEEDBACK_TIME", timeInSeconds(calendar))
                        }
                    }
                }
                controller.visibleLiveData?.postValue(false)

                // if user clicked positive button, we will open google play store so that user can
                // review the app.
                ContextHolder.instance // fails if the holder is not initialized
                // This removal runs right away, before the request finishes, so a later failure
                // can store the time again.
                PreferencesManager.remove("IN_APP_FEEDBACK_TIME")
                val context = controller.activity
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.storeapp")
                    // Setting the package limits the intent to the Play Store app; startActivity
                    // throws ActivityNotFoundException when no activity can handle it.
                    `package` = "com.android.vending"
                }
                context.startActivity(intent)
            }
        }
    }
}
