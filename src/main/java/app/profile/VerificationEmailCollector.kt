/*
 * Handles each verification email response by setting surveysLoaded, posting SUCCESS to loadState
 * and then posting the response to verificationEmailResult.
 */
package app.profile

import com.app.dravano.application.Constants
import com.app.dravano.profile.data.model.VerificationEmailResponse
import kotlinx.coroutines.flow.FlowCollector

class VerificationEmailCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<VerificationEmailResponse> {
    override suspend fun emit(value: VerificationEmailResponse) {
        viewModel.surveysLoaded = true
        viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
        viewModel.verificationEmailResult.postValue(value)
    }
}
