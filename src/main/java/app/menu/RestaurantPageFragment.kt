/*
 * Hosts the restaurant menu page. It inflates the layout, attaches click, scroll and offset
 * listeners that call back into its public members, and observes the view model's restaurant and
 * basket data while the view lives. The listeners read binding, partnerState, the adapters and the
 * flags directly, so binding must be inflated in onCreateView before onViewCreated wires them. A
 * main-thread handler and scrollRunnable together turn autoScroll back on one second after a
 * category tap turns it off.
 */
package app.menu

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.cardinput.DispatchingObserver
import app.dravano.extensions.castLazy
import app.partner.PartnerViewModel
import app.dravano.extensions.partnerCategoryLazy
import app.dravano.extensions.setLightStatusBar
import app.dravano.requests.SessionManager
import app.databinding.ToolbarWithCheckBinding
import app.databinding.RestaurantMenuBinding
import app.databinding.ChipGroupBinding4
import app.dispatch.ObserverDispatcher
import app.promotions.LayoutOffsetDecoration
import com.app.dravano.R
import com.app.dravano.v2.ui.restaurant.RestaurantPageActivity
import kotlinx.coroutines.launch
import partner.BasePartnerFragment

class RestaurantPageFragment : BasePartnerFragment() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    val handler by lazy { Handler(Looper.getMainLooper()) }
    val viewModelLazy = partnerCategoryLazy()
    /**
     * Resolved as the shared PartnerViewModel and cast to RestaurantViewModel; partnerState
     * returns this, so every listener reaches the same instance.
     */
    val viewModel: RestaurantViewModel by castLazy<PartnerViewModel, RestaurantViewModel> { lazy(ViewModelLazyInitializer(this@RestaurantPageFragment, this@RestaurantPageFragment)) }
    lateinit var binding: RestaurantMenuBinding
    val categoryAdapter by lazy { FoodCategoryAdapter(FoodCategorySelectedReference(this)) }
    private val headerCallback by lazy { ItemClickAdapterListener(this) }
    /**
     * Item clicks are forwarded to headerCallback, which is created the first time this adapter is
     * used.
     */
    val itemAdapter by lazy {
        RestaurantItemAdapter(getSafeContext()).also {
            it.clickHandler.listener = headerCallback
        }
    }

    var bottomSheet: ProductSearchAdapter? = null

    val toolbarContainer: ToolbarWithCheckBinding
        get() = binding.toolbarContainer
    val partnerTopContainer: ChipGroupBinding4
        get() = binding.partnerTopContainer

    override val partnerState get() = viewModel

    /**
     * Read by AppBarOffsetListener to decide whether tvStatusLater shows while the bar is
     * collapsed.
     */
    var statusVisible = false
    fun setStatusBarLight(light: Boolean) {
        (activity as? RestaurantPageActivity)?.setLightStatusBar(light)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RestaurantMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending scrollRunnable from firing after the view is gone.
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarLight(false)
        setHasOptionsMenu(true)
        contextCallback?.setupToolbar(toolbarContainer.restaurantToolbar, false)
        val sessionManager = SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start")
        // Favourite toggling is enabled only for a logged-in session; a missing session singleton
        // throws here.
        toolbarContainer.checkBox.isEnabled = sessionManager.isLoggedIn
        toolbarContainer.trailingIcon.setOnClickListener(NavigationClickListener(this, NavigationClickListener.Action.CHANGE_RESTAURANT))
        toolbarContainer.checkBox.setOnClickListener(ActionClickListener(this, ActionClickListener.Action.FAVOURITE_CHANGED))
        partnerTopContainer.icon.setOnClickListener(NavigationClickListener(this, NavigationClickListener.Action.COMMON_BRANCHES))
        toolbarContainer.leadingIcon.setOnClickListener(ActionClickListener(this, ActionClickListener.Action.CLOSE_SCREEN))
        binding.itemList.adapter = itemAdapter
        binding.itemList.addItemDecoration(LayoutOffsetDecoration(binding.itemList, null, resources.getDimensionPixelSize(R.dimen.restaurant_item_offset), 2))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this@RestaurantPageFragment))
        binding.secondImage.setOnClickListener(ActionClickListener(this, ActionClickListener.Action.FETCH_SEARCH_LIST))
        // Both observers are bound to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        partnerState.restaurantLiveData.observe(viewLifecycleOwner, DispatchingObserver(this@RestaurantPageFragment))
        // The page's ObserverDispatcher shows the basket's view-cart button (the activity handles navigation events).
        partnerState.basketLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // Runs in the view model's scope, so the load is tied to the view model's life; it starts
        // again each time a view is created.
        partnerState.viewModelScope.launch(block = LoadInitialDataCoroutine(partnerState))
    }

    /**
     * Cleared by FoodCategorySelectedReference on a tap and set back by scrollRunnable one second
     * later.
     */
    var autoScroll = true
    val scrollRunnable = Runnable {
        autoScroll = true
    }
}
