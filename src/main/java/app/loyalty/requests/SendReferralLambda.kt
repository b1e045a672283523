/*
 * Calling the instance passes the referral request given at construction to the repository's API,
 * so each request needs its own instance.
 */
package app.loyalty.requests

import com.app.dravano.loyalty.model.ReferralMessageRequest
import com.app.dravano.loyalty.repository.LoyaltyRepository

class SendReferralLambda(private val repository: LoyaltyRepository,
                         private val request : ReferralMessageRequest) {
    suspend operator fun invoke() = repository.api.sendReferralMessage(request)
}
