package app.home

import com.app.dravano.utils.PreferenceUtils
import app.ui.mapErrors as onError
import app.dravano.requests.SetInvitedByRequest

class InvitedByFetchAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Signed-out users skip the request, so the saved invitedBy value stays untouched.
        if (!viewModel.sessionRepository.isLoggedIn()) return

        viewModel.userRepository.responseToFlow(
            SetInvitedByRequest(viewModel.userRepository, PreferenceUtils.invitedBy, null)
        )
            .onError(InvitedByErrorHandler)
            .collect(InvitedByCollector(viewModel))
    }
}
