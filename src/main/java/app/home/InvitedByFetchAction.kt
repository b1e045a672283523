/*
 * Sends the saved invited-by value for a logged-in user and routes the outcome to
 * InvitedByErrorHandler or InvitedByCollector.
 */
package app.home

import com.app.dravano.utils.PreferenceUtils
import app.ui.mapErrors as onError
import app.dravano.requests.SetInvitedByRequest
import com.app.dravano.milkVertical.data.network.ApiResponse
import com.app.dravano.v2.models.refer.InvitedByResult

class InvitedByFetchAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // A logged-out user returns at once, so no request is made and the saved value is not
        // cleared.
        if (!viewModel.sessionRepository.isLoggedIn()) return

        viewModel.userRepository.responseToFlow {
            @Suppress("UNCHECKED_CAST") // the request returns the API's ApiResponse<InvitedByResult?> untyped
            SetInvitedByRequest(viewModel.userRepository, PreferenceUtils.getInvitedBy())() as ApiResponse<InvitedByResult>
        }
            .onError(InvitedByErrorHandler)
            .collect(InvitedByCollector(viewModel))
    }
}
