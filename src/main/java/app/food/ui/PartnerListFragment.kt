/*
 * Shows a paged list of partners for one food type, configured from the arguments newInstance
 * stores. onViewCreated reads those arguments, wires the recycler view to the adapter, binds
 * loading state to screenInfo, builds the list through FoodListViewModel and observes it. Deal
 * types then go through loadDealsForCategory, which may switch the search category or fall back to
 * restaurant deals before rebuilding and re-observing the list. Item taps log analytics, remember
 * the position and open the partner screen. The share and favourite actions are separate listeners
 * handed to the adapter.
 */
package app.food.ui

import app.dashboard2.FoodListAdapter
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import app.cardinput.ClickDispatcher
import app.cardinput.DispatchingObserver
import com.app.dravano.R
import com.app.dravano.application.RxBus
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.v2.models.food.getEmptyText
import com.app.dravano.v2.models.food.getPartnerCategory
import app.databinding.ScreenListBinding4
import app.promotions.PartnerTagDecoration
import app.dispatch.ObserverDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ItemActionHandler
import listeners.ItemClickHandler
import logging.AppLogger
import app.dravano.extensions.openPartnerActivity
import app.dravano.extensions.shareRestaurant
import app.dravano.extensions.shareStore
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory

/**
 * A fragment representing a list of Items.
 */
class PartnerListFragment : BaseFragment(), ItemClickHandler<BasePartner> {

    companion object {
        @JvmStatic
        fun newInstance(title: String, type: FoodType, tileType: String): PartnerListFragment {
            // The keys must match the reads in onViewCreated: "TYPE" carries the tile type string,
            // while the FoodType itself goes under "ITEM" as a serializable.
            return PartnerListFragment().apply {
                arguments = bundleOf(
                    "TITLE" to title,
                    "TYPE" to tileType
                ).apply {
                    putSerializable("ITEM", type)
                }
            }
        }
    }

    private lateinit var binding: ScreenListBinding4

    /**
     * Obtained on first access, so listeners and the adapter's login lambda that read it do not
     * touch it while the fragment is being constructed.
     */
    val viewModel: FoodListViewModel by lazy {
        ViewModelProviderHelper.obtain(ViewModelFactory.getInstance(), this, FoodListViewModel::class.java)
    }

    private val partnerClickListener = object : ItemActionHandler<BasePartner> {

        override fun onItemAction(view: View, item: BasePartner, position: Int) {
            val partner = item
            // Food partners are shared as restaurants and every other category as stores; both
            // calls pass the city name, partner code and category handle.
            when (foodType.getPartnerCategory() == PartnerCategory.FOOD) {
                true -> {
                    activity?.shareRestaurant(
                        viewModel.userRepository.cityName,
                        partner.partnerCode(),
                        partner.getPartnerCategoryHandle()
                    )
                }

                false -> {
                    activity?.shareStore(
                        viewModel.userRepository.cityName,
                        partner.partnerCode(),
                        partner.getPartnerCategoryHandle()
                    )
                }
            }
        }
    }

    // Position of the partner that was opened last from this list
    private var pendingItemIndex: Int? = null

    fun applyPendingFavouriteToggle() {
        // Nothing happens when no position is pending; a missing list or an out-of-range index
        // skips the toggle but still clears the pending position.
        pendingItemIndex?.let { index ->
            adapter.currentList?.getOrNull(index)
                ?.let {
                    it.togglePartnerFavourite()
                    adapter.notifyItemChanged(index)
                }
            pendingItemIndex = null
        }
    }

    private val favouriteClickListener = object : ItemActionHandler<BasePartner> {
        override fun onItemAction(view: View, item: BasePartner, position: Int) {
            val partner = item
            // Taps from logged-out users are ignored here.
            if (viewModel.sessionRepository.isLoggedIn) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The partner is stored in the repository before the RxBus change is
                    // broadcast.
                    viewModel.partnerRepository.basePartner = partner
                    RxBus.onPartnerFavouriteChanged()
                    val tracker = AnalyticsTracker.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    tracker.trackVendorFavorited(
                        partnerId = partner.id().toString(),
                        partnerSlug = partner.partnerName(),
                        partnerCategory = Category.getType(partner.getPartnerCategory()),
                        sectionName = screenTitle.replace(" ", "")
                    )
                    // When there is no user, 0 is sent as the user id.
                    val partnerResponse = viewModel.partnerRepository.toggleFavourite(
                        viewModel.sessionRepository.getUser()?.userId?.toInt() ?: 0,
                        partner.id()
                    )
                    // The local flag flips only when the response reports success; the adapter is
                    // not notified in this block.
                    if (partnerResponse.success) {
                        val isFavourite = !partner.partnerIsFavourite()
                        partner.setPartnerFavourite(isFavourite)
                    }
                }
            }
        }
    }

    /**
     * The login lambda is evaluated whenever the adapter calls it, so it reflects the current
     * session rather than the state at construction.
     */
    val adapter: FoodListAdapter =
        FoodListAdapter(this, partnerClickListener, favouriteClickListener, { viewModel.sessionRepository.isLoggedIn })

    /**
     * These defaults hold until onViewCreated reads the arguments; DEALS_RESTAURANT is also the
     * fallback used by loadDefaultDeals.
     */
    private var foodType = FoodType.DEALS_RESTAURANT
    private var tileType: String = ""
    private var screenTitle = ""

    override fun getScreenTitle(): String? {
        return try {
            // Uppercases the first character and removes all whitespace runs, so "top deals"
            // becomes "Topdeals"; any exception is logged and null is returned.
            screenTitle.capitalize().replace(Regex("\\s+"), "")
        } catch (e: Exception) {
            AppLogger.e(e)
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenListBinding4.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.let { listView ->
            listView.layoutManager = LinearLayoutManager(context)
            listView.addItemDecoration(PartnerTagDecoration(listView.context))
            listView.adapter = adapter
            listView.setHasFixedSize(true)
        }

        arguments?.let { args: Bundle ->
            screenTitle = args.getString("TITLE", "")
            // The ITEM argument must be present, as newInstance sets it, for this non-null cast to
            // succeed.
            foodType = args.getSerializable("ITEM") as FoodType
            tileType = args.getString("TYPE", "")
        }
        // The cast widens the state type to nullable LoadingState; the list view is mapped to the
        // partner skeleton item layout.
        binding.screenInfo.observe(
            this,
            viewModel.stateLiveData as androidx.lifecycle.LiveData<com.app.dravano.application.Constants.LoadingState?>,
            ClickDispatcher(this),
            false,
            mapOf(binding.listView to R.layout.item_skeleton_partner)
        )
        binding.screenInfo.setEmptyBackground(R.drawable.bg_no_data)
        binding.screenInfo.emptyText = foodType.getEmptyText()

        // This must run before the next line reads the lateinit foodItemsPaginatedData.
        viewModel.buildPagedList(foodType, tileType, screenTitle)
        viewModel.foodItemsPaginatedData.observe(viewLifecycleOwner, ObserverDispatcher(this))
        // For deal types, loadDealsForCategory removes the observer just attached and builds the
        // list again for the resolved category.
        if (foodType.isDeal()) {
            loadDealsForCategory()
            RxBus.eventStateLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))
        }
    }

    fun loadDealsForCategory() {
        // Each branch below builds a new paged list, so the list observed so far is dropped and
        // the new one observed in its place.
        viewModel.foodItemsPaginatedData.removeObservers(viewLifecycleOwner)
        when (foodType) {
            FoodType.DEALS_PHARMA -> {
                when (viewModel.userRepository.hasCategory(PartnerCategory.PHARMA.category)) {
                    true -> {
                        // The category is set on the current request in place; the LiveData value
                        // is not reassigned, so searchRequest observers are not notified.
                        viewModel.searchRequest.value?.partnerCategory = PartnerCategory.PHARMA.category
                        viewModel.invalidateDataSource()
                        viewModel.buildPagedList(foodType, tileType, screenTitle)
                    }
                    // Without the pharma category, loading falls back to restaurant deals.
                    false -> loadDefaultDeals()
                }
            }

            FoodType.DEALS_PANTRY -> {
                when (viewModel.userRepository.hasCategory(PartnerCategory.PANTRY.category)) {
                    true -> {
                        viewModel.searchRequest.value?.partnerCategory = PartnerCategory.PANTRY.category
                        viewModel.invalidateDataSource()
                        viewModel.buildPagedList(foodType, tileType, screenTitle)
                    }
                    false -> loadDefaultDeals()
                }
            }

            else -> {
                loadDefaultDeals()
            }
        }
        // This re-attaches the observer to whichever list the branch above built.
        viewModel.foodItemsPaginatedData.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    private fun loadDefaultDeals() {
        // Overwriting foodType also changes the category used later for sharing and for opening
        // partners from this fragment.
        foodType = FoodType.DEALS_RESTAURANT
        viewModel.buildPagedList(foodType, tileType, screenTitle)
    }

    override fun onItemClick(view: View, item: BasePartner, position: Int) {
        val partner: BasePartner = item
        // Throws IllegalStateException if the tracker was not set up before the tap.
        val tracker = AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        tracker
            .trackVendorSelected(
                partnerId = partner.id().toString(),
                partnerSlug = partner.partnerName(),
                partnerCategory = partner.getPartnerCategory(),
                screen = screenTitle.replace(" ", ""),
                pageType = partner.partnerDealTag(),
                partnerTile = partner.partnerArea(),
                partnerRank = partner.partnerCode()
            )
        // Remembered so that applyPendingFavouriteToggle can later flip this row's favourite flag.
        pendingItemIndex = position
        // The partner screen is opened for the category derived from foodType, with the partner
        // code as slug and the branch override flag set to true.
        activity?.openPartnerActivity(foodType.getPartnerCategory(), 1, "key_slug" to partner.partnerCode(), "should_override_branch" to true)
    }
}
