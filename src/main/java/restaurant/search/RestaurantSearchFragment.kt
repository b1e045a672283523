/*
 * Shows a search toolbar over a product list for a restaurant page. Once the view exists, it wires
 * the toolbar's back, clear and text listeners and builds a filterable adapter from the restaurant
 * data in the view model. SearchTextWatcher reads this fragment's binding and adapter, typing
 * filters the adapter, and each result count change toggles the empty view. The binding exists
 * only after onCreateView, so toolbar access must come after it.
 */
package restaurant.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import app.databinding.AppBarListBinding
import app.menu.ProductSearchAdapter
import app.menu.RestaurantViewModel
import app.partner.PartnerViewModel
import app.viewmodel2.PartnerViewModelFactory
import app.dravano.extensions.castLazy
import app.dravano.extensions.partnerCategoryLazy
import app.dravano.extensions.setLightStatusBar
import app.cardinput.ClickDispatcher
import app.cardinput.DispatchingObserver
import app.ramadan.widgets.BackClickListener
import com.app.dravano.v2.ui.restaurant.RestaurantPageActivity
import app.viewmodel.ViewModelProviderHelper

class RestaurantSearchFragment : BaseFragment() {

    companion object {

        private const val defaultIndex = 0
    }

    lateinit var binding: AppBarListBinding

    /**
     * Stays null until restaurant products are available; SearchTextWatcher's filter call is
     * skipped while it is null.
     */
    var adapter: ProductSearchAdapter? = null

    private val partnerCategory by partnerCategoryLazy()
    /**
     * Created on first access from the attached activity's view model store, using a factory for
     * the partner category; access while detached throws IllegalStateException.
     */
    private val viewModel: RestaurantViewModel by castLazy {
        lazy {
            ViewModelProviderHelper.getViewModel(
                PartnerViewModelFactory.getInstance(partnerCategory),
                activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached"),
                PartnerViewModel::class.java
            )
        }
    }

    /**
     * Reading this before onCreateView fails, because binding is lateinit.
     */
    val searchToolbar get() = binding.searchToolbar

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? RestaurantPageActivity)?.setLightStatusBar(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the returned root is attached by the
        // fragment system.
        binding = AppBarListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(searchToolbar) {
            backIcon.setOnClickListener(BackClickListener(this@RestaurantSearchFragment))
            ivClear.setOnClickListener(ClickDispatcher(this@RestaurantSearchFragment))
            etSearch.addTextChangedListener(SearchTextWatcher(this@RestaurantSearchFragment))

            // If the restaurant data has no value yet or no products, no adapter is built and the
            // list stays empty. distinctBy keeps only the first product of each productClass.
            viewModel.restaurantLiveData.value?.products?.let { products ->
                adapter = ProductSearchAdapter(
                    products.distinctBy { it.productClass },
                    viewModel.sectionOffsets,
                    viewModel::getItemCountInBasket,
                    viewModel::onClickMenuItem,
                    onResultsChanged = ::onChangeItemsCount
                )

                binding.list.adapter = adapter
            }

            // Bound to the view lifecycle, so basket updates stop when the view is destroyed.
            viewModel.basketLiveData.observe(viewLifecycleOwner, DispatchingObserver(this@RestaurantSearchFragment))
        }
    }

    // Shows the empty view while no search result is left.
    private fun onChangeItemsCount(count: Int) {
        // For example, a count of 0 shows the empty view and a count of 3 hides it.
        binding.emptyView.visibility = if (count < 1) View.VISIBLE else View.GONE
    }

}
