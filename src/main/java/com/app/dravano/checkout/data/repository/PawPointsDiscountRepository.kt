package com.app.dravano.checkout.data.repository

import app.checkout.delivery.RemovePawPointsDeliveryDiscount
import app.checkout.delivery.SelectPawPointsDeliveryDiscount
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.BaseRepository

/**
 * The paw points delivery discount calls; the network manager is the one BaseRepository requires.
 */
class PawPointsDiscountRepository(
    val networkManager: NetworkManager
) : BaseRepository() {

    /** Applies paw points delivery discount [discountId] to the basket. */
    suspend fun requestPawPointsDiscount(basketId: Long, discountId: Int, areaId: Int) =
        SelectPawPointsDeliveryDiscount(basketId, discountId, this, areaId)()

    /** Takes the paw points delivery discount off the basket; the flow emits the server's answer. */
    fun removePawPointsDeliveryDiscount(areaId: Int, basketId: Long, discountId: Int) =
        responseToFlow { RemovePawPointsDeliveryDiscount(basketId, discountId, this, areaId)() }
}
