/*
 * Sends the phone number and OTP held by OnboardingViewModel, together with the social
 * credentials, to updateSocialProfile, and drives the view model's loading state from the
 * resulting flow. LOADING is set when collection starts. ShowErrorState sets COMPLETED and then
 * navigates or posts an error. UserCollector sets SUCCESS and stores the returned user. invoke
 * suspends, so it must run inside a coroutine.
 */
package app.onboarding.social

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.core.NotAcceptableException
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.onboarding.data.model.SocialProfileRequest
import com.app.dravano.v2.models.User
import app.pelviren.ui.ErrorResultPoster
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import app.ui.mapErrors as onError

class SubmitSocialProfile(
    private val viewModel: OnboardingViewModel,
    private val socialId: String,
    private val socialToken: String,
    private val socialEmail: String
) {
    class ShowErrorState(private val viewModel: OnboardingViewModel) :
        (FlowCollector<User>, NetworkErrorResponse?, Throwable) -> Unit {
        override fun invoke(
            collector: FlowCollector<User>,
            response: NetworkErrorResponse?,
            throwable: Throwable
        ) {
            viewModel.loadState.value = LoadingState.COMPLETED
            // NotAcceptableException goes through postErrorAndNavigateToStart; any other failure
            // is posted as a network error, using the error response when present and otherwise
            // one mapped from the throwable.
            if (throwable is NotAcceptableException) {
                viewModel.postErrorAndNavigateToStart()
            } else {
                ErrorResultPoster.postNetworkError(response ?: viewModel.mapErrorToResponse(throwable), viewModel.errorEvent)
            }
        }
    }

    class UserCollector(private val viewModel: OnboardingViewModel) :
        FlowCollector<User> {
        override suspend fun emit(value: User) {
            viewModel.loadState.value = LoadingState.SUCCESS
            viewModel.eventsManager.trackLoggedIn(value)
            // The user is saved to the session repository before being published on
            // viewModel.user, so observers see it only after the save call returns.
            viewModel.sessionRepo.saveUser(value)
            viewModel.user.value = value
        }

    }

    suspend operator fun invoke() {
        viewModel.repository.updateSocialProfile(
            SocialProfileRequest(
                viewModel.phoneNumber,
                viewModel.otp,
                socialId, socialToken, socialEmail
            )
        )
            .onStart { viewModel.loadState.value = LoadingState.LOADING }
            .onError(ShowErrorState(viewModel))
            .collect(UserCollector(viewModel))
    }

}
