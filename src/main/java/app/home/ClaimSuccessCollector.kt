/*
 * Applies a successful claim to the home view model: it marks success, tags the result with the
 * claimed type and publishes it.
 */
package app.home

import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.common.CollectableType
import com.app.dravano.pelviren.data.model.response.CollectableClaim
import kotlinx.coroutines.flow.FlowCollector

class ClaimSuccessCollector(
    private val viewModel: HomeViewModel,
    private val collectableType: CollectableType
) : FlowCollector<CollectableClaim> {
    override suspend fun emit(result: CollectableClaim) {
        viewModel.loadState.value = LoadingState.SUCCESS
        result.claimType = collectableType
        viewModel.collectableClaim.value = result
        // Clears the current gift box before refetching it, after flagging currencies for refresh.
        viewModel.dailyGiftBox.value = null
        viewModel.currenciesRepository.setRefreshRequired(true)
        viewModel.fetchDailyGiftBox()
    }
}
