/*
 * Hosts the currency tab strip and observes the repository's currency list for the lifetime of the
 * view. When a tab is selected, it stores that currency in the activity-scoped view model and then
 * opens CurrencyDetailDialog with the tab position. That dialog reads the same view model
 * instance.
 */
package app.pelviren.currency

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pelviren.ui.PelviRenLandingViewModel as PelviRenViewModel
import app.databinding.TabLayoutBinding2
import app.viewmodel.ViewModelProviderHelper
import app.observers.ScreenObserver
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.google.android.material.tabs.TabLayout

class CurrencyTabsFragment : BaseFragment() {
    lateinit var binding: TabLayoutBinding2
    private val viewModelLazy: PelviRenViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.provideViewModel(ViewModelFactory.getInstance(), fragmentActivity, PelviRenViewModel::class.java)
    }
    val pelvirenViewModel: PelviRenViewModel get() = viewModelLazy
    /**
     * Returns the same lazily created instance as pelvirenViewModel.
     */
    val viewModel: PelviRenViewModel get() = viewModelLazy
    /**
     * Created once and reused, so the same listener object is handed out on every access.
     */
    val tabSelectedListener by lazy { CurrencyTabListener(this) }
    /**
     * Cancelled on pause and by CurrencyTabTouchListener when the strip is touched.
     */
    var tabAnimator: ObjectAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TabLayoutBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        tabAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed, even if
        // the fragment lives on.
        pelvirenViewModel.currenciesRepository.currencies.observe(viewLifecycleOwner, ScreenObserver(this))
    }

    fun onTabSelected(currencyTab: TabLayout.Tab?) {
        currencyTab?.let { tab ->
            pelvirenViewModel.dataReady.value = true
            // An out-of-range position opens nothing and leaves selectedCurrency unchanged.
            pelvirenViewModel.getCurrencies().getOrNull(tab.position)?.let { currency ->
                pelvirenViewModel.selectedCurrency = currency
                val position = tab.position
                val dialog = CurrencyDetailDialog()
                // The key must match the one CurrencyDetailDialog reads for its visible tab.
                dialog.arguments = Bundle().apply { putInt("CURRENCY_POSITION", position) }
                dialog.show(childFragmentManager, null)
            }
        }
    }
}
