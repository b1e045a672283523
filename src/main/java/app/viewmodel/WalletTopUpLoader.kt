/*
 * Fetches wallet top-up configs as a flow from the repository. It moves loadingState to LOADING on
 * start, then to FAILURE on error or SUCCESS for each result, and stores each config in
 * topUpConfig.
 */
package app.viewmodel

import app.dravano.requests.WalletTopUpConfigsLambda
import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart

class WalletTopUpLoader(private val viewModel: WalletTopUpViewModel) {

    suspend fun load() {
        viewModel.walletRepository.responseToFlow(
            { WalletTopUpConfigsLambda(viewModel.walletRepository)() }
        ).onStart {
            // Uses setValue, unlike the postValue in WalletLoadErrorHandler, so collection must
            // happen on the main thread.
            viewModel.loadingState.setValue(Constants.LoadingState.LOADING)
        }.onError { _, _ ->
            viewModel.loadingState.setValue(Constants.LoadingState.FAILURE)
        }.collect {
            // SUCCESS is set before the config is published, so observers of both see the success
            // state first.
            viewModel.loadingState.setValue(Constants.LoadingState.SUCCESS)
            viewModel.topUpConfig.setValue(it)
        }
    }
}
