/*
 * Builds a static row of coin tabs, one per currency in the activity-scoped
 * PelviRenLandingViewModel. Each tab gets a custom view with its points text, a coin image
 * resolved through the view model and the unselected background. The tabs are built once in
 * onViewCreated, and no selection listener is attached.
 */
package app.pelviren.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dravano.extensions.loadImageDefaults
import app.pelviren.ui.PelviRenLandingViewModel
import app.databinding.TabsBinding3
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R

class CoinTabsFragment : BaseFragment() {

    private lateinit var binding: TabsBinding3


    /**
     * Resolved lazily from the hosting activity, so the landing data is shared with sibling
     * fragments; first access before attachment throws IllegalStateException.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), it, PelviRenLandingViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabsBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get currencies dynamically from ViewModel
        val currencies = viewModel.getCurrencies()

        // With an empty list no tabs are added and the tab layout stays empty.
        if (currencies.isNotEmpty()) {
            // Add tabs dynamically
            currencies.forEachIndexed { index, currency ->
                val tab = binding.tabLayout.newTab()
                tab.setCustomView(R.layout.coin_tab_layout)
                tab.customView?.findViewById<TextView>(R.id.pinsText)?.text = currency.getPoints()
                // The image URL comes from viewModel.translate(code); a currency with no code
                // skips the image load entirely.
                currency.currencyCode?.let { code ->
                    tab.customView?.findViewById<ImageView>(R.id.ivCoin)?.let { coinView ->
                        coinView.loadImageDefaults(
                            viewModel.translate(code),
                            R.drawable.placeholder_icon
                        )
                    }
                }
                tab.customView?.findViewById<ConstraintLayout>(R.id.sparkContainer)
                    ?.setBackgroundResource(R.drawable.unselected_sparkcoins_bg)
                // Passing the loop index inserts each tab at the same position it has in the
                // currency list.
                binding.tabLayout.addTab(tab, index)
            }


        }
        // In Android, setting even a null click listener makes the view clickable, so it consumes
        // taps without reacting instead of letting them reach the views behind it.
        binding.opaqueView.setOnClickListener(null)
    }


}
