/*
 * Handles taps on the referral menu. The option index fixed at construction picks one of four
 * paths: claim earnings, the details sheet, a data reload, or sharing the referral link.
 */
package app.loyalty.rewards

import android.view.View
import app.viewmodel2.SingleEvent
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.loyalty.ui.activity.ReferralActivity
import com.app.dravano.loyalty.ui.fragment.ReferralFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReferralMenuClickListener(
    private val fragment: ReferralFragment,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (option) {
            // Option 0 closes the dialog and posts a one-shot navigation event for observers of
            // navigationEvent.
            0 -> {
                fragment.dialog?.dismiss()
                fragment.referralViewModel.navigationEvent.value =
                    SingleEvent("REFERRAL_NAVIGATE_TO_CLAIM_EARNINGS", null)
            }
            1 -> {
                fragment.dialog?.dismiss()
                ReferralDetailsSheet().show(fragment.childFragmentManager, null)
            }
            // Option 2 leaves the dialog open and only refetches the referral details and
            // milestones.
            2 -> {
                fragment.referralViewModel.fetchReferralDetails()
                fragment.referralViewModel.fetchMilestones()
            }
            else -> {
                fragment.dialog?.dismiss()
                fragment.tourPointer?.dismiss()
                fragment.referralViewModel.completeTour(PelviRenTourType.REFERRAL_SHARE)
                (fragment.activity as ReferralActivity).shareReferral()
                fragment.referralViewModel.logReferralLinkShared("Shared")
                // The screen reloads in the view's lifecycle scope, a second after the link is logged as
                // shared.
                fragment.viewLifecycleOwner.lifecycleScope.launch { ReferralRefreshLambda(fragment)() }
            }
        }
    }
}
