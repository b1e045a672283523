/*
 * Waits one second in the calling coroutine, then asks the referral fragment to refresh its data.
 */
package app.loyalty.rewards

import com.app.dravano.loyalty.ui.fragment.ReferralFragment
import kotlinx.coroutines.delay

class ReferralRefreshLambda(
    private val fragment: ReferralFragment
) {
    suspend operator fun invoke() {
        delay(1000)
        fragment.refreshData()
    }
}
