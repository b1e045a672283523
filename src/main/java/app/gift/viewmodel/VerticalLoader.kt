/*
 * Fetches the gift vertical for the view model's vendorCode, stores it in verticalResponse and
 * takes its partner as the current partner.
 */
package app.gift.viewmodel

import app.ui.mapErrors
import com.app.dravano.application.Constants.LoadingState
import kotlinx.coroutines.flow.onStart

class VerticalLoader(
    private val viewModel: GiftViewModel
) {
    suspend fun load() {
        // A null vendorCode is sent as an empty string.
        viewModel.repository.fetchGiftVertical(viewModel.vendorCode.orEmpty())
            .onStart { viewModel.loadState.value = LoadingState.LOADING }
            .mapErrors { _, _ -> viewModel.loadState.value = LoadingState.FAILURE }
            .collect {
                viewModel.loadState.value = LoadingState.SUCCESS
                viewModel.verticalResponse.value = it
                viewModel.currentPartner = it.partnerDict.partner
            }
    }
}
