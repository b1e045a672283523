/*
 * Shows one partner category's dashboard as a paged list of partner rows, tile rows and banners,
 * and receives every filter bottom sheet's result. The view model owns the paged list and the
 * filter state. Each sheet callback edits viewModel.filters, sets page back to 1, calls
 * notifyFilterChanged and dismisses the sheet. Clicks on list items go through itemListener, and
 * favourite toggles are mirrored across the list by updateFavourites. onViewCreated wires the
 * binding, the RecyclerView, the toolbar, the chips, the observers and one RxBus subscription,
 * which is held in disposable until onDestroy; onResume refreshes the wallet and notification
 * counts.
 */
package app.dashboard2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import app.viewmodel2.EventObserver
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.v2.ui.search.SearchActivity
import com.app.dravano.R
import com.app.dravano.application.RxBus
import com.app.dravano.communication.ReloadFragmentCallback
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.common.recyclerViewItemDecorator.stickyHeaderDecorator.StickyHeaderItemDecorator
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.Banner
import com.app.dravano.v2.models.NotificationCounts
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.food.DashboardItem
import com.app.dravano.v2.models.food.FoodType
import com.app.dravano.v2.ui.food.DashboardListAdapter as DashboardAdapter
import com.app.dravano.v2.ui.paging.FoodItemsPaginatedActivity
import com.app.dravano.v2.utils.DeepLinkHandler
import app.databinding.ListScreenBinding
import app.promotions.PartnerTagDecoration
import app.analytics.EventsManager
import app.dravano.extensions.openPartnerActivity
import app.dravano.extensions.partnerCategoryLazy
import app.dravano.extensions.shareRestaurant
import app.dravano.extensions.shareStore
import app.viewmodel2.PartnerViewModelFactory
import app.filter.BaseBottomSheetFragment
import app.filter.CuisineFilterFragment
import app.filter.DeliveryChoiceFragment
import app.filter.DeliveryFilterFragment
import app.filter.PriceFilterFragment
import app.filter.RatingsFilterFragment
import app.adapters2.FoodItemAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.dravano.requests.FetchNotificationCount
import app.dravano.requests.SessionManager as SessionRepository
import viewmodel.createViewModel
import kotlin.properties.Delegates

/**
 * Implements the listener of each filter sheet so that each sheet can hand its chosen values
 * straight back to this fragment, and ReloadFragmentCallback so that the host can ask it to scroll
 * to the top.
 */
class DashboardFoodFragment : BaseFragment(), RatingsFilterFragment.RatingsFilterListener,
    CuisineFilterFragment.FilterCallback, PriceFilterFragment.PriceFilterListener,
    DeliveryChoiceFragment.DeliveryChoiceListener, DeliveryFilterFragment.OnFilterSelectedListener,
    ReloadFragmentCallback {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every use must come after the view is created.
     */
    lateinit var dashboardFoodBinding: ListScreenBinding
    /**
     * Reading this lazy also creates the adapter, because the decorator is built around it.
     */
    private val stickyHeaderDecorator by lazy { StickyHeaderItemDecorator(adapter) }
    private val partnerRepository by lazy {
        // Reuses the shared repository instance, or creates one and stores it so later lookups get
        // the same object.
        PartnerRepository.instance ?: PartnerRepository().also { PartnerRepository.instance = it }
    }
    val partnerCategory by partnerCategoryLazy()

    /**
     * Created on first access through a factory chosen by partnerCategory, so partnerCategory must
     * be resolvable by then.
     */
    val viewModel by lazy {
        createViewModel(PartnerViewModelFactory.getInstance(partnerCategory), this, FoodDashboardViewModel::class.java)
    }

    internal val adapter by lazy {
        // The lambda runs only on first access, which comes after construction, so itemListener
        // (declared below) is already set when it is passed here.
        DashboardAdapter(partnerCategory, itemListener, viewModel).apply {
            // The view model is passed both as a constructor argument and as the header's view
            // model, so the header rows bind to the same state as the list.
            headerViewModel = this@DashboardFoodFragment.viewModel
        }
    }
    /**
     * A view id resource, not a decoration object; it is used only as the map value in the
     * traversables passed to setEmptyContentWithDefaults.
     */
    private val tagDecorator = R.id.partner_tag

    private val itemListener = object : DashboardListCallback {
        override fun onDashboardItemClick(view: View, item: DashboardItem, position: Int) {
            // Opens the paginated list for the tapped row and sends its type, tile type and title
            // as extras.
            val i = Intent(context, FoodItemsPaginatedActivity::class.java).apply {
                putExtra("ITEM", item.type)
                putExtra("TYPE", item.tileType)
                putExtra("TITLE", item.title)
            }
            activity?.startActivityForResult(i, 1)
        }

        override fun onPartnerClick(view: View, item: BasePartner, position: Int) {
            // Fails fast with IllegalStateException when the shared analytics instance was never
            // set, rather than skipping tracking.
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.trackVendorSelected(
                item.id().toString(),
                item.partnerName(),
                item.getPartnerCategory(),
                "Home_Screen",
                item.partnerDealTag(),
                city_id = item.partnerArea(),
                vendor_code = item.partnerCode()
            )
            // Kept so that other code can read the tapped partner; updateFavourites sets it back
            // to null.
            viewModel.selectedPartner = item
            activity?.openPartnerActivity(partnerCategory, 1, "key_slug" to item.partnerCode(), "should_override_branch" to true)
        }

        override fun onPartnerFavouriteClick(view: View, item: BasePartner, position: Int) {
            val sessionRepository = SessionRepository.instance
                ?: throw IllegalStateException("Session repository must be initialized on app start")
            // A logged-out user gets no toggle, no tracking and no repository call.
            if (!sessionRepository.isLoggedIn) return
            // Flips the local state at once so the row shows the new state before the repository
            // call runs.
            item.setPartnerFavourite(!item.partnerIsFavourite())
            lifecycleScope.launch(Dispatchers.Main) {
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.trackTiffinAddToCart(
                    item.id().toString(),
                    item.partnerName(),
                    Category.getType(item.getPartnerCategory()?.category),
                    screenName = getScreenTitle()
                )
                val session = SessionRepository.instance
                    ?: throw IllegalStateException("Session repository must be initialized on app start")
                // Falls back to user id 0 when the session has no user or no id.
                partnerRepository.toggleFavourite(session.getUser()?.userId?.toInt() ?: 0, item.id())
                // Passing false skips the instance already flipped above and flips only the other
                // copies of the same partner code.
                updateFavourites(item, false)
            }
        }

        override fun onPartnerMenuClick(view: View, item: BasePartner, position: Int) {
            // Does nothing once the fragment is no longer attached to an activity.
            val activity = activity ?: return
            // Store categories share with shareStore and all others with shareRestaurant; both get
            // the user's city name, partner code and category handle.
            if (partnerCategory.isStore) {
                val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
                activity.shareStore(userRepository.cityName, item.partnerCode(), item.getPartnerCategoryHandle())
            } else {
                val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
                activity.shareRestaurant(userRepository.cityName, item.partnerCode(), item.getPartnerCategoryHandle())
            }
        }

        override fun onBannerClick(view: View, item: Banner, position: Int) {
            // A banner with no linkUrl is ignored entirely, tracking included.
            item.linkUrl?.let { deepLink ->
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                // City and area ids fall back to 0 when no address is loaded yet.
                val address = viewModel.userRepository.addressLiveData.value
                eventsManager.trackBannerClicked(
                    item,
                    address?.cityId ?: 0,
                    viewModel.userRepository.addressLiveData.value?.areaId ?: 0,
                    Category.getType(partnerCategory)
                )
                // The link is handed over first, and only then does navigate act on it with the
                // current activity.
                DeepLinkHandler.handleDeepLink(Uri.parse(deepLink), true)
                DeepLinkHandler.navigate(activity)
            }
        }
    }

    /**
     * Casts the manager set in onViewCreated; it is first read from onScrolled, after that manager
     * has been assigned.
     */
    val linearLayoutManager by lazy { dashboardFoodBinding.itemList.layoutManager as LinearLayoutManager }

    /**
     * Delegates.observable runs the callback on every assignment, even one with an unchanged
     * value, so each scroll event stops the animation on the row now at the top; for example,
     * scrolling until row 3 is first visible stops the animation of row 3.
     */
    var lastFirstVisiblePosition: Int by Delegates.observable(0) { _, _, newPosition ->
        dashboardFoodBinding.itemList.findViewHolderForAdapterPosition(newPosition)?.let { viewHolder ->
            when (viewHolder) {
                is DashboardAdapter.FoodItemViewHolder -> {
                    viewHolder.binding.partnerHeader.animationView.stopAnimation()
                }
                is DashboardAdapter.ViewHolder -> {
                    // Rows of this holder type have a nested horizontal list, whose own first
                    // fully visible child has its animation stopped.
                    val childLayoutManager = viewHolder.childList.layoutManager as LinearLayoutManager
                    val completelyVisiblePos = childLayoutManager.findFirstCompletelyVisibleItemPosition()

                    // A negative position means that no child is fully visible, so there is
                    // nothing to stop.
                    if (completelyVisiblePos < 0) return@let

                    (viewHolder.childList.findViewHolderForAdapterPosition(completelyVisiblePos) as? FoodItemAdapter.FoodViewHolder)
                        ?.binding?.animationView?.stopAnimation()
                }
            }
        }
    }

    val cuisinesSheet by lazy {
        // The filters are read once, on first access; later accesses return this same sheet
        // instance with these same arguments.
        val currentFilters = viewModel.filters.value
        val cuisinesLiveData = viewModel.cuisines
        CuisineFilterFragment().apply {
            arguments = Bundle().apply { putParcelable("ARG_CURRENT_FILTERS", currentFilters) }
            this.cuisinesLiveData = cuisinesLiveData
        }
    }

    /**
     * Holds the RxBus subscription so that onViewCreated can avoid subscribing twice.
     */
    private var disposable: Disposable? = null

    /**
     * Categories other than the three listed have no title and get null.
     */
    override fun getScreenTitle(): String? = when (partnerCategory) {
        PartnerCategory.FOOD -> "HomepageFood"
        PartnerCategory.PANTRY -> "HomepagePantry"
        PartnerCategory.PHARMA -> "HomepagePharma"
        else -> null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.notifyFilterChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built without attaching to the container, which the fragment framework does itself.
        dashboardFoodBinding = ListScreenBinding.inflate(inflater, container, false)
        return dashboardFoodBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy rather than onDestroyView, so the guard in onViewCreated keeps one
        // subscription across view recreation.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Throws if the session repository was never set, on every resume.
        val sessionRepository = SessionRepository.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        if (sessionRepository.isLoggedIn) {
            lifecycleScope.launch(Dispatchers.Main) {
                val repository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
                // The request runs on the repository's dispatcher, and the result comes back on
                // the main thread.
                val response = withContext(repository.dispatcher) { FetchNotificationCount(repository)() }
                // A failed response or one with no data leaves the stored balance as it was.
                if (response.success) {
                    response.data?.let { counts ->
                        val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
                        userRepository.updateWalletBalance(counts)
                    }
                }
            }
        } else {
            val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
            // Logged-out users get a default NotificationCounts instead of a fetched one.
            userRepository.updateWalletBalance(NotificationCounts())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardFoodBinding.apply {
            // Binds to the view's lifecycle so that LiveData in the layout stops updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setSelectedItem(this@DashboardFoodFragment.viewModel)
            setScreenModel(this@DashboardFoodFragment.viewModel)
        }

        // Each new paged list replaces the adapter's list.
        viewModel.pagedList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The header inside this layout is always hidden on this screen.
        dashboardFoodBinding.headerModel.root.visibility = View.GONE

        with(dashboardFoodBinding.itemList) {
            // Must be a LinearLayoutManager, because linearLayoutManager and reloadFragment cast
            // it to one.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@DashboardFoodFragment.adapter
            addItemDecoration(stickyHeaderDecorator)
            addItemDecoration(PartnerTagDecoration(context = requireContext()))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Writing this property fires its observable callback on each scroll event.
                    lastFirstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                }
            })
        }

        // Any change to the header's visibility rebinds the whole layout.
        adapter.headerVisible.observe(viewLifecycleOwner) {
            dashboardFoodBinding.apply {
                invalidateAll()
            }
        }

        viewModel.refreshSignal.observe(viewLifecycleOwner) {
            dashboardFoodBinding.invalidateAll()
        }

        viewModel.filterEvent.observe(viewLifecycleOwner) {
            dashboardFoodBinding.headerModel.invalidateAll()
        }
        // The dashboard toolbar's views act for this screen: its search view searches, its address picks the location,
        // its cart opens the basket and its thumbnail the filter sheet (DashboardActionClickListener's modes).
        (activity as? DashboardActivity)?.binding?.dashboardToolbarLayout?.run {
            searchHeaderView.visibility = View.VISIBLE
            searchHeaderView.setOnClickListener(DashboardActionClickListener(this@DashboardFoodFragment, 0))
            thumbnail.setOnClickListener(DashboardActionClickListener(this@DashboardFoodFragment, 1))
            searchLayout.root.setOnClickListener(DashboardActionClickListener(this@DashboardFoodFragment, 2))
            viewCartButtonGroup.setOnClickListener(DashboardActionClickListener(this@DashboardFoodFragment, 3))
        }
        // Does nothing when the host is not a DashboardActivity; action strings other than the
        // three listed are ignored.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { action ->
            val dashboard = activity as? DashboardActivity ?: return@EventObserver
            when (action) {
                "SEARCH" -> startActivity(Intent(dashboard, SearchActivity::class.java).putExtra("SEARCH_FILTER", Category.getType(partnerCategory).name))
                "LOCATION" -> dashboard.openAddressList()
                "CART" -> dashboard.showCart()
            }
        })
        // Only a true value opens the cuisine sheet; false does nothing.
        viewModel.showFilterSheet.observe(viewLifecycleOwner) { if (it) viewModel.openCuisinesFilterAction() }
        // A filter action opens its sheet (mode 2); a refresh signal reloads the list from page 1 (mode 1).
        viewModel.filterEvent.observe(viewLifecycleOwner, DashboardEventObserver(this, 2))
        viewModel.refreshSignal.observe(viewLifecycleOwner, DashboardListObserver(this, 1))

        // Tapping a chip's close icon opens that chip's sheet; checking or unchecking it reports
        // the change with the sheet's FILTER_ID.
        val filterChips = dashboardFoodBinding.headerModel
        filterChips.chipFirst.apply {
            setOnCloseIconClickListener { viewModel.openDeliveryFilter() }
            setOnCheckedChangeListener { _, checked -> filterChips.onFilterStateChanged(this, DeliveryFilterFragment.FILTER_ID, checked) }
        }

        filterChips.chipSecond.apply {
            setOnCloseIconClickListener { viewModel.openPriceFilter() }
            setOnCheckedChangeListener { _, checked -> filterChips.onFilterStateChanged(this, PriceFilterFragment.FILTER_ID, checked) }
        }

        // This chip only opens its sheet and has no checked-state listener.
        filterChips.chipFifth.setOnCloseIconClickListener { viewModel.openTimeFilter() }

        filterChips.chipThird.apply {
            setOnCloseIconClickListener { viewModel.openCuisinesFilterAction() }
            setOnCheckedChangeListener { _, checked -> filterChips.onFilterStateChanged(this, CuisineFilterFragment.FILTER_ID, checked) }
        }

        filterChips.chipFourth.apply {
            setOnCloseIconClickListener { viewModel.openXoomFilter() }
            setOnCheckedChangeListener { _, checked -> filterChips.onFilterStateChanged(this, RatingsFilterFragment.FILTER_ID, checked) }
        }

        filterChips.chipSixth.apply {
            setOnCloseIconClickListener { viewModel.resetDeliveryChoice() }
            setOnCheckedChangeListener { _, checked -> filterChips.onFilterStateChanged(this, DeliveryChoiceFragment.FILTER_ID, checked) }
        }

        viewModel.appConfigState.observe(viewLifecycleOwner) {
            dashboardFoodBinding.invalidateAll()
        }

        // The retry action on the empty or error screen reloads through notifyFilterChanged.
        dashboardFoodBinding.screenInfo.setEmptyContentWithDefaults(
            this,
            viewModel.appConfigState,
            { viewModel.notifyFilterChanged() },
            traversables = mapOf(dashboardFoodBinding.itemList to tagDecorator)
        )

        // distinctUntilChanged lets only real changes through, plus the first value, so repeated
        // equal values do not reload the list.
        viewModel.hasAnyFilter.distinctUntilChanged().observe(viewLifecycleOwner) {
            viewModel.notifyFilterChanged()
        }

        // Subscribes only when there is no subscription or the last one was disposed; null events
        // are dropped before they reach the reload.
        if (disposable == null || disposable!!.isDisposed) {
            disposable = RxBus.eventStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it != null }
                .subscribe { viewModel.notifyFilterChanged() }
        }
    }

    override fun reloadFragment() {
        val recyclerView = dashboardFoodBinding.itemList
        val firstVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // For example, from position 4 the list smooth-scrolls straight to 0; from position 50 it
        // first jumps to 10, so the animation covers at most 10 rows.
        if (firstVisibleItem < 10) {
            recyclerView.smoothScrollToPosition(0)
        } else {
            recyclerView.scrollToPosition(10)
            recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onRatingsSelected(filter: BaseBottomSheetFragment, ratings: Int) {
        viewModel.filters.apply {
            // Changes the current filter object in place and assigns it back so that observers see
            // it; with a null value nothing is stored, yet the reload below still runs.
            value = value?.apply {
                this.ratings = ratings
                // Starts paging from the first page again, because a new filter changes the whole
                // result set.
                page = 1
            }
        }
        viewModel.notifyFilterChanged()
        filter.dismiss()
    }

    override fun isSameFragmentClass(otherFragment: Fragment?): Boolean {
        // Two dashboards with different partner categories count as different screens even though
        // their class is the same.
        return super.isSameFragmentClass(otherFragment) && partnerCategory == (otherFragment as? DashboardFoodFragment)?.partnerCategory
    }

    override fun onFilterSelected(filter: BaseBottomSheetFragment, timeMin: Int, timeMax: Int, distance: Float) {
        viewModel.filters.apply {
            value = value?.apply {
                // Stores the time range and the maximum distance together, so a single reload uses
                // all three.
                deliveryTimeMax = timeMax
                deliveryTimeMin = timeMin
                deliveryDistanceMax = distance
                page = 1
            }
        }
        viewModel.notifyFilterChanged()
        filter.dismiss()
    }

    fun findPartnerTilesIndex(dashboardItems: PagedList<DashboardItem>): Int {
        // Takes the first item typed as partner tiles or as the all-restaurants row, then looks up
        // its index with indexOf.
        return dashboardItems.indexOf(dashboardItems.find {
            it.type == FoodType.PARTNER_FOOD_TILES || it.type == FoodType.ALL_RESTAURANT
        })
    }

    override fun onPriceSelected(filter: BaseBottomSheetFragment, index: Int, deliveryCharges: Int) {
        viewModel.filters.apply {
            value = value?.apply {
                // The chosen price option and the delivery charge are stored side by side; the
                // reload and the dismiss follow the same order as the other sheets.
                priceCategory = index
                this.deliveryCharges = deliveryCharges
                page = 1
            }
        }
        viewModel.notifyFilterChanged()
        filter.dismiss()
    }

    override fun onFilterApplied(cuisinesFilter: BaseBottomSheetFragment, cuisinesString: String) {
        viewModel.filters.apply {
            value = value?.apply {
                // The cuisines arrive as one string from the sheet and are stored unchanged.
                this.cuisinesFilter = cuisinesString
                page = 1
            }
        }
        viewModel.notifyFilterChanged()
        cuisinesFilter.dismiss()
    }

    override fun onDeliveryChoiceSelected(filter: BaseBottomSheetFragment, deliveryChoice: String, scheduleTime: Long) {
        viewModel.filters.apply {
            value = value?.apply {
                this.deliveryChoice = deliveryChoice
                // The schedule time from the sheet is stored as scheduleLater alongside the
                // delivery choice.
                scheduleLater = scheduleTime
                page = 1
            }
        }
        viewModel.notifyFilterChanged()
        filter.dismiss()
    }

    /**
     * A null partner returns at once. The method finds every row of type PARTNERS or
     * PARTNER_FOOD_TILES and flips each copy whose partner code matches, both the row's own item
     * and the entries of its items list, and rebinds that row. With showInAllList false, the exact
     * instance passed in is skipped: if partner A was tapped in row 5 and a separate A object sits
     * inside tile row 2, only row 2's copy is flipped.
     */
    fun updateFavourites(partner: BasePartner?, showInAllList: Boolean) {
        partner ?: return
        try {
            val dashboardList = adapter.currentList
            val partnerItems = dashboardList
                ?.mapIndexed { index, item -> index to item }
                ?.filter { (_, item) ->
                    item.type == FoodType.PARTNERS || item.type == FoodType.PARTNER_FOOD_TILES
                }
            // Unless showInAllList is set, the partner instance that was clicked is left as it is
            partnerItems
                ?.filter { (_, item) -> item.item?.partnerCode() == partner.partnerCode() }
                ?.forEach { (index, item) ->
                    if (showInAllList || item.item !== partner) {
                        item.item?.togglePartnerFavourite()
                        adapter.notifyItemChanged(index)
                    }
                }

            partnerItems?.forEach { (index, item) ->
                item.items.forEach {
                    if (it.partnerCode() == partner.partnerCode()) {
                        if (showInAllList || it !== partner) {
                            it.togglePartnerFavourite()
                            // A row with several matching nested entries is notified once per
                            // match.
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            viewModel.selectedPartner = null
            val repository = PartnerRepository.instance ?: PartnerRepository().also { PartnerRepository.instance = it }
            // Clears the repository's cached favourites so that the old list is not reused after
            // the change.
            repository.cachedFavourites = null
        } catch (e: Exception) {
            // Any exception is logged and swallowed; rows already flipped before the failure stay
            // flipped.
            AppLogger.ErrorLogger.d(e, "Could not update favourites list (Dashboard)")
        }
    }

    companion object
}
