/*
 * Handles clicks on the reward bazaar screen and picks the behaviour from the action code fixed at
 * construction.
 */
package app.loyalty.rewards

import android.view.View
import app.bottomsheet.options.MessageDialogFragment
import app.ui.SheetContract
import com.app.dravano.R

class ReferralClickListener(
    private val fragment: RewardBazaarFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Action 0 closes the tour dialog if one exists, then shows the referral message sheet
            // through the fragment's child fragment manager.
            0 -> {
                fragment.tourDialog?.dismiss()

                // Show message dialog
                val messageDialog = MessageDialogFragment.newInstance(
                    fragment.getString(R.string.referral_dialog_title),
                    fragment.getString(R.string.become_guide_message),
                    drawableId = R.drawable.ic_refer_dynamic,
                    positiveText = fragment.getString(R.string.okay)
                )
                SheetContract.Helpers.showAndSetPresenter(
                    messageDialog,
                    fragment.childFragmentManager,
                    null
                )
            }
            else -> {
                // Every other action code, not only one specific value, acts as a back press on
                // the host activity.
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
