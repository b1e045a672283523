/*
 * Sends a claim request for the given cheetahId through the partner repository's API service.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.PartnerRepository

class PartnerClaimCheetahCall(private val repository: PartnerRepository, private val cheetahId: Long) {
    suspend operator fun invoke() = repository.networkManager.apiService.claimCheetah(cheetahId)
}
