/*
 * Option 0 closes the dialog and opens the calculator. Any other index closes it too, then logs a
 * Referral_Chain_Tap analytics event and posts navigation to the referral chain.
 */
package app.loyalty.rewards

import android.os.Bundle
import android.view.View
import app.viewmodel2.SingleEvent
import com.app.dravano.loyalty.ui.fragment.ReferralFragment

class ReferralOptionClickListener(
    private val fragment: ReferralFragment,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (option) {
            0 -> {
                fragment.dialog?.dismiss()
                fragment.referralViewModel.navigateToCalculator()
            }
            else -> {
                fragment.dialog?.dismiss()
                // The event gets an empty Bundle, so it carries no parameters.
                fragment.referralViewModel.getAnalytics().logEvent("Referral_Chain_Tap", Bundle())
                fragment.referralViewModel.navigationEvent.value =
                    SingleEvent("REFERRAL_NAVIGATE_TO_REFERRAL_CHAIN", null)
            }
        }
    }
}
