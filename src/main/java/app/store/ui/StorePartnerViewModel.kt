/*
 * Backs the partner store screens: it loads the store partner, product details, favourites, top
 * brands and the basket, and publishes each result in a LiveData field that the screens observe.
 * Much of the work goes through helpers that this class calls but does not define, such as
 * addToCart, removeFromCart, setProductContext, openItemPage and loadStorePartners. The methods
 * share vendorCode, itemCount, the partner request object and the selected category, facet and
 * facet name. Selection methods store that context before any load runs, because the loaders read
 * it. Navigation methods first edit the request and then call getPartner.
 */
package app.store.ui

import app.analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.PartnerDetailRequest
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.ProductLoyaltyCurrency
import com.app.dravano.v2.models.UserFavorites
import com.app.dravano.v2.models.brands.BrandInfo
import com.app.dravano.v2.models.commonProduct.CommonProduct
import com.app.dravano.v2.models.partner.PartnerInfo
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductCategory
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.models.store.StorePartner
import app.viewmodel2.SingleEvent
import app.ui.mapErrors as onError
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.partner.PartnerViewModel
import app.remoteconfig.RemoteConfigProvider
import app.dravano.requests.AppResources
import app.dravano.requests.CommonProductDetailsFetchCall
import app.dravano.requests.ContextHolder
import app.dravano.requests.FetchTopBrands
import app.dravano.requests.SessionManager
import app.dravano.requests.UserFavoritesFetchCall

/**
 * Each default is resolved when the view model is built. A missing PartnerRepository singleton is
 * created and stored, but a missing SessionManager or ContextHolder throws IllegalStateException,
 * so both must be set up before any instance is created.
 */
class StorePartnerViewModel(
    viewModelType: PartnerCategory,
    resources: AppResources,
    private val repository: PartnerRepository =
        PartnerRepository.instance ?: PartnerRepository().also { PartnerRepository.instance = it },
    val sessionRepository: SessionManager =
        SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start"),
    private val preferencesRepository: ContextHolder = ContextHolder.instance
        ?: throw IllegalStateException("ContextHolder must be initialized on app start")
) : PartnerViewModel(viewModelType, resources) {

    // These four start as null rather than false, so observers get null until something sets them.
    val isLoadingLiveData = MutableLiveData<Boolean>(null)
    val isEmptyLiveData = MutableLiveData<Boolean>(null)
    val storeItemLiveData = MutableLiveData<StoreItem>(null)
    val isSelectedLiveData = MutableLiveData<Boolean>(null)

    /** The current value of isSelectedLiveData; null counts as false. */
    fun isSelected(): Boolean = isSelectedLiveData.value == true
    val partnerLiveData = MutableLiveData<StorePartner>()
    val favoritesLiveData = MutableLiveData<UserFavorites>()
    val brandsLiveData = MutableLiveData<ArrayList<BrandInfo>>()
    var lastCategoryId: Int? = null
    var isRefreshPending = false
    // Set by selectStoreItem and selectCategoryFacet; loadCommonProduct sends it to analytics as
    // productType.
    var selectedFacetName: String? = null
    // Writable only inside this class; screens see it through the read-only
    // isNotifyVisibleLiveData.
    private var isNotifyLiveData = MutableLiveData<Boolean>()
    val isNotifyVisibleLiveData: LiveData<Boolean> = isNotifyLiveData

    /**
     * The search results screen's add-to-basket outcome (true: added), which it shows as a dialog or
     * a toast; the add job posts it while that screen observes it.
     */
    val storeProductItemsLiveData = app.livedata.SingleLiveEvent<Boolean?>()

    /** Whether the basket's delivery is free: its delivery discount covers the whole fee. */
    fun isFreeDeliveryThresholdReached(): Boolean =
        basketLiveData.value?.deliveryFee?.let { it.discount >= it.fee } == true

    /** Marks the add outcome as shown, so that it is shown once. */
    fun resetUpdate() {
        // Clears the single event's pending flag, so the outcome already posted is not delivered a
        // second time.
        storeProductItemsLiveData.pending.set(false)
    }
    // The tracker is built once, on the first getAnalyticsTracker call, and then reused.
    private val analyticsLazy = lazy {
        EventsManagerProvider()
    }

    val partnerInfoLiveData = MutableLiveData<PartnerInfo>()
    // The starting request uses the user's area id, creating and storing a UserRepository if none
    // exists. navigateTo and onSessionReady change fields of this same object in place and never
    // set a new value, so those edits do not notify observers.
    val partnerRequestLiveData = MutableLiveData(
        PartnerDetailRequest(
            areaId = UserRepository.instance?.areaId ?: UserRepository().also { UserRepository.instance = it }.areaId,
            storeType = viewModelType
        )
    )
    val commonProductLiveData = MutableLiveData<CommonProduct>()
    val productLoyaltyLiveData = MutableLiveData<List<ProductLoyaltyCurrency>>()
    val quantityUpdatesCallback: QuantityUpdatesCallback = BasketQuantityCallback(this)
    // selectCategoryFacet sets this to true, and loadCommonProduct clears it once a product
    // arrives. While it is true, a loaded product with cheetah info is tracked as a listing tap.
    var pendingCheetahRefresh: Boolean = false

    /**
     * The store partner last loaded on the category screen, and its code: the partner screens'
     * current partner and vendor code (its share links, favourite and recommendations read them).
     */
    var storePartner: StorePartner?
        get() = currentPartner as? StorePartner
        set(value) { currentPartner = value }
    // Another name for vendorCode: reading or writing either one changes the same value.
    var partnerCode: String?
        get() = vendorCode
        set(value) { vendorCode = value }

    /** A promo id waiting to be opened (from a deep link); the promo detail screen loads it. */
    var pendingId: Int? = null

    /** Loads the partner's info (opening hours) into partnerInfoLiveData. */
    fun loadPartnerInfo() {
        // The package-qualified name calls the top-level loadPartnerInfo; an unqualified call
        // inside the class would resolve to this member.
        viewModelScope.launch { app.store.ui.loadPartnerInfo(this@StorePartnerViewModel) }
    }

    /** Once the partner (and so its id in itemCount) is known, its top brands are loaded. */
    fun onPartnerLoaded() {
        observeBrands()
    }

    // Exposes partnerRepository, which is not the constructor's repository; observeBrands uses
    // repository instead.
    val partnerRepo: PartnerRepository get() = partnerRepository

    /** Loads the store of this category for the delivery address into partnerLiveData (loadStorePartners). */
    suspend fun getPartner() {
        loadStorePartners(this)
    }

    /** Loading of the cheetah claim on the product page. */
    val mutableLoadingState = MutableLiveData<com.app.dravano.application.Constants.LoadingState>()

    /** Opens the product's image gallery. */
    val productImageEvent = MutableLiveData<SingleEvent<String>?>()

    // The claim runs in viewModelScope, so it is cancelled when the view model is cleared.
    fun claimCheetah(productId: Long) {
        viewModelScope.launch { FetchRewardsCoroutine(this@StorePartnerViewModel, productId) }
    }

    /** The store list's notify-me toggle: subscribe to, or drop, the product's stock alert. */
    fun subscribeNotify(product: StoreItem, position: Int, callback: BasketUpdateCallback?) =
        subscribeProductNotify(product, position, callback)

    // The drop side of the toggle; it delegates to submitProductNotify.
    fun unsubscribeNotify(product: StoreItem, position: Int, callback: BasketUpdateCallback?) =
        submitProductNotify(product, position, callback)

    /** Removes the store list row's product from the basket; the row at [position] shows progress. */
    fun deleteProduct(product: StoreItem, callback: BasketUpdateCallback?, position: Int, isFromBasket: Boolean) =
        removeFromCart(product, callback, position, fetchDetails = !isFromBasket)

    // The item is stored before the favourite call, so the list can sync its copies to it.
    fun markFavorite(item: StoreItem, isFavorite: Boolean) {
        lastFavoriteItem = item
        addToFavorites(item.id(), item.itemName(), item.getStockRecordId(), isFavorite)
    }

    /** Whether the store screen's toolbar shows: true only on the product listing destination. */
    val toolbarVisible = MutableLiveData<Boolean>()

    /** The product last marked or unmarked as favourite; the product list syncs its copies to it. */
    var lastFavoriteItem: StoreItem? = null

    /** Adds the product page's selection; [buy] is a tap on the add button, which shows progress. */
    fun addToBasket(
        params: HashMap<String, Any?>,
        buy: Boolean,
        productId: String,
        name: String,
        listPrice: String,
        qty: String,
        clearBasket: Boolean = false
    ) = addToCart(
        body = params,
        isProductView = clearBasket,
        productId = productId,
        productTitle = name,
        productValue = listPrice,
        quantity = qty.toIntOrNull() ?: 0,
        showProgress = buy
    )

    /** Repeats the saved add (current item, callback and quantity); [clearBasket] replaces another partner's basket. */
    fun addProductToBasket(clearBasket: Boolean) = addToBasket(
        currentItem, currentCallback, currentQuantity, clearBasket,
        "${currentItem?.id()}", currentItem?.itemName() ?: "", "${currentItem?.itemPrice()}"
    )

    /**
     * Repeats an add the user confirmed; [clearBasket] forces it, replacing the basket of another
     * partner.
     */
    fun addToBasket(
        item: StoreItem?,
        callback: BasketUpdateCallback?,
        quantity: Int,
        clearBasket: Boolean,
        itemId: String,
        itemName: String,
        itemPrice: String
    ) = addToCart(
        item = item,
        callback = callback,
        quantity = quantity,
        isProductView = clearBasket,
        productId = itemId,
        productTitle = itemName,
        productValue = itemPrice
    )

    /** The store screens' confirm-dialog form of [addToBasket]; [resetBasket] forces the add. */
    fun updateBasket(
        item: StoreItem?,
        callback: BasketUpdateCallback?,
        quantity: Int,
        resetBasket: Boolean,
        id: String,
        name: String,
        price: String
    ) = addToBasket(item, callback, quantity, resetBasket, id, name, price)

    /** Adds a listed store item; the category, sub category and source page go to analytics. */
    fun addToCart(item: StoreItem, category: ProductCategory?, subcategory: CategoryFacet?, source: String) = addToCart(
        item = item,
        productId = item.id().toString(),
        productTitle = item.itemName(),
        productValue = item.itemPrice().toString(),
        facetName = source,
        productSub = Pair(category, subcategory)
    )

    // Saves the tapped item and its category context, then either opens the item page or loads the
    // product details in place. A listing tap is tracked only for items with a cheetah. A product
    // selection is tracked only when a current partner exists.
    fun selectStoreItem(
        item: StoreItem,
        showItemPage: Boolean = true,
        source: String? = null,
        productCategory: ProductCategory? = null,
        categoryFacet: CategoryFacet? = null,
        facetName: String? = null
    ) {
        lastItem = item
        selectedFacetName = facetName
        this.productCategory = productCategory
        this.categoryFacet = categoryFacet
        // Without a partner count, itemCount becomes 0.
        setProductContext(
            slug = item.slug(),
            itemCount = itemCount?.toInt() ?: 0,
            selectedProductId = item.id(),
            productId = item.id(),
            categoryId = categoryFacet?.name
        )

        // This must follow setProductContext, because both paths read the product slug and id that
        // it just set.
        if (showItemPage) openItemPage() else loadCommonProduct()

        if (item.hasCheetah()) {
            // The item id goes in as productPosition.
            getAnalyticsTracker().trackPlpTapped(
                productCategories = productCategory?.name,
                subcategory = categoryFacet?.name,
                productPosition = item.id(),
                productType = facetName
            )
        }

        // The source depends on the partner's category: for example, PHARMA gives
        // "HomepagePharma", and any category other than PHARMA, PANTRY or FOOD sends an empty
        // source.
        currentPartner?.let { partner ->
            getAnalyticsTracker().trackProductSelected(
                shopId = partner.id().toString(),
                shopName = partner.partnerName(),
                shopCategory = Category.getType(partner.getPartnerCategory()),
                productId = item.id().toString(),
                productName = item.itemName(),
                productPrice = item.itemPrice().toString(),
                source = when (partner.getPartnerCategory()) {
                    PartnerCategory.PHARMA -> "HomepagePharma"
                    PartnerCategory.PANTRY -> "HomepagePantry"
                    PartnerCategory.FOOD -> "HomepageFood"
                    else -> ""
                }
            )
        }
    }

    // Fetches details for the selected product id or slug and returns at once if neither is set. A
    // false status is still shown as a product unless its id is 0. For example, data with id 0
    // posts FAILURE, while data with id 42 is published with SUCCESS.
    fun loadCommonProduct() {
        if (productSlug == null && selectedProductId == null) return
        // The old product is cleared before the fetch, so the page does not keep showing the
        // previous product while the new one loads.
        commonProductLiveData.setValue(null)
        viewModelScope.launch {
            addEvent.postValue(com.app.dravano.application.Constants.LoadingState.LOADING)
            // The request runs on the repository's dispatcher. Execution then returns to
            // viewModelScope's main dispatcher, which is why setValue is allowed afterwards.
            val response = withContext(partnerRepository.dispatcher) {
                with(CommonProductDetailsFetchCall(
                    selectedProductId,
                    productSlug,
                    partnerRepository,
                    itemCount
                )) { invoke() }
            }

            if (response.isSuccessful) {
                if (response.status) {
                    commonProductLiveData.setValue(response.data)
                    addEvent.postValue(com.app.dravano.application.Constants.LoadingState.SUCCESS)
                } else {
                    if (response.data?.id == 0L) {
                        addEvent.postValue(com.app.dravano.application.Constants.LoadingState.FAILURE)
                    } else {
                        commonProductLiveData.setValue(response.data)
                        addEvent.postValue(com.app.dravano.application.Constants.LoadingState.SUCCESS)
                    }
                }

                // The flag is cleared whenever data arrives, even without a cheetah, so a later
                // load of some other product is not tracked.
                response.data?.let { product ->
                    if (pendingCheetahRefresh && product.cheetahInfo?.id != null) {
                        getAnalyticsTracker().trackPlpTapped(
                            productCategories = productCategory?.name,
                            subcategory = categoryFacet?.name,
                            productPosition = product.id.toInt(),
                            productType = selectedFacetName
                        )
                    }
                    pendingCheetahRefresh = false
                }
            } else {
                addEvent.postValue(com.app.dravano.application.Constants.LoadingState.FAILURE)
            }
        }
    }

    // Loads the user's favourites for a category. A successful response posts SUCCESS even when
    // the status is false; in that case only a message is shown.
    fun loadUserFavorites(category: String) {
        viewModelScope.launch {
            addEvent.postValue(com.app.dravano.application.Constants.LoadingState.LOADING)
            val response = withContext(partnerRepository.dispatcher) {
                with(UserFavoritesFetchCall(partnerRepository, category)) { invoke() }
            }
            if (response.isSuccessful) {
                // setValue delivers SUCCESS at once, while the postValue of EMPTY below arrives on
                // a later main-loop pass. With both lists empty, observers therefore see SUCCESS
                // and then EMPTY.
                addEvent.setValue(com.app.dravano.application.Constants.LoadingState.SUCCESS)
                if (response.status) {
                    if (response.data != null) {
                        favoritesLiveData.setValue(response.data)
                        if (response.data!!.partners.isEmpty() && response.data!!.products.isEmpty()) {
                            addEvent.postValue(com.app.dravano.application.Constants.LoadingState.EMPTY)
                        }
                    } else {
                        addEvent.postValue(com.app.dravano.application.Constants.LoadingState.FAILURE)
                    }
                } else {
                    // The server message is used if present; otherwise a generic error string is
                    // shown.
                    messageEvent.setValue(SingleEvent(response.message ?: resourceProvider.getString(R.string.txt_an_error), null))
                }
            } else {
                addEvent.postValue(com.app.dravano.application.Constants.LoadingState.FAILURE)
            }
        }
    }

    // Reads the store grid's column count from remote config. For example, "2" gives 2, and any
    // value that fails to parse, such as "abc", gives 3.
    fun getStoreColumnCount(): Int {
        return try {
            val s = RemoteConfigProvider.remoteConfig.getString("number_of_column_in_store_listing")
            s.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }

    fun getAnalyticsTracker(): AnalyticsTracker {
        return analyticsLazy.value
    }

    // Returns null without starting anything while itemCount is unknown. Otherwise it returns the
    // collecting Job. Errors are swallowed, so brandsLiveData keeps its previous value, and each
    // call starts a new collection.
    fun observeBrands(): Job? {
        val count = itemCount?.toInt() ?: return null
        return viewModelScope.launch {
            repository.responseToFlow { FetchTopBrands(repository, count)() }
                // errors are ignored here
                .onError { _, _ -> }
                .collect {
                    brandsLiveData.postValue(it)
                }
        }
    }

    // Opens the item page for a product chosen by id, with no slug. A negative id returns early,
    // but only after lastItem has already been cleared.
    fun selectCategoryFacet(
        selectedProductId: Int,
        productCategory: ProductCategory?,
        categoryFacet: CategoryFacet?,
        facetName: String?
    ) {
        lastItem = null
        if (selectedProductId < 0) return
        setProductContext(
            slug = null,
            itemCount = itemCount?.toInt() ?: 0,
            selectedProductId = selectedProductId,
            productId = selectedProductId
        )
        this.productCategory = productCategory
        this.categoryFacet = categoryFacet
        this.selectedFacetName = facetName
        // This makes loadCommonProduct track the tap once the product's cheetah info is known.
        pendingCheetahRefresh = true
        openItemPage()
    }

    fun shouldShowNotifyBottomSheet(): Boolean =
        PreferenceUtils.isNotifyBottomSheetShown()

    override fun isLoggedIn(): Boolean =
        sessionRepository.isLoggedIn

    // Tracked only while a partner is loaded, and only for PHARMA (as "Pharma") and PANTRY (as
    // "Grocery"); every other category sends nothing.
    fun trackCategoryClick(item: ProductCategory) {
        partnerLiveData.value?.let {
            when (partnerCategory) {
                PartnerCategory.PHARMA -> {
                    getAnalyticsTracker().trackSubcategorySelected(
                        categoryName = item.name,
                        vendorName = it.partnerName(),
                        productCategories = "Pharma"
                    )
                }
                PartnerCategory.PANTRY -> {
                    getAnalyticsTracker().trackSubcategorySelected(
                        categoryName = item.name,
                        vendorName = it.partnerName(),
                        productCategories = "Grocery"
                    )
                }
                else -> {}
            }
        }
    }

    /** The page's cart button: the host is asked to open the cart. */
    fun onActionClicked() {
        // Setting value directly means this must be called on the main thread.
        navigationEvent.value = SingleEvent("NAVIGATE_TO_CART", null)
    }

    fun refreshCart(forceRefresh: Boolean) {
        viewModelScope.launch {
            handleSession(forceRefresh)
        }
    }

    fun markNotifyBottomSheetShown() {
        PreferenceUtils.setNotifyBottomSheetShown()
    }

    // Loads the cart for the current address's area and id, both null if no address is set. A
    // false status posts nothing, so the basket keeps its previous value. Null data or an
    // unsuccessful response posts FAILURE on updateEvent.
    override suspend fun handleSession(forceRefresh: Boolean) {
        val response = cartRepository.loadCart(
            areaId = userRepository.addressLiveData.value?.areaId,
            addressId = userRepository.addressLiveData.value?.id,
            cardId = null,
            isSelfPickup = false,
            includeSavedCount = false,
            isPartialWallet = false,
            paymentMethod = null,
            refresh = forceRefresh,
            tip = null
        )
        if (response.isSuccessful) {
            if (response.status) {
                if (response.data != null) {
                    basketLiveData.postValue(response.data)
                } else {
                    updateEvent.postValue(com.app.dravano.application.Constants.LoadingState.FAILURE)
                }
            }
        } else {
            updateEvent.postValue(com.app.dravano.application.Constants.LoadingState.FAILURE)
        }
    }

    override fun onSessionReady() {
        // An overWriteArea of 0 here, against 1 in navigateTo, tells the request to keep its
        // existing area rather than take a new one.
        partnerRequestLiveData.value?.overWriteArea = 0
        partnerRequestLiveData.value?.storeSlug = vendorCode
        partnerRequestLiveData.value?.storeType = partnerCategory

        scope.launch {
            getPartner()
        }
    }

    // Points the view at another vendor and reloads the partner. partnerLoaded is reset only when
    // a known vendor changes: with vendorCode "a", the slug "b" resets it, while the first
    // navigation from null does not.
    override fun navigateTo(slug: String, areaId: Int, isNavigation: Boolean, isBackClick: Boolean) {
        partnerLiveData.setValue(null)
        if (this.vendorCode != null && this.vendorCode != slug)
            partnerRequestLiveData.value?.partnerLoaded = false
        this.vendorCode = slug
        if (isNavigation) {
            openPartnerPage()
        }
        // The area and overWriteArea of 1 are written before getPartner starts, so the load uses
        // the area passed in.
        partnerRequestLiveData.value?.areaId = areaId
        partnerRequestLiveData.value?.overWriteArea = 1
        partnerRequestLiveData.value?.storeSlug = vendorCode
        partnerRequestLiveData.value?.storeType = partnerCategory

        scope.launch {
            getPartner()
        }
    }

    // Sets the vendor and clears the basket. Passing false as isNavigation means navigateTo
    // reloads the partner without opening the partner page again. Without navigation, the request
    // keeps its current area.
    override fun handleSlug(slug: String, isNavigation: Boolean) {
        this.vendorCode = slug
        basketLiveData.setValue(null)
        if (isNavigation) {
            navigateTo(this.vendorCode ?: "", UserRepository.instance?.areaId ?: UserRepository().also { UserRepository.instance = it }.areaId, false)
        } else {
            onSessionReady()
        }
    }

}
