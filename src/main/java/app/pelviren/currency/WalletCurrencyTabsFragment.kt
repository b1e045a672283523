/*
 * Shows one swipeable page per wallet currency with a tab strip above it, both driven by the
 * currency list in the activity-scoped WalletTransactionsViewModel. The pager adapter builds one
 * WalletTransactionsFragment per currency and passes it the position and currency code, while the
 * TabLayoutMediator gives each tab a custom view with the points text and coin image. A selection
 * listener swaps the tab background between the selected and unselected drawables and moves the
 * pager without animation. After wiring, the currently selected tab is highlighted and, when the
 * SELECTED_CURRENCY argument matches a currency, that tab is selected.
 */
package app.pelviren.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import app.dravano.extensions.loadImageDefaults
import app.pelviren.tour3.CurrencyMetaInfo
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.BaseFragment
import app.databinding.TabPagerBaseBinding
import app.viewmodel.WalletTransactionsFragment
import app.viewmodel.WalletTransactionsViewModel
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WalletCurrencyTabsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated and the tab listener, so it must not be
     * touched before the view is inflated.
     */
    lateinit var mBinding: TabPagerBaseBinding


    /**
     * Resolved once, on first access, from the hosting activity, so this fragment shares the
     * instance with other fragments of that activity; first access before attachment throws
     * IllegalStateException.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), it, WalletTransactionsViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }
    /**
     * Null when there are no arguments or the key is absent, and then the default tab selection is
     * kept.
     */
    private val selectedCurrency: String? by lazy {
        arguments?.getString("SELECTED_CURRENCY", null)
    }



    /**
     * Both the page count and each page's content read getCurrencies() on every call, so pages and
     * tabs stay aligned only while that list keeps its order and size.
     */
    private inner class CurrencyPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = viewModel.getCurrencies().size
        override fun createFragment(position: Int): Fragment {
            val currencyCode = viewModel.getCurrencies()[position].currencyCode
            return WalletTransactionsFragment().apply {
                arguments = Bundle().apply {
                    // The position doubles as the filter type, so the third currency gets
                    // ARG_FILTER_TYPE 2.
                    putInt("ARG_FILTER_TYPE", position)
                    putBoolean("ARG_IS_PAW_POINTS", false)
                    putString("CURRENCY_CODE", currencyCode)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            TabPagerBaseBinding.inflate(inflater, container, false)


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewPager.adapter = CurrencyPagerAdapter(this@WalletCurrencyTabsFragment)
        mBinding.viewPager.isUserInputEnabled = true

        // Attach TabLayout to the ViewPager
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position ->
            // Each tab shows its currency's points and coin icon, starting unselected.
            val currency = viewModel.getCurrencies()[position]
            tab.setCustomView(R.layout.coin_tab_layout)
            tab.customView?.findViewById<TextView>(R.id.pinsText)?.text = currency.getPoints()
            currency.currencyCode?.let { code ->
                tab.customView?.findViewById<ImageView>(R.id.ivCoin)?.let { coinView ->
                    coinView.loadImageDefaults(CurrencyMetaInfo.getImageValue(code), R.drawable.placeholder_icon)
                }
            }
            // Every tab starts with the unselected background; the selected one is recoloured by
            // the listener or by the explicit step after it is registered.
            tab.customView?.findViewById<ConstraintLayout>(R.id.sparkContainer)
                ?.setBackgroundResource(R.drawable.unselected_sparkcoins_bg)
        }.attach()

        // Swap tab background on selection
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewModel.getCurrencies()
                tab?.let {
                    // Passing false jumps straight to the page instead of scrolling through the
                    // pages in between.
                    mBinding.viewPager.setCurrentItem(it.position, false)
                    it.customView?.findViewById<ConstraintLayout>(R.id.sparkContainer)
                        ?.setBackgroundResource(R.drawable.coins_biz)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ConstraintLayout>(R.id.sparkContainer)
                    ?.setBackgroundResource(R.drawable.unselected_sparkcoins_bg)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The mediator selects a tab during attach, before the listener exists, so that tab's
        // highlighted background has to be set here directly.
        mBinding.tabLayout.getTabAt(mBinding.tabLayout.selectedTabPosition)
            ?.customView?.findViewById<ConstraintLayout>(R.id.sparkContainer)
            ?.setBackgroundResource(R.drawable.coins_biz)

        // find returns null when no currency has this code, and indexOf then gives -1, so the
        // guard leaves the default tab selected. Selecting a tab fires onTabSelected, which moves
        // the pager and swaps the backgrounds.
        selectedCurrency?.let { code ->
            val currency = viewModel.getCurrencies().find { it.currencyCode == code.toString() }
            val currencyIndex = viewModel.getCurrencies().indexOf(currency)
            if (currencyIndex >= 0) {
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(currencyIndex))

            }
        }

    }
}
