/*
 * Closes the ReferralFragment's dialog when invoked with true; false, or a missing dialog, does
 * nothing.
 */
package app.loyalty.rewards

import com.app.dravano.loyalty.ui.fragment.ReferralFragment

class ReferralDismissHandler(
    private val fragment: ReferralFragment,
) : (Boolean) -> Unit {
    override fun invoke(dismiss: Boolean) {
        if (dismiss) {
            fragment.dialog?.dismiss()
        }
    }
}
