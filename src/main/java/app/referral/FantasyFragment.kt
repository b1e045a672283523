/*
 * Shows a pager of referral rules pages for the contest held in AnnualContestViewModel.
 * onCreateView inflates the view binding. onViewCreated then sets up the toolbar and attaches a
 * ReferralRulesPagerAdapter, built from the child fragment manager, the fragment lifecycle and the
 * contest id.
 */
package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pelviren.viewmodel.AnnualContestViewModel
import app.databinding.ReferralViewPagerLayoutBinding
import app.viewmodel.ViewModelProviderHelper
import app.referral.competition2.ReferralRulesPagerAdapter
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory

class FantasyFragment : BaseFragment() {

    lateinit var binding: ReferralViewPagerLayoutBinding

    /**
     * Resolved on first use, against the host activity, and throws IllegalStateException if the
     * fragment is not attached at that moment.
     */
    private val activityViewModel by lazy {
        if (activity == null)
            throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), requireActivity(), AnnualContestViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReferralViewPagerLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(binding.toolbarContainer)
        // contestId must already be set when the view is created; a null id throws
        // NullPointerException here.
        val adapter =
            ReferralRulesPagerAdapter(childFragmentManager, lifecycle, activityViewModel.contestId!!)

        binding.pager.adapter = adapter
    }

}
