package app.loyalty.referral2

import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

suspend fun calculatorLoadAction(viewModel: ReferralViewModel) {
    viewModel.pelviRenRepository.fetchReferralCalculator()
        .onStart {
            viewModel.loadState.postValue(Constants.LoadingState.LOADING)
        }
        // Errors are ignored here
        .onError { _, _ -> }
        .collect {
            // Only an emitted result moves loadState out of LOADING, so after an error it stays
            // LOADING.
            viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            viewModel.calculatorData.postValue(it)
        }
}
