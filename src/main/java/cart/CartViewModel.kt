/*
 * Holds the cart screens' state as LiveData and drives the requests behind them: the active
 * basket, saved carts, goodie bags, basket missions, loading, messages and navigation.
 * refreshCarts starts one fetch job at a time, which hands the reload to BasketUpdateAction.
 * fetchSavedCarts loads the saved carts and may open a basket requested through selectedBasketId.
 * changeBasketStatus restores or saves a basket, sends an analytics event and switches
 * cartFlowEvent between the active and saved cart flows. The active basket lives in
 * repository.basket; goodie bag selection and the partner category checks read it, and refreshes
 * and saves clear it.
 */
package cart

import app.checkout.tasks.BasketUpdateAction
import app.cart.remote.GetBasketMissions
import app.cart.remote.GetGoodieBags
import app.analytics.AnalyticsTracker
import analytics.categoryName
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout2.BasketCategoryResolver
import app.checkout2.BasketDiscountFormatter
import app.checkout2.BasketHelper
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.checkout.data.model.GoodieBag
import com.app.dravano.checkout.data.model.GoodieBagResponse
import com.app.dravano.checkout.presentation.model.CheckoutCartType
import com.app.dravano.checkout.presentation.model.GoodieBagViewState
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutWidgetStep
import com.app.dravano.pelviren.data.model.common.BasketMissionResponse
import com.app.dravano.pelviren.data.model.common.BasketMission
import com.app.dravano.communication.models.Address
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.SimpleAPIResponse
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.order.BasketProduct
import com.app.dravano.v2.ui.cart.CartRepository
import app.checkout.state.DiscountState
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.dravano.requests.AppResources
import app.dravano.requests.ContextHolder
import app.dravano.requests.LocationHelper
import app.dravano.requests.SessionManager

/**
 * The defaults reuse the shared CartRepository, creating and storing one if none exists.
 * Construction throws when LocationHelper, SessionManager or ContextHolder has no instance yet.
 */
class CartViewModel(
    val resources: AppResources,
    private val repository: CartRepository = CartRepository.instance ?: CartRepository().also { CartRepository.instance = it },
    val userRepository: UserRepository = UserRepository.getInstance(),
    val locationRepository: LocationHelper = LocationHelper.instance
        ?: error("Location repository must be initialized on app start"),
    val sessionRepository: SessionManager = SessionManager.instance
        ?: error("Session repository must be initialized on app start"),
    private val preferencesRepository: ContextHolder = checkNotNull(ContextHolder.instance)
) : ViewModel() {

    // One-shot messages with a status and text, set by the failure paths and by a successful
    // status change.
    val apiResult = MutableLiveData<SingleEvent<APIResponse>>()
    val simpleApiResult = MutableLiveData<SingleEvent<SimpleAPIResponse>>()
    val navigationEvent = MutableLiveData<SingleEvent<String>>()
    val isLoadingState = MutableLiveData(false)
    // Becomes null when loadBasketMission fails, not only before the first load.
    val basketMissionState = MutableLiveData<BasketMissionResponse>()
    // The saved carts list; changeBasketStatus replaces it with a new list rather than editing it,
    // so observers see the removal.
    var baskets = MutableLiveData<List<Basket>>()
    val networkErrorEvent = MutableLiveData<SingleEvent<NetworkErrorResponse>>()
    val locationState = MutableLiveData<DiscountState>()
    // Read-only view of locationState for observers; setLocationState writes the value.
    val locationStateView: LiveData<DiscountState> = locationState

    var isCheckoutLoading = MutableLiveData<Boolean>()
    // Exposes the same repository instance the view model uses, so changes to its basket values
    // are shared.
    val cartRepository: CartRepository get() = repository
    // Wallet checkbox choice on the checkout payment card, set by PaymentEventHandler.
    val walletEnabled = MutableLiveData<Boolean>()
    // Null means no goodie bag is shown. It is cleared at each refresh and when the bag list is
    // null or empty.
    val goodieBagState = MutableLiveData<GoodieBagViewState?>()
    // Last successful goodie bag response; refreshCarts resets it to null.
    var goodieBagResponse: GoodieBagResponse? = null
    // Read once from the session at construction; the code shown never updates it.
    var isLoggedIn: Boolean = sessionRepository.isLoggedIn
    val couponCode = MutableLiveData<String>()

    val screenTitle = MutableLiveData<String>("Storefront")

    var loadingState = MutableLiveData<Constants.LoadingState>()

    var isRefreshing = false

    // The running cart reload. refreshCarts skips while it is active, and updateCart(forceUpdate =
    // true) cancels it.
    private var fetchJob: Job? = null

    // Starts as FOOD; nothing shown here changes it.
    var selectedPartnerCategory: PartnerCategory = PartnerCategory.FOOD

    /** First: a requested basket was looked up but not opened; second: the saved carts list is empty. */
    val basketNavigationState = MutableLiveData<Pair<Boolean, Boolean>>()

    // Handles a status change that did not reach the server. A logged-out user gets FAILURE
    // through postValue. A logged-in user gets SUCCESS and a generic "unable to check" message.
    // The session is looked up again here, and this throws if none exists.
    private fun updateLoadingAndResult(message: String? = null) {
        if ((SessionManager.instance ?: error("Session repository must be initialized on app start")).isLoggedIn.not()) {
            loadingState.postValue(Constants.LoadingState.FAILURE)
            return
        }
        loadingState.value = Constants.LoadingState.SUCCESS
        apiResult.value =
            SingleEvent(
                APIResponse(
                    status = false, message = resources.getString(R.string.api_failure_unable_check)
                )
            )
    }

    // The active-check comes before any clearing, so an ignored call leaves the current state
    // alone. A second call made while a reload runs is dropped, not queued. Otherwise the active
    // basket and goodie bag are cleared first, so no goodie bag from the previous basket stays
    // visible.
    fun refreshCarts(showLoading: Boolean? = false, basketId: Int? = null) {
        if (fetchJob?.isActive == true) return

        isRefreshing = true
        repository.basket.value = null
        goodieBagState.value = null
        goodieBagResponse = null

        fetchJob = viewModelScope.launch {
            loadCarts(showLoading, basketId)
        }
    }

    // 0 means no basket is requested. fetchSavedCarts resets it only after the server reports a
    // successful status, so after a failure the request carries over to the next fetch.
    var selectedBasketId: Long = 0

    // Same request as onActionClicked and onCartDeleted.
    fun loadSavedCarts() = fetchSavedCarts()

    /** The saved-cart screen's action (retry) reloads the saved carts. */
    fun onActionClicked() = fetchSavedCarts()

    /** A request that did not reach the server ends the loading in FAILURE (the screen's retry state). */
    fun showNetworkError() = loadingState.postValue(Constants.LoadingState.FAILURE)

    /**
     * A failed request without an error message: on first launch the screen shows its failure
     * state, later a generic error message is shown.
     */
    fun onRequestFailed() {
        if (sessionRepository.isFirstLaunch) {
            loadingState.postValue(Constants.LoadingState.FAILURE)
        } else {
            apiResult.value = SingleEvent(APIResponse(false, resources.getString(R.string.something_wents_wrong)))
        }
    }

    /**
     * Loads the goodie bags of basket [basketId] and shows the one the cart value reaches. A failed
     * call leaves the goodie bag hidden.
     */
    suspend fun loadGoodieBag(basketId: Long) {
        // Any exception or missing data returns early. goodieBagResponse and goodieBagState then
        // keep what refreshCarts left, which is null after a refresh.
        val response = runCatching { GetGoodieBags(repository, basketId)() }.getOrNull()
        val goodieBags = response?.data ?: return
        // The whole response is kept, not only the bag list passed on below.
        goodieBagResponse = goodieBags
        updateGoodieBags(goodieBags.goodieBags)
    }

    /** Loads the missions of a basket; a failed call clears the mission state. */
    suspend fun loadBasketMission(mission: BasketMission) {
        val response = runCatching { GetBasketMissions(repository, mission)() }.getOrNull()
        basketMissionState.setValue(response?.data)
    }

    /** The basket changed on the server: the active cart is loaded again. */
    fun onBasketUpdated() = updateCart()

    /** A deleted basket leaves the saved-carts list: the list is loaded again. */
    fun onCartDeleted() = fetchSavedCarts()

    /** Reloads the active basket; the request and its outcome are handled by BasketUpdateAction. */
    private suspend fun loadCarts(showLoading: Boolean?, basketId: Int?) =
        BasketUpdateAction(this, showLoading, basketId).execute()

    /**
     * Reloads the active cart with the loader shown; forceUpdate drops a fetch still running.
     * tipAmount (the saved rider tip) is not sent: the repository's basket update takes no tip.
     */
    fun updateCart(forceUpdate: Boolean = false, @Suppress("UNUSED_PARAMETER") tipAmount: Int? = null) {
        // Cancelling first moves the job out of the active state, so refreshCarts passes its
        // guard. Without forceUpdate, a running reload makes this call do nothing.
        if (forceUpdate) fetchJob?.cancel()
        refreshCarts(showLoading = true)
    }

    // Three outcomes. A transport failure gives FAILURE. A reply whose status is false gives an
    // apiResult message. A reply whose status is true fills baskets and may navigate to a
    // requested basket.
    fun fetchSavedCarts() {

        viewModelScope.launch {
            loadingState.postValue(Constants.LoadingState.LOADING)
            // The area id of the current address is sent; with no address it is null.
            val savedCartsResponse = repository.getSavedCarts(userRepository.addressLiveData.value?.areaId)
            if (savedCartsResponse.isSuccessful) {
                loadingState.value = Constants.LoadingState.SUCCESS
    
                if (savedCartsResponse.status) {
                    // A null or empty list counts as no saved carts. A requested basket then
                    // yields (true, true); with no request the screen switches to the active cart
                    // flow.
                    if (savedCartsResponse.data.isNullOrEmpty()) {
                        baskets.value = arrayListOf()

                        // A specific cart was requested
                        if (selectedBasketId != 0L) {
                            basketNavigationState.value = true to true
                        } else {
                            isCheckoutLoading.value = false
                            cartFlowEvent.value = SingleEvent(CheckoutCartType.ACTIVE_CART)
                        }

                        // EMPTY overrides the SUCCESS set above, so the screen shows its empty
                        // state.
                        loadingState.value = Constants.LoadingState.EMPTY
                    } else {
                        baskets.value = savedCartsResponse.data
                        // If a specific cart was requested, open it directly
                        if (selectedBasketId != 0L) {
                            // Basket ids are compared as Long against the requested id. For
                            // example, a request for 42 opens the basket whose id is 42; if none
                            // matches, the pair (true, false) is posted.
                            val target = baskets.value.orEmpty().firstOrNull { it.id.toLong() == selectedBasketId }
                            if (target != null) {
                                openBasketDetail(target) // selects the basket and posts the navigation event
                            } else {
                                // Requested cart is not among the saved carts
                                basketNavigationState.value = true to false
                            }
                        }
                    }

                    // The requested basket id is consumed
                    selectedBasketId = 0L
                } else {
                    // The server's own message is used when present; otherwise a generic failure
                    // string.
                    apiResult.value = SingleEvent(
                        APIResponse(
                            status = savedCartsResponse.status,
                            message = savedCartsResponse.message ?: resources.getString(R.string.api_failure_unable_check)
                        )
                    )
                }
            } else {
                // The server was not reached, so the loader ends in FAILURE with no message.
                loadingState.postValue(Constants.LoadingState.FAILURE)
            }
        }
    }

    // Created on first use; the calls below go through ?. so a missing tracker sends nothing.
    val analytics by lazy { AnalyticsTracker.getInstance() }

    // Tells the screen whether to show the active cart or the saved carts.
    val cartFlowEvent = MutableLiveData<SingleEvent<CheckoutCartType>>()

    // Builds the adapter rows. Items are grouped by selectedCategory in order of first appearance.
    // The last product of each group gets no divider, and this changes the input objects
    // themselves. For a non-local store, each group gets a header row (type 1) when its key is not
    // null, then its products, then a footer row (type 2). Example: A(X), B(Y), C(X) gives [header
    // X, A, C, footer, header Y, B, footer]; for a local store it gives [A, C, B].
    fun buildProductsWithDividers(isLocalFbStore: Boolean, basketItems: List<BasketProduct>): MutableList<BasketProduct> {
        val allProducts: MutableList<BasketProduct> = ArrayList<BasketProduct>()
        val itemsByCategory = basketItems.groupBy { it.selectedCategory }
        itemsByCategory.forEach { (key, products) ->
            products.last().isDividerVisible = false
            if (!isLocalFbStore && key != null) {
                // Category header row
                allProducts.add(
                    BasketProduct(category = key)
                        .apply {
                            categoryViewType = 1
                        })
            }
            allProducts.addAll(products)
            if (!isLocalFbStore) {
                // Category footer row
                allProducts.add(
                    BasketProduct().apply {
                        categoryViewType = 2
                    }
                )
            }
        }

        return allProducts
    }

    // Falls back to a blank Address when none is loaded.
    fun getAddressOrDefault(): Address = userRepository.addressLiveData.value ?: Address()

    // Like the two checks below, this returns false when there is no active basket.
    fun isFestivalBasket(): Boolean {
        return repository.basket.value?.partner?.partnerCategory == PartnerCategory.FESTIVAL
    }

    fun isPantryBasket(): Boolean {
        return repository.basket.value?.partner?.partnerCategory == PartnerCategory.PANTRY
    }

    fun isRamadanBasket(): Boolean {
        return repository.basket.value?.partner?.partnerCategory == PartnerCategory.RAMADAN
    }

    fun openBasketDetail(basket: Basket) {
        // The basket is set before the event so an observer handling the navigation can read it.
        repository.selectedBasket.value = basket
        navigationEvent.value = SingleEvent("NAVIGATE_TO_CART_DETAIL")
    }

    fun postNavigation(navigationEvent: SingleEvent<String>) {
        this.navigationEvent.value = navigationEvent
    }

    /** Opens the active cart; [resetLoading] first clears the checkout loading flag. */
    fun navigateToActiveCart(resetLoading: Boolean) {
        if (resetLoading) setCheckoutLoading(false)
        postNavigation(SingleEvent("NAVIGATE_TO_ACTIVE_CART", null))
    }

    // The status "Open" restores a basket; any other value saves the active one. Restoring tracks
    // the basket passed in, clears checkout loading, switches to ACTIVE_CART and drops the basket
    // from baskets. Saving tracks repository.basket if present, then clears it, sets checkout
    // loading and switches to SAVED_CART. On a success status both paths clear the coupon and post
    // a message.
    fun changeBasketStatus(basket: Basket, status: String) {
        viewModelScope.launch {
            loadingState.postValue(Constants.LoadingState.LOADING)
            val savedCartsResponse = repository.setBasketStatus(basket.id.toLong(), status)
            if (savedCartsResponse.isSuccessful) {
                loadingState.postValue(Constants.LoadingState.SUCCESS)
                if (savedCartsResponse.status) {
                    // Restoring switches to the active cart flow and removes the basket from the
                    // saved list by setting a new list on baskets.
                    if (status == "Open") {
                        analytics?.sendEvent("Recovered_Cart", Bundle().apply {
                            putString("Vendor_ID", BasketHelper.vendorId(basket))
                            putString("Vendor_Name", basket.partner.name)
                            val category = BasketCategoryResolver.resolve(basket, Category.Companion)
                            putString("Category_Name", categoryName(Category.Companion, category, this, "Category_ID", category))
                            putString("Products", basket.usersProducts)
                            // The basket total is sent as an Int, while Delivery_Cost is sent as
                            // text.
                            putInt("Value", basket.price.total)
                            putString("Delivery_Cost", basket.deliveryFee.fee.toString())
                            putString("Source_Page", "Checkout")
                            putString("Discount_Offer", BasketDiscountFormatter.discount(basket))
                            putString("Voucher_Code", basket.vouchers.firstOrNull()?.code)
                            putString("Area", UserRepository.instance?.areaName)
                            putString("City", UserRepository.instance?.cityName)
                        })

                        isCheckoutLoading.value = false
                        cartFlowEvent.value = SingleEvent(CheckoutCartType.ACTIVE_CART)
                        // List minus removes the first element equal to basket. Assigning the new
                        // list notifies observers.
                        baskets.value?.let { baskets.value = it - basket }
                    } else {
                        repository.basket.value?.let {
                            analytics?.sendEvent("Saved_Cart", Bundle().apply {
                                putString("Vendor_ID", BasketHelper.vendorId(it))
                                putString("Vendor_Name", it.partner.name)
                                val category = BasketCategoryResolver.resolve(it, Category.Companion)
                                putString("Category_Name", categoryName(Category.Companion, category, this, "Category_ID", category))
                                putString("Products", it.usersProducts)
                                putInt("Value", it.price.total)
                                putString("Delivery_Cost", it.deliveryFee.fee.toString())
                                putString("Source_Page", "Checkout")
                                putString("Discount_Offer", BasketDiscountFormatter.discount(it))
                                putString("Voucher_Code", it.vouchers.firstOrNull()?.code)
                                putString("Area", UserRepository.instance?.areaName)
                                putString("City", UserRepository.instance?.cityName)
                            })
                        }

                        // Cleared only after the analytics event above has read the basket.
                        repository.basket.value = null
                        isCheckoutLoading.value = true
                        cartFlowEvent.value = SingleEvent(CheckoutCartType.SAVED_CART)
                    }

                    // The coupon is cleared on both the restore and the save path.
                    couponCode.value = ""
                    apiResult.value = SingleEvent(
                        APIResponse(
                            status = savedCartsResponse.status,
                            message = "Basket Status Changed!"
                        )
                    )
                } else {
                    apiResult.value = SingleEvent(
                        APIResponse(
                            status = savedCartsResponse.status,
                            message = savedCartsResponse.message ?: resources.getString(R.string.api_failure_unable_check)
                        )
                    )
                }
            } else {
                updateLoadingAndResult()
            }
        }
    }

    // Starts at EMPTY_CART until setAppBarState posts another step.
    val appBarState = MutableLiveData<CheckoutWidgetStep>(CheckoutWidgetStep.EMPTY_CART)

    /** Edit mode of the saved cart on screen; reopening the cart switches it off. */
    val editing = MutableLiveData(false)

    fun setEditing(isEditing: Boolean) {
        editing.value = isEditing
    }

    fun setAppBarState(appBarStates: CheckoutWidgetStep) {
        // postValue inside the launch means the value reaches observers asynchronously, after this
        // call returns.
        viewModelScope.launch {
            appBarState.postValue(appBarStates)
        }
    }

    fun setCheckoutLoading(checkoutLoading: Boolean) {
        viewModelScope.launch {
            isCheckoutLoading.postValue(checkoutLoading)
        }
    }

    // With bags ordered by ascending amountRequired, achieved is the highest bag the cart value
    // reaches and next is the lowest one it does not. Example: bags at 100, 200 and 300 with a
    // cart value of 250 give achieved 200 and next 300. With a value of 50, achieved is null and
    // next is 100. With no active basket the method returns and the previous state stays.
    fun updateGoodieBags(goodieBags: List<GoodieBag>?) {
        if (goodieBags.isNullOrEmpty()) {
            goodieBagState.value = null
            return
        }
        val amount = repository.basket.value?.cartValue ?: return
        val currentGoodie = goodieBags.lastOrNull { amount >= it.amountRequired }
        val nextGoodie = goodieBags.firstOrNull { amount < it.amountRequired }
        goodieBagState.value = GoodieBagViewState(
            achieved = currentGoodie,
            next = nextGoodie,
            cartValue = amount
        )
    }

    // The value is set inside a coroutine on the view model scope, not directly in the caller's
    // frame.
    internal fun setLocationState(state: DiscountState) {
        viewModelScope.launch {
            locationState.value = state
        }
    }
}
