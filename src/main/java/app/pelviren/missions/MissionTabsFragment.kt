/*
 * Hosts a ViewPager with a tab strip above it. onViewCreated sets the toolbar, attaches the pager
 * adapter, tab listener and tab mediator, opens page 0, and observes the activity-scoped landing
 * data. MissionTabSelectedListener reaches the pager and view model through the public mBinding
 * and viewModel.
 */
package app.pelviren.missions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pelviren.adapter.WeeklyMonthlyPagerAdapter
import app.pelviren.missions2.MissionsLandingViewModel
import app.dashboard3.DispatchingObserver
import app.databinding.PagerBinding2
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator

class MissionTabsFragment : BaseFragment() {

    lateinit var mBinding: PagerBinding2

    val viewModel: MissionsLandingViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), hostActivity, MissionsLandingViewModel::class.java)
    }

    companion object {
        /**
         * Page and tab 0, which the listener logs as weekly and CallbackDispatcher gives the
         * premium icon.
         */
        const val defaultTabIndex: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PagerBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarDefault(mBinding.appbar)

        mBinding.pager.adapter =
            WeeklyMonthlyPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        mBinding.tab.addOnTabSelectedListener(MissionTabSelectedListener(this@MissionTabsFragment))

        // Links the tabs to the pages. CallbackDispatcher gives page 0 the premium icon and every
        // other page the monthly icon.
        TabLayoutMediator(
            mBinding.tab,
            mBinding.pager,
            CallbackDispatcher.FIRST_INSTANCE
        ).attach()

        // Posted so the jump runs after the current setup returns, and made without animation.
        mBinding.pager.post {
            mBinding.pager.setCurrentItem(defaultTabIndex, false)
        }

        viewModel.landingLiveData.observe(
            viewLifecycleOwner,
            DispatchingObserver(this)
        )
    }
}
