/*
 * Reacts to two data streams of a MissionsListFragment, chosen by id. With id 0, a true value
 * marks the fragment's load state as SUCCESS. With any other id, a non-empty mission list gets a
 * new adapter and may lead to a tour, shown either as a TourDialogFragment in the fragment or by a
 * MissionsFragment parent. Shown tours are recorded through the view model.
 */
package app.pelviren.missions

import android.os.Bundle
import androidx.lifecycle.Observer
import app.pelviren.adapter.MissionAdapter
import app.dialog.show
import app.pelviren.tour5.TourDialogFragment
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.Missions
import com.app.dravano.v2.enums.MissionType

class MissionsListObserver constructor(private val owner: MissionsListFragment, private val id: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                if ((value as Boolean?) == true) owner.viewModel.loadState.postValue(Constants.LoadingState.SUCCESS)
            }
            else -> {
                // Any id other than 0 must deliver an ArrayList of Missions. An empty list leaves
                // the current adapter in place.
                value as ArrayList<Missions>
                if (value.isNotEmpty()) {
                    val viewModel = owner.viewModel
                    owner.mBinding.itemList.adapter = MissionAdapter(
                        missionList = value,
                        onItemClick = ItemSelectedFunction(owner),
                        onItemAction = MissionClaimFunction(owner),
                        compactLayout = owner.missionsType == "daily",
                        shouldShowTour = CanShowTourPointerFunction(owner),
                        lifecycleOwner = owner.viewLifecycleOwner
                    )
                    // Daily pages look for an achieved ViewPelviRen mission; other pages look for an
                    // achieved OnBoarding mission.
                    val canClaim =
                    value.any {
                        it.missionType == (if (viewModel.isDaily) MissionType.ViewPelviRen else MissionType.OnBoarding) && it.missionIsAchieved == true
                    }
                    // For example, a daily page with an achieved ViewPelviRen mission and
                    // shouldShowTour false takes this branch. With no such mission, or with
                    // shouldShowTour true on a daily page, the else branch runs.
                    if (canClaim && !(viewModel.isDaily && viewModel.shouldShowTour(owner.claimType))) {
                        if (viewModel.canShowTour(owner.tourType).not()) {
                            // Closes any dialog kept from an earlier emission before a new one may
                            // be shown.
                            owner.progressDialog?.dismiss()
                            if (viewModel.shouldShowTour(owner.claimType).not()) {
                                viewModel.getTour(owner.tourType)?.let {
                                    viewModel.markTourShown(owner.claimType)
                                    owner.hostViewModel.hasPendingTour = true
                                    viewModel.markTutorialShown(owner.tourType.name)
                                    // Always 0, so STEP_INDEX is stored as 0.
                                    val step: Int? = 0
                                    TourDialogFragment().apply {
                                        onVipClaimDialogDismiss = {}
                                        arguments = Bundle().apply {
                                            putParcelable("TOUR_DATA", it)
                                            putBoolean("HIDE_BACKGROUND", true)
                                            putBoolean("HIGHLIGHT_MSG_BOX", true)
                                            step?.let { putInt("STEP_INDEX", it) }
                                        }
                                    }.also {
                                        // Kept on the owner so a later emission can dismiss it.
                                        owner.progressDialog = it
                                    }.show(
                                        owner.mBinding.rootLayout,
                                        owner.childFragmentManager
                                    )
                                }
                            }
                        }
                    } else {
                        // Daily pages ask the parent fragment and other pages the grandparent. If
                        // that fragment is not a MissionsFragment, no dialog is shown.
                        viewModel.markTourShown(owner.claimType)
                        ((if (viewModel.isDaily) owner.parentFragment else owner.parentFragment?.parentFragment) as? MissionsFragment)?.showTourDialog()
                    }
                }
            }
        }
    }
}
