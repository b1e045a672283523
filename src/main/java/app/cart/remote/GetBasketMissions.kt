/*
 * Calls apiService directly with the mission, skipping execute and the response wrapping. The
 * caller receives whatever getBasketMissions returns.
 */
package app.cart.remote

import com.app.dravano.pelviren.data.model.common.BasketMission
import com.app.dravano.v2.ui.cart.CartRepository

class GetBasketMissions(
    private val repository: CartRepository,
    private val mission: BasketMission
) {
    suspend operator fun invoke() = repository.networkManager.apiService.getBasketMissions(mission)
}
