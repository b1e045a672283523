/*
 * Backs the partner screens (store, restaurant, pantry and similar verticals). It holds the
 * current selection and product context, exposes LiveData for loading, errors and navigation, and
 * starts basket work (add, remove, stock-notify, cart load) as job objects that get this view
 * model and run in viewModelScope. Before launching, addItem and removeFromCart look up the basket
 * line id in basketLiveData, so a cart should be loaded first; with no loaded basket the id is 0.
 * addToCart first saves its item, quantity and callback in fields and builds the request body.
 * Navigation is requested by posting string keys on navigationEvent.
 */
package app.partner

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventsManager
import app.basket.BasketErrorViewModel
import app.cart.EventUtils
import cb.GiftPartnerEvent
import app.livedata.SingleLiveEvent
import app.store.ui.BasketUpdateCallback
import app.viewmodel2.SingleEvent
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.R
import com.app.dravano.application.Constants
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.festival.model.FestivalPackage
import com.app.dravano.gift.data.model.ProductItem
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.brands.BrandInfo
import com.app.dravano.v2.models.food.BasePartner
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.ramadan.response.RationBundle
import com.app.dravano.v2.models.restaurant.Item
import com.app.dravano.v2.models.restaurant.RestaurantBranch
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductCategory
import com.app.dravano.v2.models.store.ProductNotify
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.models.store.StoreProduct
import com.app.dravano.v2.ui.cart.CartRepository
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Each repository default reuses the shared instance or creates one and stores it as the shared
 * instance. View models built without these arguments therefore share one CartRepository,
 * UserRepository and PartnerRepository.
 */
open class PartnerViewModel(
    val partnerCategory: PartnerCategory,
    val resourceProvider: AppResources,
    val cartRepository: CartRepository =
        CartRepository.instance ?: CartRepository().apply { CartRepository.instance = this },
    val userRepository: UserRepository =
        UserRepository.instance ?: UserRepository().apply { UserRepository.instance = this },
    val partnerRepository: PartnerRepository =
        PartnerRepository.instance ?: PartnerRepository().apply { PartnerRepository.instance = this }
) : BasketErrorViewModel() {

    val loadingState = MutableLiveData<Boolean?>()
    val errorState = MutableLiveData<Boolean?>()
    val toastEvent: SingleLiveEvent<Boolean?> = SingleLiveEvent<Boolean?>()
    val dialogEvent: SingleLiveEvent<Boolean?> = SingleLiveEvent<Boolean?>()

    /** Errors of basket requests, as the server sent them. */
    val networkErrorEvent = MutableLiveData<SingleEvent<NetworkErrorResponse>>()

    /** Closes the product sheet after its product was added. */
    val closeDetailEvent = MutableLiveData<SingleEvent<String>?>()

    // This is the only basket that findBasketProductId and findBasketProductQuantity read. While
    // it is null, both return 0.
    val basketLiveData: MutableLiveData<Basket?> = MutableLiveData<Basket?>()

    // addEvent is a var and screenState reads it through a getter on each access. If addEvent is
    // replaced with a new LiveData, screenState points to the new one, and observers attached to
    // the old one stop getting updates.
    var addEvent = MutableLiveData<Constants.LoadingState>()

    /** The partner screens' load state (page, product and search loads report it on addEvent). */
    val screenState: MutableLiveData<Constants.LoadingState> get() = addEvent
    var removeEvent = MutableLiveData<Constants.LoadingState>()
    var updateEvent = MutableLiveData<Constants.LoadingState>()

    val restaurantItemLiveData = MutableLiveData<Item?>()

    val giftProductLiveData = MutableLiveData<ProductItem?>()
    val messageEvent = MutableLiveData<SingleEvent<String>?>()

    @JvmField
    val snackbarEvent = MutableLiveData<SingleEvent<String>?>()

    @JvmField
    val refreshEvent = MutableLiveData<Boolean>()

    // Starts at -1, which is not a valid list index.
    @JvmField
    var selectedIndex: Int = -1

    // Null until openBrand assigns it (a promotion opens the products screen without a brand).
    var selectedBrand: BrandInfo? = null
    val branchesLiveData: MutableLiveData<List<RestaurantBranch>> = MutableLiveData<List<RestaurantBranch>>()

    // Used only for the favourites analytics payload. If it is null, Vendor_ID is sent as the text
    // "null" and Vendor_Name as an empty string.
    var currentPartner: BasePartner? = null
    var currentItem: StoreItem? = null
    // addToCart overwrites currentItem, currentQuantity and currentCallback on every call, so they
    // always hold the most recent request.
    var currentQuantity: Int = 0
    var currentCallback: BasketUpdateCallback? = null

    var selectedItem: StoreItem? = null
    var productCategory: ProductCategory? = null
    var categoryFacet: CategoryFacet? = null

    var cartStatusEvent: MutableLiveData<Constants.LoadingState?> =
        MutableLiveData<Constants.LoadingState?>()
    var notifyStatusEvent: MutableLiveData<Constants.LoadingState?> =
        MutableLiveData<Constants.LoadingState?>()
    var submitNotifyStatusEvent: MutableLiveData<Constants.LoadingState?> =
        MutableLiveData<Constants.LoadingState?>()
    // Written by createProductNotify just before it builds a ProductNotify. It keeps its old value
    // when no id could be resolved.
    var notifyId: Long = 0
    // addItem, addToCart and removeFromCart set this to true synchronously, before their coroutine
    // starts. Nothing in this class sets it back to false.
    var inProgress: Boolean = false
    var vendorCode: String? = null
    var selectedProductId: Int? = null
    var productSlug: String? = null

    val productLiveData: MutableLiveData<SingleEvent<StoreProduct>?> =
        MutableLiveData<SingleEvent<StoreProduct>?>()

    var pageSlug: String? = null

    var lastItem: StoreItem? = null

    var currentId: Int? = null

    var itemCount: Int? = 0

    // setProductContext sets this to selectedProductId widened to Long; for example, 42 becomes
    // 42L.
    var lastUpdated: Long? = 0L

    var progressCallback: BasketUpdateCallback? = null

    var notReload: Boolean = false

    /** Set when a basket result arrives while a screen waits for it; AddToCartJob clears it. */
    var pendingUpdate: Boolean = false

    /** Loading state of the partner info (branches) request. */
    val partnerInfoState = MutableLiveData<Constants.LoadingState>()

    val productLiveData1 = MutableLiveData<ProductItem>()


    // Uses postValue, so it can be called from a background thread. When result is false, addEvent
    // keeps its previous state and observers are not notified.
    fun emitAddResult(result: Boolean, state: Constants.LoadingState) {
        if (result) {
            addEvent.postValue(state)
        }
    }

    // The basket line id is resolved before the coroutine starts, so it reflects the basket at
    // call time. If no line has this stockRecordId, the job receives 0.
    fun addItem(
        productId: Int,
        callback: BasketUpdateCallback? = null,
        quantity: Int = 0,
        festivalPackage: FestivalPackage? = null,
        stockRecordId: Int = 0,
        showProgress: Boolean = true
    ) {
        inProgress = true
        val basketProductId = findBasketProductId(stockRecordId)
        viewModelScope.launch {
            AddItemJob(
                this@PartnerViewModel,
                showProgress, basketProductId, productId, callback, quantity
            ).run()
        }
    }

    // Each target is optional and is updated only when it is non-null. This lets a caller refresh
    // the item, the callback, or both.
    fun applyProgress(item: StoreItem?, callback: BasketUpdateCallback?, id: Int, isLoading: Boolean) {
        item?.updateProgress(isLoading)
        callback?.updateProgress(id, isLoading)
    }

    // Only vendor selection and vendor dismissal are handled; any other event is ignored. On
    // selection, the vendor code is stored before the navigation key is posted.
    fun handleEvent(event: GiftPartnerEvent) {
        when (event) {
            is GiftPartnerEvent.OnVendorSelection -> {
                val giftPartner = event.giftPartner
                this.vendorCode = giftPartner.code.toString()
                EventUtils.postEvent("NAVIGATE_TO_PRODUCTS_LISTING_SCREEN", null, navigationEvent)
                // This throws if EventsManager was never set. The navigation event above has
                // already been posted by then, so the screen changes even if the analytics step
                // fails.
                val eventsManager = EventsManager.instance
                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                val eventPayload = Bundle().apply {
                    putString("Vendor_ID", giftPartner.id.toString())
                    putString("Vendor_Name", giftPartner.name)
                    putString("Vendor_Slug", giftPartner.code)
                }
                eventsManager.sendEvent("Select_Vendor", eventPayload)

            }

            is GiftPartnerEvent.OnVendorDismissed -> {
                EventUtils.postEvent("NAVIGATE_TO_HOME_SCREEN", null, navigationEvent)
            }
            else -> {}
        }

    }

    /** The brand last opened, for observers of the selection. */
    val brandSelection = MutableLiveData<BrandInfo>()

    // selectedBrand is set before the navigation event so the destination screen can read the
    // brand. These are setValue calls, so this must run on the main thread.
    fun openBrand(brand: BrandInfo) {
        selectedBrand = brand
        brandSelection.value = brand
        navigationEvent.value = SingleEvent("NAVIGATE_TO_BRANDS_DETAIL_SCREEN", null)
    }

    fun refreshScreen() {
        refreshEvent.value = true
    }

    fun openItemPage() {
        navigationEvent.value = SingleEvent("NAVIGATE_TO_ITEM_PAGE", null)
    }

    // Maps the category to a navigation key. PANTRY, PHARMA and FESTIVAL get their own pages and
    // DAIRY goes to "navigateToCart". Any other category, such as a restaurant, goes to the
    // restaurant page.
    fun openPartnerPage() {

        if (this.partnerCategory == PartnerCategory.PANTRY) {
            navigationEvent.value = SingleEvent("NAVIGATE_TO_PANTRY_PAGE", null)
        } else if (this.partnerCategory == PartnerCategory.PHARMA) {
            navigationEvent.value = SingleEvent("NAVIGATE_TO_PHARMA_PAGE", null)
        } else if (this.partnerCategory == PartnerCategory.DAIRY) {
            navigationEvent.value = SingleEvent("navigateToCart", null)
        } else if (this.partnerCategory == PartnerCategory.FESTIVAL) {
            navigationEvent.value = SingleEvent("NAVIGATE_TO_FESTIVAL_PAGE", null)
        } else {
            navigationEvent.value = SingleEvent("NAVIGATE_TO_RESTAURANT_PAGE", null)
        }
    }

    fun openSearch() {
        navigationEvent.value = SingleEvent("NAVIGATE_TO_SEARCH_PAGE", null)
    }

    // Empty hook for subclasses. loadCachedCartIfAvailable calls it right away for guests.
    open fun onSessionReady() {
    }

    /** Loads the signed-in user's cart; the vertical screens load their own basket instead. */
    open suspend fun handleSession(isLogin: Boolean = false) {
        LoadCartJob(this).run()
    }

    open fun navigateTo(slug: String, categoryId: Int, eternalBasket: Boolean = false, showBasket: Boolean = false) {
    }

    open fun handleSlug(slug: String, viewType: Boolean) {
    }

    // categoryFacet is replaced on every call; a null categoryId becomes CategoryFacet("").
    // addToCart later sends this facet as sub_category_id whenever no productSub is passed.
    fun setProductContext(
        slug: String?,
        itemCount: Int,
        selectedProductId: Int,
        productId: Int? = null,
        categoryId: String? = null
    ) {
        this.productSlug = slug
        this.selectedProductId = selectedProductId
        this.itemCount = itemCount
        this.lastUpdated = selectedProductId.toLong()
        this.categoryFacet = CategoryFacet(categoryId ?: "")
    }

    // A non-null item's stock record wins over stockRecordId. For example, an item with stock
    // record 15 and stockRecordId 9 gives ProductNotify(15). If both item and stockRecordId are
    // null, it returns null and notifyId is left unchanged.
    fun createProductNotify(item: StoreItem?, stockRecordId: Long?): ProductNotify? {
        var id: Long? = stockRecordId
        if (item != null) {
            id = item.getStockRecordId().toLong()
        }
        if (id != null) {
            notifyId = id
            return ProductNotify(notifyId)
        }

        return null
    }

    // Only the first basket user that has items is searched.
    fun findBasketProductId(stockRecordId: Int): Int {
        // Example: users A (no items) and B (line with stockRecordId 7 and id 31) give 31 for 7. A
        // line held only by a later user C is not found and gives 0. A null basket gives 0 as
        // well.
        return basketLiveData.value?.users
            ?.filter { it.basketItems.isNotEmpty() }
            ?.firstOrNull()
            ?.basketItems
            ?.firstOrNull { it.stockRecordId == stockRecordId }
            ?.id ?: 0

    }

    // Only the first basket user that has items is searched.
    fun findBasketProductQuantity(stockRecordId: Int): Int {
        // Uses the same search as findBasketProductId. A result of 0 means either the quantity is
        // 0 or there is no matching line.
        return basketLiveData.value?.users
            ?.filter { it.basketItems.isNotEmpty() }
            ?.firstOrNull()
            ?.basketItems
            ?.firstOrNull { it.stockRecordId == stockRecordId }
            ?.quantity ?: 0

    }


    // Reads hasXoomAccount from userRepository. Subclasses may override this.
    open fun isLoggedIn(): Boolean {
        return userRepository.hasXoomAccount
    }

    // The request is sent only when the session has a user id; otherwise the call does nothing and
    // shows no message. It throws if SessionManager was never initialised. On success it sends
    // analytics; on failure it posts the server message, or the generic error string, to
    // messageEvent.
    fun addToFavorites(productId: Int, productName: String, stockRecordId: Int, addToFav: Boolean) {
        val parameters: HashMap<String, Any> = HashMap()
        parameters.put("product_id", productId)
        parameters.put("stockrecord_id", stockRecordId)
        parameters.put("status", addToFav)
        val sessionManager = SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        val userId = sessionManager.user?.userId

        if (userId != null) {

            viewModelScope.launch {
                val response = partnerRepository.toggleFavouriteProduct(parameters)
                // Analytics are sent only after the server confirms the change, so a failed toggle
                // is never logged as a favourite.
                if (response.success) {
                    val eventsManager = EventsManager.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    val category = Category.getType(currentPartner?.partnerCategory)
                    val city = (UserRepository.instance
                        ?: UserRepository().apply { UserRepository.instance = this }).cityName
                    val area = (UserRepository.instance
                        ?: UserRepository().apply { UserRepository.instance = this }).areaName
                    val eventPayload = Bundle().apply {
                        putString("Vendor_ID", currentPartner?.id().toString())
                        putString("Vendor_Name", currentPartner?.partnerName() ?: "")
                        putString("Product_ID", productId.toString())
                        putString("Product_Name", productName)
                        putString("Category_ID", Category.getId(category))
                        putString("Category_Name", category.name)
                        putString("Area", area)
                        putString("City", city)
                        putString("Source_Page", partnerCategory.name)
                    }
                    eventsManager.sendEvent("Add_Product_to_Favorites", eventPayload)
                } else {
                    EventUtils.postEvent(
                        response.message ?: resourceProvider.getString(R.string.error),
                        messageEvent
                    )
                }
            }

        }
    }

    // When item is non-null, the body argument is ignored and a new body is built from the item.
    // Categories come from productSub if given, otherwise from the productCategory and
    // categoryFacet fields. A null category or facet leaves its key out of the body.
    fun addToCart(
        item: StoreItem? = null,
        body: HashMap<String, Any?> = HashMap(),
        callback: BasketUpdateCallback? = null,
        quantity: Int = 0,
        isProductView: Boolean = false,
        productId: String,
        productTitle: String,
        productValue: String,
        skipRefresh: String = "1",
        isBestersellar: Boolean = false,
        facetName: String? = null,
        replaceMode: Boolean = false,
        productSub: Pair<ProductCategory?, CategoryFacet?>? = null,
        updateQuantity: Int = 1,
        showProgress: Boolean = true
    ) {
        inProgress = true
        currentItem = item
        currentQuantity = quantity
        currentCallback = callback

        var requestBody = body
        if (item != null) {
            // This runs before the body is built, so "quantity" carries the updated item quantity.
            // The item also shows that quantity before the server responds.
            item.updateQuantity(updateQuantity)
            val categories = productSub ?: Pair(this.productCategory, this.categoryFacet)
            requestBody = HashMap<String, Any?>().apply {
                put("url", item.getProductUrl())
                put("quantity", item.quantity)
                put("instructions", "")
                put("stockrecord", item.getStockRecordId())
                // replaceMode is sent as include_recommendation.
                put("include_recommendation", replaceMode)
                categories.first?.let { data ->
                    put("category_id", data.id)
                }
                categories.second?.let { data ->
                    put("sub_category_id", data.id)
                }
            }
        }

        viewModelScope.launch {
            AddToCartJob(
                this@PartnerViewModel,
                showProgress,
                requestBody,
                isProductView,
                item,
                callback,
                quantity,
                isBestersellar,
                productId,
                productTitle,
                productValue,
                skipRefresh,
                facetName
            ).run()
        }

    }

    // The notify object may be null if neither item nor productId resolves an id. It is passed to
    // the job as-is, and this path calls subscribe() instead of run().
    fun subscribeProductNotify(item: StoreItem? = null, quantity: Int? = null, callback: BasketUpdateCallback? = null, productId: Long? = null) {
        val notify = createProductNotify(item, productId)
        viewModelScope.launch {
            SubscribeProductNotifyJob(
                this@PartnerViewModel,
                notify, item, quantity, callback
            ).subscribe()
        }
    }

    // The stock record comes from the item, otherwise from mediumPackage, otherwise 0. As in
    // addItem, the basket line id is resolved from the current basket before the job starts.
    fun removeFromCart(
        item: StoreItem?,
        callback: BasketUpdateCallback? = null,
        quantity: Int = 0,
        festivalPackage: FestivalPackage? = null,
        mediumPackage: RationBundle? = null,
        fetchDetails: Boolean = true
    ) {
        inProgress = true
        val stockRecordId = item?.getStockRecordId() ?: mediumPackage?.stockRecordId ?: 0
        val basketProductId = findBasketProductId(stockRecordId)
        viewModelScope.launch {
            RemoveFromCartJob(
                this@PartnerViewModel,
                fetchDetails, basketProductId, item, callback, quantity
            ).run()
        }
    }

    // Guests get SUCCESS and onSessionReady synchronously, which needs the main thread because of
    // setValue. Signed-in users get a new coroutine, so this returns before the cart is loaded.
    // handleSession, by contrast, waits for LoadCartJob.
    open suspend fun loadCachedCartIfAvailable(skipFetch: Boolean = false) {
        val sessionManager = SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        if (!sessionManager.isLoggedIn) {
            // Guests have no remote cart to fetch.
            cartStatusEvent.value = Constants.LoadingState.SUCCESS
            onSessionReady()
        } else {
            viewModelScope.launch {
                LoadCartJob(this@PartnerViewModel).run()
            }
        }
    }

    // Builds the notify object the same way as subscribeProductNotify, but hands it to
    // SubmitProductNotifyJob and calls run().
    fun submitProductNotify(item: StoreItem? = null, quantity: Int? = null, callback: BasketUpdateCallback? = null, productId: Long? = null) {
        val notify = createProductNotify(item, productId)
        viewModelScope.launch {
            SubmitProductNotifyJob(
                this@PartnerViewModel,
                notify, item, quantity, callback
            ).run()
        }
    }
}
