package app.loyalty.rewards

import app.loyalty.adapters.RewardsBazaarAdapter
import android.os.Bundle
import androidx.lifecycle.Observer
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.v2.models.ClaimRewardResponse
import com.app.dravano.v2.models.RewardsBazaar
import app.bottomsheet.options.ActionDialogFragment
import app.ui.SheetContract
import app.pelviren.tour5.TourDialogFragment
import app.dialog.showInContainer

/**
 * One class serves two streams, chosen by kind. 0 takes claim responses; any other value takes the
 * bazaar list.
 */
class RewardClaimObserver(
    val owner: RewardBazaarFragment,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Null values are ignored, so a null posted after a claim shows nothing.
                val response = value as ClaimRewardResponse?
                if (response != null) {
                    // A missing title falls back to a string resource. A missing message becomes
                    // an empty description.
                    val title = response.title ?: owner.getString(R.string.great_choice)
                    val description = response.message ?: ""
                    val dialogFragment = ActionDialogFragment().apply {
                        this.arguments = Bundle().apply {
                            this.putString("ARG_TITLE", title)
                            this.putString("ARG_DESCRIPTION", description)
                        }
                    }
                    SheetContract.Helpers.showForContext(
                        dialogFragment,
                        owner.childFragmentManager,
                        owner.requireContext()
                    )
                    owner.viewModel.claimHandler.claimResponse.l(null)
                    owner.viewModel.preferenceStore.setRewardClaimed(true)
                    owner.viewModel.loadRewards()
                }
            }
            else -> {
                // The element type is unchecked. A null value throws here.
                val bazaar = value as List<RewardsBazaar>
                val adapter: RewardsBazaarAdapter = owner.adapter
                // Items are replaced wholesale, and notifyDataSetChanged redraws every row.
                adapter.items.clear()
                adapter.items.addAll(bazaar)
                adapter.notifyDataSetChanged()
                if (owner.tourDialog == null && !owner.viewModel.isTourShown(PelviRenTourType.REWARD_BAZAAR)) {
                    // With no tour data, it returns before anything is marked shown.
                    val tour = owner.viewModel.getTour(PelviRenTourType.REWARD_BAZAAR) ?: return
                    // The tour is marked and logged before the claimable-product check. If no
                    // product qualifies, it is still never offered again.
                    owner.viewModel.markTourShown(PelviRenTourType.REWARD_BAZAAR)
                    owner.viewModel.markTutorialShown(PelviRenTourType.REWARD_BAZAAR.name)
                    val shouldShowTour = bazaar.any { it.isTourProduct == true && it.canClaim }
                    if (shouldShowTour) {
                        //show tour
                        val onDismissListener: () -> Unit = {}
                        val tourDialog = TourDialogFragment().apply {
                            this.onVipClaimDialogDismiss = onDismissListener
                            this.arguments = Bundle().apply {
                                this.putParcelable("TOUR_DATA", tour)
                                this.putBoolean("HIDE_BACKGROUND", true)
                                this.putBoolean("HIGHLIGHT_MSG_BOX", true)
                            }
                        }
                        // Holding the fragment blocks a second tour on later list updates.
                        owner.tourDialog = tourDialog
                        tourDialog.showInContainer(
                            owner.mBinding.rootLayout,
                            owner.childFragmentManager
                        )
                    }
                } else if (owner.tourDialog?.isVisible == true) {
                    // Once a tour is held, a list update that arrives while it is visible
                    // dismisses it.
                    owner.tourDialog?.dismiss()
                }
            }
        }
    }
}
