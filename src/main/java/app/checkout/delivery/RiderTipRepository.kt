package app.checkout.delivery

import app.checkout.state.LocalRiderTip
import app.delivery2.RiderTipResponse
import kotlinx.coroutines.flow.Flow

/**
 * Rider tips for checkout: the tip options from the server and the tip the user chose to keep for
 * later orders. [com.app.dravano.checkout.data.repository.RiderTipRepositoryImpl] implements it;
 * saveTip and clearTip are the names the checkout view model calls.
 */
interface RiderTipRepository {

    fun clearRiderTip()

    fun saveRiderTip(riderTip: LocalRiderTip?)

    fun getRiderTip(): LocalRiderTip?

    suspend fun getRiderTips(type: String?): Flow<RiderTipResponse>

    fun saveTip(riderTip: LocalRiderTip?) = saveRiderTip(riderTip)

    fun clearTip() = clearRiderTip()
}
