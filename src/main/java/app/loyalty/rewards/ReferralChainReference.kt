package app.loyalty.rewards

import app.cart.EventUtils
import com.app.dravano.loyalty.ui.fragment.ReferralFragment

class ReferralChainReference(
    ref: ReferralFragment
) : () -> Unit {

    private val receiver = ref

    /**
     * Only logs the analytics event; this performs no navigation.
     */
    override fun invoke() {
        EventUtils.logEvent(
            "REFERRAL_NAVIGATE_TO_REFERRAL_CHAIN",
            null,
            receiver.viewModel.analyticsData
        )
    }
}
