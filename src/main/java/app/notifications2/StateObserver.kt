/*
 * Observes loading states for the settings sheet. Kind 0 shows the save button only on SUCCESS.
 * Any other kind handles save results: it copies LOADING into loadingState, and on SUCCESS it
 * shows a toast and reloads the settings.
 */
package app.notifications2

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.app.dravano.application.Constants
import com.app.dravano.R

class StateObserver(private val kind: Int, private val dialog: NotificationsBottomSheet): Observer<Constants.LoadingState?> {
    override fun onChanged(t: Constants.LoadingState?) {
        when(kind) {
            0 -> dialog.binding.btnSave.visibility = if (t == Constants.LoadingState.SUCCESS) View.VISIBLE else View.GONE
            else -> {
                with(dialog) {
                    when(t) {
                        Constants.LoadingState.LOADING -> viewModel.loadingState.setValue(Constants.LoadingState.LOADING)
                        Constants.LoadingState.SUCCESS -> {
                            Toast.makeText(context, getString(R.string.preference_settings_updated), Toast.LENGTH_SHORT)
                                .show()
                            viewModel.loadSettings()
                        }
                        // After a failed save, loadingState is set back to SUCCESS so the kind 0
                        // observer shows the save button again for another try, and then an error
                        // toast appears.
                        Constants.LoadingState.FAILURE -> {
                            viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
                            Toast.makeText(context, getString(R.string.error_update_preferences_settings), Toast.LENGTH_SHORT)
                                .show()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
