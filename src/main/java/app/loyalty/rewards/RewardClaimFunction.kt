/*
 * Opens the claim sheet for a bazaar item by first dismissing any tour dialog still open on the
 * fragment, then putting the item into the dialog's arguments under REWARD_ITEM and showing it
 * through the fragment's child fragment manager.
 */
package app.loyalty.rewards

import android.os.Bundle
import app.rewards.claim.RewardClaimDialog
import app.ui.SheetContract
import com.app.dravano.v2.models.RewardsBazaar

class RewardClaimFunction(
    private val fragment: RewardBazaarFragment
) : Function1<RewardsBazaar, Unit> {
    override fun invoke(p1: RewardsBazaar) {
        fragment.tourDialog?.dismiss()
        val dialog = RewardClaimDialog()
        dialog.arguments = Bundle().apply {
            putParcelable("REWARD_ITEM", p1)
        }
        SheetContract.Helpers.showForContext(dialog, fragment.childFragmentManager, fragment.requireContext())
    }
}
