/*
 * Selects a paw points delivery discount with one API call through the repository's network
 * manager, using ids fixed at construction.
 */
package app.checkout.delivery

import com.app.dravano.checkout.data.repository.PawPointsDiscountRepository

class SelectPawPointsDeliveryDiscount(
    private val basketId: Long,
    private val discountId: Int,
    private val pawPointsRepository: PawPointsDiscountRepository,
    private val deliveryId: Int
) {
    /**
     * The basket id is sent twice: as its own argument and in the body map with the discount id.
     */
    suspend operator fun invoke() = pawPointsRepository.networkManager.apiService.selectPawPointsDeliveryDiscount(
        deliveryId,
        basketId,
        hashMapOf("basket_id" to basketId, "discount_id" to discountId)
    )
}
