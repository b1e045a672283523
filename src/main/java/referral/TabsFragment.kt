/*
 * Hosts a two-tab pager, titled Rewards and Rules, under a default toolbar. The binding is
 * nullable and read with !! in onViewCreated, after onCreateView has set it.
 */
package referral

import app.loyalty.referral.ReferralPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.tabs.TabTitles
import app.ui.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.AppBarPagerBinding

class TabsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var binding: AppBarPagerBinding? = null

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppBarPagerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(binding!!.toolbarContainer)

        // Pages are managed by the child fragment manager and this fragment's lifecycle rather
        // than the view's.
        val referralPagerAdapter = ReferralPagerAdapter(childFragmentManager, lifecycle)
        binding!!.viewPager.adapter = referralPagerAdapter

        // attach must come after the adapter is set, since the mediator needs an adapter to build
        // the tabs.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, TabTitles("Rewards", "Rules")).attach()
    }

}
