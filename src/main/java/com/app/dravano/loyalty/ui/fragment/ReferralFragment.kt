/*
 * Main referral screen: a scrolling layout of four cards, an embedded RewardsFragment, and a
 * hand-pointer tour that points at the share card or the earnings card. onViewCreated wires each
 * card to ReferralMenuClickListener or ReferralOptionClickListener, which tell actions apart by an
 * integer index. It then observes referral details, data state, reward-claim results, reward
 * status and errors, and fetches details and milestones. checkAndShowHandGesture picks the first
 * incomplete tour step that applies and shows a reused TourPointer at it. pendingReferralCount
 * must be above 0 for the earnings step to be chosen. onDetach closes any pointer or tour dialog
 * still showing.
 */
package com.app.dravano.loyalty.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.ui.tour.helper.TourPointer
import app.databinding.ScrollableScreenBinding
import app.pelviren.tour5.TourDialogFragment
import app.dravano.extensions.replaceFragment
import referral.ObserverDispatcher
import app.viewmodel.ViewModelProviderHelper
import app.loyalty.referral2.ReferralViewModel
import app.loyalty.rewards.ReferralDismissHandler
import app.loyalty.rewards.ReferralErrorDialogHandler
import app.loyalty.rewards.ReferralMenuClickListener
import app.loyalty.rewards.ReferralOptionClickListener
import app.loyalty.rewards.ReferralRewardsClaimHandler
import app.loyalty.rewards.RewardsFragment
import app.pelviren.tour.DispatchingObserver
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class ReferralFragment : BaseFragment() {
    lateinit var binding: ScrollableScreenBinding

    // Shared with the host activity
    /** The same view model under the name the listeners and observers read. */
    val referralViewModel: ReferralViewModel get() = viewModel
    /**
     * Lazy and activity-scoped: the first read throws if the fragment is not attached.
     */
    val viewModel: ReferralViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            hostActivity,
            ReferralViewModel::class.java
        )
    }
    /**
     * Closed in onDetach if it is still visible.
     */
    var dialog: TourDialogFragment? = null
    /**
     * Starts at 0, so the earnings-card pointer stays hidden until this is raised above 0.
     */
    var pendingReferralCount: Int = DEFAULT_INDEX
    /**
     * Created on the first pointer shown and reused afterwards.
     */
    var tourPointer: TourPointer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollableScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        // Both overlays are closed before super.onDetach, while the fragment still has its
        // context.
        if (tourPointer?.isShowing() == true) {
            tourPointer?.dismiss()
        }
        if (dialog?.isVisible == true) {
            dialog?.dismiss()
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screen-state actions go to the menu listener with index 2, the same class the cards
        // below use with other indexes.
        binding.screenInfo.observeState(
            viewLifecycleOwner,
            viewModel.dataState,
            ReferralMenuClickListener(
                this,
                2
            )
        )
        binding.secondBinding.root.setOnClickListener(
            ReferralOptionClickListener(
                this,
                1
            )
        )

        // Each time the view is created, a new RewardsFragment replaces whatever is in the
        // container.
        replaceFragment(
            RewardsFragment(),
            binding.fragmentContainer.id
        )

        binding.thirdBinding.root.setOnClickListener(
            ReferralMenuClickListener(
                this,
                0
            )
        )
        binding.firstBinding.root.setOnClickListener(ReferralOptionClickListener(this, 0))
        binding.fourthBinding.actionButton.setOnClickListener(
            ReferralMenuClickListener(
                this,
                1
            )
        )
        // The share card's icon (the share tour's anchor) shares the referral link.
        binding.fourthBinding.shareAnchor.setOnClickListener(ReferralMenuClickListener(this, 3))
        // Details and data state feed dispatchers that receive this fragment; claim results,
        // reward status and errors are wrapped in EventObserver around their handlers.
        viewModel.referralDetailsLive.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.dataState.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.rewardClaimResultLive.observe(
            viewLifecycleOwner,
            EventObserver(ReferralRewardsClaimHandler(this))
        )
        viewModel.rewardStatusLive.observe(viewLifecycleOwner, EventObserver(ReferralDismissHandler(this)))
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver(ReferralErrorDialogHandler(this))
        )
        // refreshData repeats this same pair of fetches.
        viewModel.fetchReferralDetails()
        viewModel.fetchMilestones()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun getTitleResId(): Int = R.string.referral_earnings_title

    /** Loads the referral details and milestones again, as the screen does when it opens. */
    fun refreshData() {
        viewModel.fetchReferralDetails()
        viewModel.fetchMilestones()
    }

    fun checkAndShowHandGesture() {
        // Any pointer already showing is closed first, so at most one is visible at a time.
        tourPointer?.dismiss()
        // The share tour comes first. If getTour returns null or the share tour is complete, the
        // elvis operator falls through to the earning tour. For example: share complete, earning
        // incomplete, earning option not available and pendingReferralCount 2 leads to the third
        // card. If no case matches, currentView is null and nothing is shown.
        val currentView = viewModel.getTour(PelviRenTourType.REFERRAL_SHARE)?.let {
            if (!it.isComplete) {
                binding.fourthBinding.shareAnchor
            } else null
        } ?: viewModel.getTour(PelviRenTourType.REFERRAL_EARNING)?.let {
            if (!it.isComplete && !viewModel.isTourAvailable(PelviRenTourType.REFERRAL_EARNING_OPTION) &&
                pendingReferralCount > DEFAULT_INDEX
            ) {
                binding.thirdBinding.root
            } else null
        }
        currentView?.let {
            // Keeps the existing pointer object when there is one, instead of building a new one.
            tourPointer=tourPointer ?: TourPointer()
            // The trailing callback runs this method again, so each run looks afresh at which
            // step, if any, to point at.
            tourPointer?.show(
                requireContext(),
                viewLifecycleOwner,
                it,
                true
            ) { checkAndShowHandGesture() }
        }
    }
}
