/*
 * Claims one bazaar reward and reports progress through the view model's shared loadingStatus. run
 * sets LOADING, runs the claim request on the repository's dispatcher, and then branches on the
 * response. A non-null, successful response refreshes currencies and notifications, may send an
 * analytics event, and ends in SUCCESS. Any other response ends in FAILURE.
 */
package app.wallet.viewmodel

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.dravano.requests.ClaimRewardBazaarRequest
import com.app.dravano.application.Constants
import com.app.dravano.application.RxBus
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.models.RewardsBazaar
import kotlinx.coroutines.withContext

class ClaimRewardJob(
    private val viewModel: RewardsBazaarViewModel,
    private val reward: ClaimReward,
    private val bazaar: RewardsBazaar
) {

    suspend fun run() {
        // This write happens before the dispatcher switch, so run must be called from a context
        // where LiveData.value may be set, normally the main thread.
        viewModel.loadingStatus.value = Constants.LoadingState.LOADING
        // Only the request runs on repository.dispatcher. Execution then returns to the caller's
        // context, so the later loadingStatus writes happen on the caller's thread again.
        val response = withContext(
            viewModel.repository.dispatcher,
            { ClaimRewardBazaarRequest(viewModel.repository, reward)() }
        )
        // A response with success true but null data still counts as a failure.
        if (response.data != null && response.success) {
            viewModel.currenciesRepo.refreshCurrencies(true)
            RxBus.refreshPelvirenNotifications()
            val user = viewModel.sessionRepository.user
            // Only the first phone entry is used. With no user or no phones, no event is sent, but
            // the claim still ends in SUCCESS.
            val phone = user?.userPhone?.firstOrNull()
            phone?.let {
                val phoneNumber = it.phoneNumber
                if (phoneNumber != null) {
                    val tracker = AnalyticsTracker.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    tracker.sendEvent(
                        "Loyalty_Reward_Bazaar_Claim",
                        Bundle().apply {
                            putString("Phone_Number", phoneNumber)
                            putInt("Paw_Points", bazaar.pawPoints)
                            putString("Reward_Description", bazaar.description)
                        }
                    )
                }
            }
            // SUCCESS is set only after the refreshes and the analytics step have returned.
            viewModel.loadingStatus.value = Constants.LoadingState.SUCCESS
        } else {
            viewModel.loadingStatus.value = Constants.LoadingState.FAILURE
        }
    }
}
