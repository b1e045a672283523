/*
 * Feeds the referral list fragment. Type 0 appends a page of streaks to its adapter and may start
 * the referral-earning tour; any other type relays the latest balance to the shared view model.
 */
package app.loyalty.rewards

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.pelviren.overlay.show
import app.pelviren.tour5.TourDialogFragment
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.loyalty.model.LatestBalance
import com.app.dravano.loyalty.model.Streak

class RewardListObserver(private val owner: ReferralListFragment, private val type: Int) : Observer<Any?> {

    override fun onChanged(event: Any?) {
        when (type) {
            0 -> {
                val newEarnings = event as List<Streak>
                val adapter = owner.adapter
                // Items are appended, not replaced, so each emission counts as a further page.
                adapter.items.addAll(newEarnings)
                adapter.notifyDataSetChanged()
                // True once the adapter holds every item the view model reports, for example 20 of
                // 20; at 10 of 20 it stays false.
                owner.loading = owner.adapter.itemCount == owner.referralViewModel.totalCount
                if (owner.dialog == null && newEarnings.isNotEmpty()) {
                    val tourType = PelviRenTourType.REFERRAL_EARNING
                    if (!owner.sharedViewModel.isTourShown(tourType)) {
                        owner.sharedViewModel.getTour(tourType)
                            ?.let { tour ->
                                owner.sharedViewModel.markTourShown(tourType)
                                owner.sharedViewModel.markTutorialShown(tourType.name)
                                val fragment = TourDialogFragment()
                                fragment.onVipClaimDialogDismiss = {}
                                val bundle = Bundle()
                                bundle.putParcelable("TOUR_DATA", tour)
                                bundle.putBoolean("HIDE_BACKGROUND", true)
                                bundle.putBoolean("HIGHLIGHT_MSG_BOX", true)
                                fragment.arguments = bundle
                                owner.dialog = fragment
                                fragment.show(
                                    owner.mBinding.root as ConstraintLayout,
                                    owner.childFragmentManager
                                )
                            }
                    }
                }
            }

            else -> {
                val balance = event as LatestBalance?
                balance?.let { owner.sharedViewModel.latestBalance.postValue(it) }
            }
        }
    }
}
