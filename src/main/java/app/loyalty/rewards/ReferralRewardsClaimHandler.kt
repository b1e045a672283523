/*
 * Shows a referral rewards claim in a non-cancellable sheet with a close icon, built from the
 * response title, message and winnings. Its result is ignored through ReferralEmptyResultCallback.
 */
package app.loyalty.rewards

import app.ui.SheetContract
import com.app.dravano.pelviren.data.model.common.VipClaimReward
import com.app.dravano.loyalty.model.ReferralRewardsClaimResponse
import com.app.dravano.loyalty.ui.fragment.ReferralFragment
import java.util.ArrayList
import app.dialog2.DialogConfig

class ReferralRewardsClaimHandler(
    private val fragment: ReferralFragment,
) : (ReferralRewardsClaimResponse) -> Unit {
    override fun invoke(response: ReferralRewardsClaimResponse) {
        val viewModel = fragment.referralViewModel
        // Empty winnings give null here, so mapCategory receives a null currency code.
        val reward = response.winnings.firstOrNull()

        val config = DialogConfig.builder.build(
            category = viewModel.mapCategory(reward?.currencyCode),
            heading = response.title,
            subHeading = response.message,
            vipRewards = response.winnings as? ArrayList<VipClaimReward>,
            isCancellable = false,
            showCloseIcon = true
        )
        SheetContract.Helpers.showAndSetPresenter(
            config,
            fragment.childFragmentManager,
            ReferralEmptyResultCallback()
        )
    }
}
