/*
 * Fetches the referral calculator as a flow and mirrors its progress into the view model's load
 * state, posting LOADING before the request starts.
 */
package app.loyalty.referral2

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

suspend fun calculatorLoadAction(viewModel: ReferralViewModel) {
    viewModel.pelviRenRepository.fetchReferralCalculator()
        .onStart {
            viewModel.loadState.postValue(Constants.LoadingState.LOADING)
        }
        // An error replaces LOADING with FAILURE.
        .onError { _, _ -> viewModel.loadState.postValue(Constants.LoadingState.FAILURE) }
        .collect {
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            // Each emitted value sets SUCCESS first and then replaces the calculator data.
            viewModel.calculatorData.postValue(it)
        }
}
