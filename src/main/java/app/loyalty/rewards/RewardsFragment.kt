/*
 * Shows referral milestones in a pager fed by milestonesFlow from a ReferralViewModel obtained
 * through the host activity. The flow is collected only while the view is at least STARTED. The
 * first non-null emission builds the adapter from milestone ids, links the tab indicator and later
 * scrolls to the first unclaimed milestone. Later emissions only scroll again, so the page set
 * keeps the ids from that first emission. A null emission hides both the pager and the indicator.
 */
package app.loyalty.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.TabPagerBinding2
import app.loyalty.referral2.ReferralViewModel
import app.milestone.MilestonePagerAdapter
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.loyalty.model.ReferralsRewardResponse
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class RewardsFragment : BaseFragment() {
    private lateinit var binding: TabPagerBinding2
    private var adapter: MilestonePagerAdapter? = null

    /**
     * Resolved on first use and throws if the fragment is not attached to an activity at that
     * moment.
     */
    private val viewModel: ReferralViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"), ReferralViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new view gets a new binding, so the adapter is cleared and the next emission builds
        // and attaches a fresh one to the new pager.
        adapter = null
        binding = TabPagerBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.milestonesFlow.collect { data ->
                    binding.bannerIndicator.visibility = if (data != null && data.milestones.size > 1) View.VISIBLE else View.GONE
                    binding.viewPager.visibility = if (data != null) View.VISIBLE else View.GONE

                    data?.let {
                        if (adapter == null) {
                            val milestoneIds = it.milestones.map {
                                it.id
                            }
                            adapter = MilestonePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, milestoneIds)
                            binding.viewPager.adapter = adapter

                            // The first scroll is delayed 500 ms after the adapter is set, whereas
                            // later emissions scroll straight away.
                            binding.viewPager.postDelayed({
                                scrollToUnclaimedMilestone(it)
                            }, 500)
                            // The tab configuration lambda is empty, so the tabs carry no text and
                            // only track the pager position.
                            TabLayoutMediator(binding.bannerIndicator, binding.viewPager) { _, _ -> }.attach()
                        } else {
                            scrollToUnclaimedMilestone(it)
                        }
                    }
                }
            }
        }

    }

    private fun scrollToUnclaimedMilestone(data: ReferralsRewardResponse) {
        // The first unclaimed milestone is found and then looked up by indexOf. For claimed,
        // unclaimed, unclaimed this gives index 1. When every milestone is claimed, firstOrNull
        // returns null and indexOf returns -1.
        val nextClaimableIndex = data.milestones.indexOf(data.milestones.firstOrNull { !it.isMilestoneClaimed() })
        binding.viewPager.setCurrentItem(nextClaimableIndex)
    }

    companion object
}
