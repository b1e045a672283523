/*
 * Sets the home view model's load state to LOADING when invoked.
 */
package app.home

import com.app.dravano.application.Constants.LoadingState

class ClaimLoadingAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.loadState.value = LoadingState.LOADING
    }
}
