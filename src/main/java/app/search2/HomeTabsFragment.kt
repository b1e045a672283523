/*
 * Shows a tabbed screen whose pages are suggestion lists. The view is inflated, the tab row is
 * linked to the view pager, and then the pager gets a TabsPagerAdapter. The adapter builds one
 * SuggestionsFragment per page and tags it with a partner category taken from a SearchViewModel
 * shared with the host activity. Page titles come from a lambda, so the adapter needs no Context
 * of its own.
 */
package app.search2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.ActivityTabsBinding
import app.dravano.extensions.withPartnerCategory
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory

class HomeTabsFragment : BaseFragment() {

    private lateinit var mBinding: ActivityTabsBinding

    /**
     * Scoped to the activity, so other fragments of the same activity share this SearchViewModel.
     * Reading it before the fragment is attached throws.
     */
    private val viewModel: SearchViewModel by lazy {
        (activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")).let { activity ->
            ViewModelProviderHelper.getViewModel(
                ViewModelFactory.getInstance(),
                activity,
                SearchViewModel::class.java
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent. The fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_all_search_results, /* parent = */ null, /* attachToParent = */ false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The page count handed to the adapter is the tab count read here, before any adapter is
        // attached.
        mBinding.tabs.setupWithViewPager(mBinding.viewPager)
        mBinding.viewPager.setAdapter(
            TabsPagerAdapter(
                childFragmentManager,
                mBinding.tabs.tabCount,
                viewModel
            ) { position ->
                if (position == 1) {
                    getString(R.string.restaurant_lower_case)
                } else {
                    getString(R.string.explore_or_search)
                }
            }
        )
    }

    class TabsPagerAdapter(
        fm: FragmentManager,
        private val count: Int,
        private val viewModel: SearchViewModel,
        private val getTitle: (position: Int) -> String
    ) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The count is fixed at construction, so later tab changes don't alter the number of
         * pages.
         */
        override fun getCount(): Int = count

        override fun getPageTitle(position: Int): CharSequence? = getTitle.invoke(position)

        /** The suggestions of the selected category, or of restaurants on the restaurant tab (1). */
        override fun getItem(position: Int): Fragment = SuggestionsFragment().withPartnerCategory(
            if (position == 1) PartnerCategory.FOOD else viewModel.category.value ?: PartnerCategory.STORE
        )
    }
}
