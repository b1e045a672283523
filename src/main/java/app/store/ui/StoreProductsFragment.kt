/*
 * Shows one category's products in a grid with a savings banner and sub-category chips, and sends
 * row actions to two view models: the store page model handles basket, favourites and messages,
 * and storeViewModel holds the item list and section positions. Observers are attached in
 * onViewCreated against the view lifecycle, while the favourite-event bus subscription lasts until
 * onDestroy. Scrolling, analytics and deep links all start from a sub-category index that
 * scrollToCategory maps to a section start. Both adapters are lateinit, so they must be assigned
 * before code that reads them runs.
 */
package app.store.ui

import app.dravano.extensions.castLazy
import app.analytics.EventsManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseFragment
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.R
import com.app.dravano.application.RxBus
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.brands.BrandInfo
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductCategory
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreDetailFactory
import com.app.dravano.v2.models.store.StoreDetailItem
import com.app.dravano.v2.models.store.StoreItem
import app.databinding.SavingsBarBinding
import app.dravano.extensions.partnerCategoryLazy
import extensions.slideIn
import extensions.slideOut
import app.binding.view.FormatUtils
import app.viewmodel2.PartnerViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import logging.ErrorLogger
import app.viewmodel.ViewModelProviderHelper

class StoreProductsFragment : BaseFragment() {

    /**
     * Mirrors the store page model's loadingState; a null value counts as false.
     */
    var isSyncing: Boolean = false
    /**
     * Reading it before assignment throws, and the span lookup, the remove-event observer and the
     * favourite sync all read it.
     */
    lateinit var storeProductAdapter: StoreAdapter
    lateinit var subCategoryAdapter: CategoryFacetAdapter
    lateinit var mBinding: SavingsBarBinding
    val partnerCategory: PartnerCategory by partnerCategoryLazy()
    /** The store page's ViewModel (the host activity's), shared with the page and its product sheet. */
    val productViewModel: StorePartnerViewModel by castLazy {
        lazy(FragmentViewModelProvider(this, this))
    }
    /**
     * Created on first access from a factory chosen by partnerCategory, with this fragment passed
     * as the owner.
     */
    val storeViewModel: StoreProductsViewModel by lazy {
        ViewModelProviderHelper.obtainViewModel(PartnerViewModelFactory.getInstance(partnerCategory), this, StoreProductsViewModel::class.java)
    }
    /**
     * Outlives the view: only onDestroy disposes it.
     */
    private var eventDisposable: Disposable? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Maps a chip index to its section, scrolls the grid so the section's first row sits at the
     * top, then reports the pick for pantry and pharma partners. Example: index 2 takes the
     * selected category's third child facet, looks up its startPos, say 14, and scrolls to row 14
     * with offset 0.
     */
    fun scrollToCategory(adapterPosition: Int) {
        // Negative indices, such as RecyclerView's -1 for no position, end here with no scroll and
        // no event.
        if (adapterPosition < 0) return
        val categoryFacet = storeViewModel.selectedCategory.child[adapterPosition]
        // A facet with no recorded section skips the scroll but still reaches the tracking below.
        storeViewModel.sectionPositions[categoryFacet]?.apply {
            (mBinding.itemList.layoutManager as GridLayoutManager)
                .scrollToPositionWithOffset(startPos, 0)
        }
        // Without a selected partner there is nothing to report, so the method stops after
        // scrolling.
        val partner = storeViewModel.selectedPartner ?: return
        // Only these two categories send the event, each with its own fixed label; other
        // categories send nothing.
        when (partnerCategory) {
            PartnerCategory.PANTRY -> {
                // A missing EventsManager throws here instead of dropping the event.
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.trackSubcategorySelected(
                    categoryName = storeViewModel.selectedCategory.name,
                    subCategoryName = storeViewModel.selectedCategory.child.getOrNull(adapterPosition)?.name
                        ?: "",
                    vendorName = partner.partnerName(),
                    "Grocery"
                )
            }
            PartnerCategory.PHARMA -> {
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                eventsManager.trackSubcategorySelected(
                    categoryName = storeViewModel.selectedCategory.name,
                    subCategoryName = storeViewModel.selectedCategory.child.getOrNull(adapterPosition)?.name
                        ?: "",
                    vendorName = partner.partnerName(),
                    "Pharma"
                )
            }
            else -> {}
        }

    }

    /**
     * Fills the banner with the basket's total discount formatted as a price and slides it in;
     * tapping it opens the cart only when the host is DashboardActivity.
     */
    fun showSavingsBanner(basket: Basket) {
        mBinding.apply {
            includedBar.apply {
                titleText.text = getString(
                    R.string.label_savings_bar_msg,
                    FormatUtils.formatPriceString(basket.price.totalDiscount.toString())
                )
                root.slideIn()
                root.setOnClickListener { (activity as? DashboardActivity)?.showCart() }
            }
            // The banner hides itself after three seconds
            Handler(Looper.getMainLooper()).postDelayed({
                // Each call posts its own slide-out and none is cancelled: calls at 0 s and 1 s
                // both hide the banner at 3 s, two seconds after the second call.
                includedBar.root.slideOut()
            }, 3000L)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = SavingsBarBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets data-bound LiveData in the layout update its views.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the favourite-event subscription when the fragment is destroyed, not when its view
        // is, matching the guard in onViewCreated.
        eventDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The store's partner sets up the list's adapters and loads this category's products.
        productViewModel.partnerLiveData.observe(viewLifecycleOwner, ProductListingObserver(this, 0))
        // A new object per view: a lambda that captures nothing is one shared instance, which the
        // activity's LiveData refuses for the next category page's lifecycle.
        productViewModel.brandSelection.observe(viewLifecycleOwner, object : Observer<BrandInfo> {
            override fun onChanged(value: BrandInfo) {
            }
        })
        // The savings bar follows storeViewModel.state; tapping it opens the cart when the host is
        // DashboardActivity.
        mBinding.savingsBar.bind(viewLifecycleOwner, storeViewModel.state)
        mBinding.savingsBar.setOnClickListener {
            (activity as? DashboardActivity)?.showCart()
        }
        // Every non-null basket emission shows the banner again; null is ignored.
        productViewModel.basketLiveData.observe(viewLifecycleOwner) { basket ->
            basket?.let { showSavingsBanner(it) }
        }
        // The event's value is not used; the whole list is redrawn.
        productViewModel.removeEvent.observe(viewLifecycleOwner) {
            storeProductAdapter.notifyDataSetChanged()
        }
        storeViewModel.loadingState.observe(viewLifecycleOwner) {
        }
        storeViewModel.items.observe(viewLifecycleOwner, ProductListingObserver(this, 3))
        // Subscribes once per fragment instance, so a view recreated from the back stack reuses
        // the live subscription rather than adding a second one.
        if (eventDisposable == null || eventDisposable?.isDisposed == true) {
            // Events are moved to the main thread before filtering, so the adapter updates in
            // syncProductFavourite run on the UI thread; each matching event syncs the item the
            // model last stored as lastFavoriteItem.
            eventDisposable = RxBus.eventStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .filter(FavoriteEventFilter.filter::matches)
                .subscribe { syncProductFavourite(productViewModel.lastFavoriteItem) }
        }
        // A null event or null content shows nothing, and no toast is made while the fragment is
        // detached, so requireContext is not reached then.
        productViewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            val message = event?.getContentIfNotHandled() ?: return@observe
            if (!isDetached)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        productViewModel.loadingState.observe(viewLifecycleOwner) {
            isSyncing = it == true
        }
    }

    /**
     * A null product does nothing. Any exception is logged and swallowed, and lastFavoriteItem
     * then stays set.
     */
    internal fun syncProductFavourite(product: StoreItem?){
        if (product != null){
            try {
                // Other copies of the same product in the list follow its favourite state
                storeProductAdapter.items.withIndex().filter { it.value.item !== product && it.value.item?.id() == product.id()}
                    .forEach {  indexedValue->
                        indexedValue.value.item?.toggleFavorite()
                        // Identity, not equality, excludes the passed instance: product 7 shown in
                        // two sections and tapped in one flips only the other row, which is
                        // redrawn here.
                        storeProductAdapter.notifyItemChanged(indexedValue.index)
                    }
                // Cleared so a later bus event carries no item and does nothing.
                productViewModel.lastFavoriteItem = null
            }catch (e: Exception){
                ErrorLogger.d(e, "Could not sync products favourite")
            }
        }
    }

    /**
     * Scrolls to the given chip index, then adds to the cart, with source DeepLink, the product
     * whose id is stored in the session manager's selectedTabIndex.
     */
    private fun openDeepLinkedProduct(id: Int) {
        scrollToCategory(id)
        val productId = storeViewModel.sessionManager.selectedTabIndex
        // Reset to -1 before use so the stored id is consumed once; a negative value means there
        // is no product to open.
        storeViewModel.sessionManager.selectedTabIndex = -1
        if (productId < 0) return
        // Header rows have no item and are dropped; the first row with a matching id wins, and no
        // match adds nothing.
        storeProductAdapter.items.mapNotNull { it.item }.find { it.id() == productId }?.apply {
            // The sub-category comes from the chips only when their adapter exists, otherwise it
            // is null.
            productViewModel.addToCart(
                item = this,
                category = selectedCategory,
                subcategory = subCategoryAdapter.takeIf { this@StoreProductsFragment::subCategoryAdapter.isInitialized }?.selectedFacet,
                source = "DeepLink"
            )
        }
    }

    /** Selects the sub category at [index] in the chips and scrolls the list to its section. */
    fun selectSubCategory(index: Int) {
        // An out-of-range index selects no chip; the full redraw clears the previous chip's
        // highlight.
        subCategoryAdapter.selectedFacet = storeViewModel.selectedCategory.child.getOrNull(index)
        subCategoryAdapter.notifyDataSetChanged()
        scrollToCategory(index)
    }

    /** The category this list shows (the sub categories' parent). */
    fun parentCategory(): ProductCategory? = selectedCategory

    /**
     * Walks the list in order, remembering the latest header row, and returns that header's facet
     * at the first row with the item's id. Example: [Dairy header, milk, Bakery header, bread]
     * gives Bakery for bread. A match before any header gives null; no match or no list falls back
     * to the selected chip's facet, or null if the chips adapter is unset.
     */
    fun findCategoryFacet(item: StoreItem): CategoryFacet? {
        storeViewModel.items.value?.let { list ->
            var productCategory: StoreDetailItem? = null
            list.forEach {
                // Section header rows carry the facet of the items that follow them
                if (it.type == StoreDetailFactory.VIEW_TYPE_STORE_CATEGORY) {
                    productCategory = it
                } else if (it.item?.id() == item.id()) {
                    return productCategory?.categoryFacet
                }
            }
        }
        return if (::subCategoryAdapter.isInitialized) subCategoryAdapter.selectedFacet else null
    }

    /**
     * Row actions from the list, forwarded to the store page model.
     */
    val itemListener: StoreItemActionListener = object : StoreItemActionListener {

        override fun onIncrement(
            container: View,
            item: StoreItem,
            position: Int
        ) {
            // Flips the model's selection flag relative to its current isSelected(), ignoring the
            // item and position.
            productViewModel.isSelectedLiveData.value = !productViewModel.isSelected()
        }

        override fun onDecrement(
            container: View,
            item: StoreItem,
            position: Int
        ) {
            // Publishes the item to storeItemLiveData for that LiveData's observers.
            productViewModel.storeItemLiveData.value = item
        }

        override fun onAddToCart(
            container: View,
            item: StoreItem,
            position: Int
        ) {
            // Stored before addToCart is called, so the index is already set when that call runs.
            productViewModel.selectedIndex = position
            productViewModel.addToCart(
                item = item,
                category = selectedCategory,
                subcategory = findCategoryFacet(item),
                source = "PLP"
            )
        }

        // Sends the item's current isFavorite with the request, then syncs other rows that show
        // the same product.
        override fun onNotifyMe(container: View, item: StoreItem, position: Int) {
            productViewModel.addToFavorites(item.id(), item.itemName(), item.stockRecordId,
                item.isFavorite)
            syncProductFavourite(item)
        }

        // Rows receive the store page model's quantity callback.
        override fun getQuantityUpdatesCallback(): QuantityUpdatesCallback =
            productViewModel.quantityUpdatesCallback
    }


    /**
     * Read from the arguments on every access and not cached; null when there are no arguments or
     * no SELECTED_CATEGORY entry.
     */
    val selectedCategory: ProductCategory? get() = arguments?.getParcelable("SELECTED_CATEGORY")


}
