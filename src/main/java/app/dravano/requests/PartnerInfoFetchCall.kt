/*
 * Fetches partner info for a partner key and variant through the network manager, returning it or
 * null.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.v2.models.partner.PartnerInfo
import kotlinx.coroutines.CoroutineScope

class PartnerInfoFetchCall(
    private val repository: PartnerRepository,
    private val partnerKey: Int?,
    private val variant: Int) {
    suspend operator fun CoroutineScope.invoke(): PartnerInfo? {
        val res = with(repository.networkManager) {
            execute(fetchPartnerInfo(partnerKey, variant))
        }
        val result = res.body() as? PartnerInfo
        // The result is also null when the HTTP call failed, even if a PartnerInfo body was
        // parsed.
        return result.takeIf { res.isSuccessful }
    }
}
