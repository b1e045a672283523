/*
 * Handles the two actions of the notification settings sheet: kind 0 reloads the settings, and any
 * other kind marks updateState as LOADING and then starts saveSettings in a coroutine tied to the
 * view model.
 */
package app.notifications2

import android.view.View
import scopes.ViewModelScopes
import com.app.dravano.application.Constants
import kotlinx.coroutines.launch

class ActionClickListener(private val dialog: NotificationsBottomSheet, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> dialog.viewModel.loadSettings()
            else -> {
                with(dialog.viewModel) {
                    this.updateState.postValue(Constants.LoadingState.LOADING)
                    ViewModelScopes.scopeOf(this).launch {
                        saveSettings()
                    }
                }
            }
        }
    }
}
