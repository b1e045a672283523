/*
 * Claims a points-to-cash reward for WalletViewModel and reports the outcome through its
 * loadingState. After a successful claim it logs an analytics event if the user has a phone number
 * and a paw_points currency, then forces a currency refresh before setting SUCCESS.
 */
package app.wallet.viewmodel

import android.os.Bundle
import app.analytics.AnalyticsEvent
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.models.RedeemPoints

internal suspend fun WalletViewModel.ClaimRewardCoroutine(
    claimReward: ClaimReward,
    selectedPawPoint: RedeemPoints,
) {
    loadingState.value = Constants.LoadingState.LOADING
    val result = repository.claimRewardToCash(claimReward)
    // The success flag must be true and data non-null; otherwise FAILURE is set and nothing is
    // logged or refreshed.
    loadingState.value = if (result.data != null && result.success) {
        val phoneNumberData = sessionRepo.user
        val phoneNumber = phoneNumberData?.let {
            phoneNumberData.userPhone?.firstOrNull()?.phoneNumber
        }
        if (phoneNumber != null) {
            val pawPointsCurrency =
                currenciesRepo.currencies.value?.find { it.currencyCode == "paw_points" }
            if (pawPointsCurrency != null) {
                val pawPointsBeforeClaim = pawPointsCurrency.amount ?: 0L
                // The cached balance is read before the refresh below, so spending 200 from 500
                // logs 300; a null amount counts as 0 and gives -200.
                val pawPointsAfterClaim = pawPointsBeforeClaim - selectedPawPoint.points
                val bundle = Bundle()
                bundle.putString("Phone_Number", phoneNumber)
                bundle.putLong("Paw_Points_After_Claim", pawPointsAfterClaim)
                bundle.putLong("Paw_Points_Spent", selectedPawPoint.points)
                bundle.putString("Cash_Availed", selectedPawPoint.money)
                eventsManager.logEvent("Loyalty_Cash_Conversion", bundle)
                logCashConversion(AnalyticsEvent.CASH_CONVERTOR.value, selectedPawPoint, "")
            }
        }
        // Runs whether or not the event was logged, and before SUCCESS is assigned.
        currenciesRepo.refreshCurrencies(true)
        Constants.LoadingState.SUCCESS
    } else {
        Constants.LoadingState.FAILURE
    }
}
