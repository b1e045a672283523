/*
 * Result handler for the skip dialog. Only BUTTON_NEUTRAL acts, and other codes are ignored. It
 * logs Loyalty_Reward_Skip only while a reward response is loaded, then opens home through the
 * shared AppNavigator, creating it if absent.
 */
package app.loyalty.referral2

import android.content.DialogInterface
import app.binding.view.AppNavigator
import app.dialog2.ResultCallback

class SkipDialogCallback(val fragment: LoyaltyClaimFragment) : ResultCallback {
    override fun onResult(requestCode: Int, result: Array<Any?>) {
        if (requestCode == DialogInterface.BUTTON_NEUTRAL) {
            fragment.viewModel.rewardResponseLive.value?.let {
                fragment.viewModel.logRewardEvent("Loyalty_Reward_Skip", null)
            }
            var navigator = AppNavigator.instance
            if (navigator == null) {
                navigator = AppNavigator()
                AppNavigator.instance = navigator
            }
            navigator.openHome(fragment.requireContext())
        }
    }
}
