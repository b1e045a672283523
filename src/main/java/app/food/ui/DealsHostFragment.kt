/*
 * Hosts a deals screen that reads its title, tile type and food type from its arguments in
 * onCreate, then in onViewCreated either builds a tabbed pager or embeds a single
 * PartnerListFragment. For deal types the page count starts at three and drops by one for each of
 * the pantry and pharma services that the HomeViewModel reports as missing. The pager adapter
 * receives that count and both flags, and a TabLayoutMediator ties the tabs to the pages.
 * Arguments come from newInstance under the keys TITLE, TYPE and ITEM, and the ViewModel is
 * resolved lazily from the hosting activity.
 */
package app.food.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dravano.extensions.replaceFragment
import app.dashboard2.DashboardPagerAdapter
import app.databinding.FramedTabPagerBinding
import app.dispatch2.ActionDispatcher
import app.home.HomeViewModel
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.v2.models.food.FoodType
import com.google.android.material.tabs.TabLayoutMediator
import logging.AppLogger
import app.viewmodel.ViewModelProviderHelper

class DealsHostFragment : BaseFragment() {

    lateinit var binding: FramedTabPagerBinding
    lateinit var dealsPagerAdapter: DashboardPagerAdapter
    /**
     * Decremented in onViewCreated. For example, with no pantry service but a pharma service, 3
     * becomes 2.
     */
    private var pageLimit = 3
    private var foodType: FoodType = FoodType.DEALS_RESTAURANT
    private var tileType: String = ""
    private var title = ""
    /**
     * Lazy, so the activity is needed only on first access. Touching this while the fragment is
     * detached throws IllegalStateException.
     */
    private val viewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(),
                activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"), HomeViewModel::class.java)
    }

    companion object {
        /**
         * Stores tileType under "TYPE" and the FoodType under "ITEM". onCreate and
         * PartnerListFragment's arguments use these same keys.
         */
        fun newInstance(title: String, type: FoodType, tileType: String): DealsHostFragment {
            return DealsHostFragment().apply {
                arguments = Bundle().apply {
                    putString("TITLE", title)
                    putString("TYPE", tileType)
                    putSerializable("ITEM", type)
                }
            }
        }
    }

    override fun getScreenTitle(): String? {
        return try {
            // Uppercases only the first character, then removes every whitespace run. For example,
            // "hot deals" becomes "Hot deals" and then "Hotdeals". Any exception is logged and
            // yields null.
            title.capitalize().replace("\\s+".toRegex(), "")
        } catch (e: Exception) {
            AppLogger.logException(e)
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            title = args.getString("TITLE").orEmpty()
            // A missing ITEM entry makes this cast throw, so any arguments bundle must carry a
            // FoodType.
            foodType = args.getSerializable("ITEM") as FoodType
            tileType = args.getString("TYPE").orEmpty()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        binding = FramedTabPagerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (foodType.isDeal()) {
            if (!viewModel.hasPantryService()) {
                pageLimit--
            }
            if (!viewModel.hasPharmaService()) {
                pageLimit--
            }
            dealsPagerAdapter = DashboardPagerAdapter(this, title, foodType, tileType, pageLimit, viewModel.hasPantryService(), viewModel.hasPharmaService())

            binding.viewPager.run {
                adapter = dealsPagerAdapter
                // Keeps one neighbouring page alive on each side.
                offscreenPageLimit = 1
                // Stops ViewPager2 from saving and restoring its own page state across recreation.
                isSaveEnabled = false
                // Tab labels are set by the ActionDispatcher built on this fragment. attach()
                // keeps tab selection and page position in sync.
                TabLayoutMediator(binding.tabLayout, this, ActionDispatcher(this@DealsHostFragment)).attach()
            }
        } else {
            // The non-deal path shows the content container and fills it with one list fragment
            // instead of the pager.
            binding.content.visibility = View.VISIBLE
            val fragment = PartnerListFragment()
            fragment.arguments = Bundle().apply {
                putString("TITLE", title)
                putString("TYPE", tileType)
                putSerializable("ITEM", foodType)
            }
            replaceFragment(fragment, R.id.content)
        }
    }

    override fun getTitleString(): String {
        return title
    }
}
