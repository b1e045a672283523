package app.loyalty.rewards

import app.cart.EventUtils
import com.app.dravano.loyalty.ui.fragment.ReferralFragment

class ReferralChainReference(
    ref: ReferralFragment
) : () -> Unit {

    private val receiver = ref

    /**
     * Posts the navigation to the referral chain screen; the activity's navigation handler opens it.
     */
    override fun invoke() {
        EventUtils.postEvent(
            "REFERRAL_NAVIGATE_TO_REFERRAL_CHAIN",
            null,
            receiver.viewModel.navigationEvent
        )
    }
}
