/*
 * Hosts a two-tab pager titled "Referrals" and "Streak", whose pages come from
 * ReferralPagerAdapter, on top of the ReferralViewModel shared with the host activity.
 * onViewCreated builds the pager, links it to the tabs with TabLayoutMediator, adds a
 * tab-selection listener and registers two ReferralEarningsObserver instances, on referral details
 * and on the latest balance. Those helpers receive this fragment, which as a
 * ReferralResponseListener can retitle either tab with a count or open a share sheet for a link.
 * The earning-option tour is started when the view model reports it as not available.
 */
package com.app.dravano.loyalty.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.tabs.TabTitles
import app.loyalty.adapters.ReferralPagerAdapter
import app.ui.BaseFragment
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.PagerTabsBinding2
import app.dravano.extensions.reduceTouchSlop
import app.viewmodel.ViewModelProviderHelper
import app.loyalty.referral2.ReferralViewModel
import app.loyalty.rewards.ReferralEarningsObserver
import app.loyalty.rewards.ReferralResponseListener
import app.loyalty.rewards.ReferralTabListener
import app.viewmodel2.ViewModelFactory

class ReferralEarningsFragment : BaseFragment(), ReferralResponseListener {
    lateinit var mBinding: PagerTabsBinding2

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
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var referralAdapter: ReferralPagerAdapter

    override fun getTitleResId(): Int = R.string.referral_earnings_title

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PagerTabsBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter setup
        referralAdapter = ReferralPagerAdapter(this)
        mBinding.viewpager.apply {
            adapter = referralAdapter
            // With only two pages, a limit of 1 keeps both pages created while either is shown.
            offscreenPageLimit = 1
            // The pager neither saves nor restores its position, so a recreated view always starts
            // from the setCurrentItem call below.
            isSaveEnabled=false
        }

        mBinding.viewpager.reduceTouchSlop()
        // Passing false jumps straight to the first tab with no scroll animation.
        mBinding.viewpager.setCurrentItem(DEFAULT_INDEX, false)
        // TabTitles supplies the initial text for each position; the update methods below later
        // overwrite these titles with counts.
        TabLayoutMediator(mBinding.tabs, mBinding.viewpager, TabTitles("Referrals", "Streak")).attach()

        mBinding.tabs.addOnTabSelectedListener(ReferralTabListener(this))

        viewModel.referralDetailsLive.observe(
            viewLifecycleOwner,
            ReferralEarningsObserver(this, 0)
        )

        // A second observer of the same class is told apart from the first only by its second
        // argument.
        viewModel.latestBalanceLive.observe(
            viewLifecycleOwner,
            ReferralEarningsObserver(this, 1)

        )

        // Starts the tour only when isTourAvailable returns false for this tour type.
        if (!viewModel.isTourAvailable(PelviRenTourType.REFERRAL_EARNING_OPTION))
            viewModel.startTour(PelviRenTourType.REFERRAL_EARNING_OPTION)
    }
    // endregion

    // Updates the second tab's title with the given count
    override fun updateEarningsTabTitle(count: Int) {
        // Counts of zero or less are shown as 0, so -3 and 0 give the same title; if the tab does
        // not exist, getTabAt returns null and nothing changes.
        mBinding.tabs.getTabAt(1)?.text = if (count > DEFAULT_INDEX)
            getString(R.string.earnings_tab_title_format, count)
        else
            getString(R.string.earnings_tab_title_format, DEFAULT_INDEX)
    }

    // Updates the first tab's title with the given count
    override fun updateReferralsTabTitle(count: Int) {
        // Uses the same rule as the earnings tab: any count that is not positive is formatted as
        // 0.
        mBinding.tabs.getTabAt(0)?.text =
            if (count > DEFAULT_INDEX) getString(R.string.active_rewards_tab_title_format, count)
            else getString(R.string.active_rewards_tab_title_format, DEFAULT_INDEX)
    }

    // Opens the system share sheet with the referral link as plain text.
    override fun onShareLink(link: String) {
        val sendIntent = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, link)
        // Wrapping the intent in a chooser shows the app picker on every share instead of a
        // remembered default app.
        startActivity(android.content.Intent.createChooser(sendIntent, "Share"))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
