/*
 * Claims one daily collectable by its type's title, wiring the repository flow to
 * ClaimLoadingAction at start, ClaimErrorHandler on failure and ClaimSuccessCollector for each
 * result.
 */
package app.home

import com.app.dravano.pelviren.data.model.common.CollectableType
import com.app.dravano.pelviren.data.model.request.RequestDailyCollectable
import app.ui.mapErrors as onError
import kotlinx.coroutines.flow.onStart

class DailyCollectableClaimer(
    private val viewModel: HomeViewModel,
    private val collectableType: CollectableType
) {
    /**
     * Suspends until the claim flow completes.
     */
    suspend operator fun invoke() {
        viewModel.pelvirenRepository.claimCollectable(
            RequestDailyCollectable(collectableType.title)
        )
            .onStart { ClaimLoadingAction(viewModel)() }
            .onError(ClaimErrorHandler(viewModel))
            .collect(ClaimSuccessCollector(viewModel, collectableType))
    }
}
