/*
 * Fetches paw points delivery discounts in one suspend call to the API service, reached through
 * the repository's network manager.
 */
package app.checkout.delivery

import com.app.dravano.checkout.data.repository.PawPointsDiscountRepository

class FetchPawPointsDeliveryDiscounts(
    private val pawPointsRepository: PawPointsDiscountRepository,
    private val zoneId: Int?,
    private val areaId: Int?,
    private val basketId: Long?
) {
    /**
     * All three ids are nullable and are passed to the API unchanged.
     */
    suspend operator fun invoke() = pawPointsRepository.networkManager.apiService.getPawPointsDeliveryDiscounts(
        zoneId,
        areaId,
        basketId
    )
}
