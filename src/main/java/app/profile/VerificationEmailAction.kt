/*
 * Sends a verification email request built from the given data, which the user repository runs as
 * a flow that VerificationEmailCollector then collects.
 */
package app.profile

import app.ui.mapErrors as onError
import app.dravano.requests.SendVerificationEmailRequest
import com.app.dravano.application.Constants
import com.app.dravano.profile.data.model.VerificationEmailData
import kotlinx.coroutines.flow.onStart

class VerificationEmailAction(
    private val viewModel: ProfileViewModel,
    private val verificationData: VerificationEmailData
) {
    /**
     * Declared operator so it can be called as action(). onStart posts LOADING first, and the
     * aliased error handler posts FAILURE.
     */
    suspend operator fun invoke() {
        val flow = viewModel.userRepository.responseToFlow {
            SendVerificationEmailRequest(
                viewModel.userRepository,
                verificationData
            )()
        }
        flow.onStart { viewModel.loadState.postValue(Constants.LoadingState.LOADING) }
            .onError { _, _ -> viewModel.loadState.postValue(Constants.LoadingState.FAILURE) }
            .collect(VerificationEmailCollector(viewModel))
    }
}
