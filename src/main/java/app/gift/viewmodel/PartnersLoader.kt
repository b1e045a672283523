/*
 * Fetches the gift partners from the view model's repository and publishes them into that view
 * model's partners and loadState, setting LOADING when the flow starts.
 */
package app.gift.viewmodel

import app.ui.mapErrors
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.core.NullDataException
import kotlinx.coroutines.flow.onStart

class PartnersLoader(
    private val viewModel: GiftViewModel
) {
    suspend fun load() {
        viewModel.repository.fetchGiftPartners()
            .onStart { viewModel.loadState.value = LoadingState.LOADING }
            .mapErrors { _, throwable ->
                // Missing data means there are simply no partners
                if (throwable is NullDataException) {
                    // Success with an empty list lets the screen show no partners rather than an
                    // error.
                    viewModel.loadState.value = LoadingState.SUCCESS
                    viewModel.partners.value = emptyList()
                } else {
                    // Other errors leave partners at their last value.
                    viewModel.loadState.value = LoadingState.FAILURE
                }
            }
            .collect {
                viewModel.loadState.value = LoadingState.SUCCESS
                viewModel.partners.value = it
            }
    }
}
