/*
 * Runs one wallet verification request as a flow and drives the view model from it. Loading is set
 * before the request starts, and the handler given to onError clears loading and posts a toast
 * message. Each emitted result shows a successful top-up for the current amount.
 */
package app.viewmodel

import app.dravano.requests.VerifyWallet3dsLambda
import app.referral.LiveEventPoster
import app.ui.mapErrors as onError
import com.app.dravano.R
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

class FetchWalletLambda(
    private val viewModel: WalletTopUpViewModel,
    private val walletId: String,
    private val forceRefresh: Boolean
) {
    suspend fun invoke() {
        viewModel.walletRepository.responseToFlow({ VerifyWallet3dsLambda(viewModel.walletRepository, walletId, forceRefresh)() })
            .onStart {
                viewModel.loadingState.value = Constants.LoadingState.LOADING
            }
            .onError { response, _ ->
                viewModel.loadingState.value = Constants.LoadingState.NONE
                // The generic string resource is used when the response or its message is null.
                val errorMsg = response?.message ?: viewModel.resources.getString(R.string.something_went_wrong)
                LiveEventPoster.postEvent(errorMsg, null, viewModel.toastState)
            }
            .collect {
                // An unset amount falls back to 0, and the emitted value itself is never read.
                val amount = viewModel.amount.value ?: 0
                viewModel.showTopUpResult(true, amount)
            }
    }
}
