/*
 * Handles taps on LoyaltyClaimFragment views, choosing the action by the type fixed at
 * construction. Type 0 opens a ConfirmDialogFragment whose button result goes to a
 * SkipDialogCallback for the same fragment. Any other type calls the fragment's playAndVibrate.
 */
package app.loyalty.referral2

import android.os.Bundle
import android.view.View
import app.bottomsheet.options.ConfirmDialogFragment
import app.ui.SheetContract
import com.app.dravano.R

class ConfirmDialogClickListener(private val fragment: LoyaltyClaimFragment, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                val title = fragment.getString(R.string.need_some_help)
                val description = fragment.getString(R.string.coupons_expiry_message)
                val primaryCta = fragment.getString(R.string.continue_shopping)
                val secondaryCta = fragment.getString(R.string.need_help)
                val dialog = ConfirmDialogFragment()
                // The argument keys must match the ones ConfirmDialogFragment reads.
                // Continue-shopping is the positive button and need-help is the negative one. Both
                // boolean flags are false.
                dialog.arguments = Bundle().apply {
                    putString("ARG_TITLE", title)
                    putString("ARG_MESSAGE", description)
                    putString("ARG_NEGATIVE_BUTTON", secondaryCta)
                    putString("ARG_POSITIVE_BUTTON", primaryCta)
                    putBoolean("ARG_CANCELABLE", false)
                    putBoolean("ARG_CROSS", false)
                }
                // The dialog goes on the fragment's child fragment manager, so it belongs to this
                // fragment. The callback gets the button result.
                SheetContract.showAndSetPresenter(dialog, fragment.childFragmentManager, SkipDialogCallback(fragment))
            }
            else -> {
                fragment.playAndVibrate()
            }
        }
    }
}
