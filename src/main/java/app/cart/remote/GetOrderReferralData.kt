/*
 * Looks up referral data for the given code straight from apiService, returning its result
 * unwrapped.
 */
package app.cart.remote

import com.app.dravano.v2.ui.cart.CartRepository

class GetOrderReferralData(
    private val repository: CartRepository,
    private val referralCode: String
) {
    suspend operator fun invoke() = repository.networkManager.apiService.getOrderReferralData(referralCode)
}
