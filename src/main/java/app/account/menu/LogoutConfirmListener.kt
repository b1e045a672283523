/*
 * Handles the result of the logout confirmation dialog: on RESULT_OK it launches logOutUser in the
 * account view model's scope, and any other code does nothing.
 */
package app.account.menu

import android.app.Activity
import app.dialog2.ResultCallback
import app.lifecycle.ViewModelScopeKt
import kotlinx.coroutines.launch

class LogoutConfirmListener(private val fragment: AccountFragment) : ResultCallback {

    override fun onResult(resultCode: Int, vararg result: Any?) {
        if (resultCode == Activity.RESULT_OK) {
            val viewModel = fragment.accountViewModel
            ViewModelScopeKt.getViewModelScope(viewModel).launch {
                viewModel.logOutUser()
            }
        }
    }

}
