/*
 * Fetches basket missions for one BasketMission through the cart repository and publishes each
 * emitted response to the view model's basketMissionState. Failures go to a handler that neither
 * emits a value nor changes any state.
 */
package app.checkout.tasks

import cart.CartViewModel

import app.cart.remote.GetBasketMissions
import app.ui.mapErrors as onError
import com.app.dravano.pelviren.data.model.common.BasketMission
import com.app.dravano.pelviren.data.model.common.BasketMissionResponse
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEmpty

class BasketMissionLoader(
    private val viewModel: CartViewModel,
    private val basketMission: BasketMission
) {
    /**
     * Suspends until the flow built by responseToFlow completes. An empty flow leaves
     * basketMissionState untouched.
     */
    suspend fun load() {
        viewModel.cartRepository.responseToFlow({ GetBasketMissions(viewModel.cartRepository, basketMission)() })
            .onEmpty {}
            .onError(BasketMissionNoOpErrorHandler)
            .collect { res ->
                viewModel.basketMissionState.setValue(res)
            }
    }
    object BasketMissionNoOpErrorHandler :
        Function3<FlowCollector<BasketMissionResponse?>, NetworkErrorResponse?, Throwable, kotlin.Unit> {
        override operator fun invoke(
            p1: FlowCollector<BasketMissionResponse?>,
            p2: NetworkErrorResponse?,
            p3: Throwable
        ) {
            // No-op
        }
    }
}
