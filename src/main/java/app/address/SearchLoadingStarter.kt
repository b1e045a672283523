/*
 * Sets the view model's save state to loading when a search flow starts.
 */
package app.address

import com.app.dravano.application.Constants

class SearchLoadingStarter(private val viewModel: AddressViewModel) {
    operator fun invoke() {
        viewModel.saveState.value = Constants.LoadingState.LOADING
    }
}
