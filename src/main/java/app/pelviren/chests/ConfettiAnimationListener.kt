/*
 * Runs when the chest animation ends: it reveals the first Lottie view and lists the claimed
 * rewards in a three-column grid. It flags a pending claim when any reward is diamonds, then
 * clears the claim result and the selected chest.
 */
package app.pelviren.chests

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.donation.RecyclerViewUtils
import pelviren.ui.adapter.WinningsAdapter

class  ConfettiAnimationListener(private val fragment: ChestClaimFragment) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.mBinding.firstLottie.visibility = View.VISIBLE
        // A null result or a null reward list leaves the grid unset.
        val list = fragment.claimViewModel.claimRewardLiveData.value?.reward
        if(list!=null) {
            fragment.mBinding.recyclerView.layoutManager =
                    GridLayoutManager(fragment.requireContext(), 3)
            RecyclerViewUtils.setItemSpacing(12, 12, fragment.mBinding.recyclerView)
            fragment.mBinding.recyclerView.adapter =
                    WinningsAdapter(ArrayList(list))
            // For example, rewards of gold_keys and diamonds set the flag to true.
            fragment.claimViewModel.hasPendingClaim = list.any { it.currencyCode == "diamonds" }
        }
        // This runs even without rewards, so every finished animation consumes the result and its
        // observers receive null.
        fragment.claimViewModel.apply {
            claimRewardLiveData.value = null
            selectedChest = null
        }

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
