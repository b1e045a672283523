/*
 * Shows a toolbar above a two-tab pager whose tabs are titled "History" and "Rules", and opens it
 * on the second tab. It then asks CompetitionViewModel to fetch the competition dates. The view
 * model is looked up from the host activity through ViewModelInitializer the first time it is
 * read, which happens in onViewCreated. The binding is created in onCreateView and then used by
 * onViewCreated, so the two must run in that order.
 */
package app.competition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.tabs.TabTitles
import app.databinding.AppBarPagerTabsBinding
import app.loyalty.LoyaltyPagerAdapter
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.google.android.material.tabs.TabLayoutMediator
import competition.CompetitionViewModel

class CompetitionInfoFragment : BaseFragment() {

    /**
     * Resolved only on first access. That access is the getCompetitionDates call in onViewCreated,
     * when the fragment is attached.
     */
    private val viewModel: CompetitionViewModel by lazy(ViewModelInitializer(this))
    /**
     * Assigned in onCreateView and read with !! afterwards. This fragment never clears it.
     */
    private var binding: AppBarPagerTabsBinding? = null

    /**
     * Serves as the lazy initializer. Reading the view model while the fragment has no activity
     * throws IllegalStateException instead of returning null.
     */
    private class ViewModelInitializer(private val fragment: Fragment) :
        Function0<CompetitionViewModel> {
        override fun invoke(): CompetitionViewModel {
            val activity = fragment.activity
            if (activity != null) {
                return ViewModelProviderHelper.getViewModel(
                    ViewModelFactory.getInstance(),
                    activity,
                    CompetitionViewModel::class.java
                )
            }
            throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AppBarPagerTabsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(binding!!.toolbarContainer)
        // The adapter is built on childFragmentManager and the fragment's lifecycle, so the pages
        // it hosts are child fragments of this one.
        binding!!.pager.adapter = LoyaltyPagerAdapter(childFragmentManager, lifecycle)
        // The adapter must be set before this runs, because attach throws IllegalStateException
        // when the ViewPager2 has no adapter.
        TabLayoutMediator(
            binding!!.tabs, binding!!.pager, TabTitles("History", "Rules")
        ).attach()
        // Index 1 is "Rules" in the TabTitles order above. Passing false selects it without a
        // scroll animation.
        binding!!.pager.setCurrentItem(1, false)
        viewModel.getCompetitionDates()
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
