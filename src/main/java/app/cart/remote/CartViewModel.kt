/*
 * Backs a cart screen. It loads product recommendations for a basket and applies add,
 * quantity-update and remove actions to basket products, reporting results through LiveData:
 * loading state, one-shot success, error and error-data events, and recommendation lists. The
 * `basket` field holds the last Basket taken from a server response. Update and remove look in it
 * to turn a stock record id into a basket product id. After each successful change the new basket
 * is written both to `basket` and to cartRepository.basketLiveData. Recommendation requests run
 * their lambdas on the holder's dispatcher, while basket calls go through cartRepository suspend
 * functions.
 */
package app.cart.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dravano.requests.AppResources
import app.dravano.requests.BasketRecommendationsLambda
import app.dravano.requests.DispatchingNetworkHolder
import app.dravano.requests.ProductRecommendationsLambda
import com.app.dravano.data.network.RecommendedProductsResponse
import app.dravano.requests.SessionManager
import app.store.ui.BasketUpdateCallback
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.order.BasketProduct
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductCategory
import com.app.dravano.v2.models.store.ProductRecommendedCategory
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem
import com.app.dravano.v2.ui.cart.CartRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair

/**
 * Each repository default reuses the shared `instance` when one exists; otherwise it creates one
 * and stores it, so later view models built with defaults share it.
 */
class CartViewModel(
    val resources: AppResources,
    private val repository: DispatchingNetworkHolder = DispatchingNetworkHolder.instance
        ?: DispatchingNetworkHolder().also { DispatchingNetworkHolder.instance = it },
    val partnerRepository: PartnerRepository = PartnerRepository.instance
        ?: PartnerRepository().also { PartnerRepository.instance = it },
    val cartRepository: CartRepository = CartRepository.instance ?: CartRepository().also { CartRepository.instance = it },
    private val userRepository: UserRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }

): ViewModel(), QuantityUpdatesCallback {

    // Filled only by loadRecommendedCategories. Categories with no products are removed before
    // posting.
    val recommendedCategories = MutableLiveData<List<ProductRecommendedCategory>>()
    val recommendedCategoriesLiveData: LiveData<List<ProductRecommendedCategory>> = recommendedCategories


    // Returns the launched Job so the caller can cancel or join it. Nothing is posted when the
    // call fails or when the response has no data, and this method never changes loadingState.
    fun loadRecommendedCategories(basketId: Int): Job = viewModelScope.launch {
        val response = withContext(
            repository.dispatcher,
            { BasketRecommendationsLambda(
                repository,
                basketId
            )() }
        )
        if (response.success) {
            val recommendedProductsResponse = response.data as RecommendedProductsResponse?
            recommendedProductsResponse?.let { instance ->
                val recommendedCategoryList = instance.data?.filter { !it.products.isNullOrEmpty() } ?: return@launch
                recommendedCategories.postValue(recommendedCategoryList)
            }
        }
    }

    // Filled only by loadRecommendedProducts, without filtering. It receives null when that
    // request fails.
    private val recommendedCategoriesList = MutableLiveData<ArrayList<ProductRecommendedCategory>>()
    val recommendedCategoriesListLiveData: LiveData<ArrayList<ProductRecommendedCategory>> = recommendedCategoriesList

    // Each message is wrapped in SingleEvent, the event type these LiveData fields use for
    // one-shot messages.
    val successMessage = MutableLiveData<SingleEvent<String>>()
    val errorMessage = MutableLiveData<SingleEvent<String>>()
     val errorData = MutableLiveData<SingleEvent<NetworkErrorResponse?>>()
    val loadingState = MutableLiveData<Constants.LoadingState>()
    // Stays null until a delete or update response carries a Basket. A successful delete whose
    // response has no data sets it back to null.
    var basket: Basket? = null

    // The category pair, isRegular and baseItemPosition are not read here. The request and its
    // handling are left to AddToCartCall, which receives this view model, the callback and the row
    // position.
    override fun addProductToBasket(
        storeItem: StoreItem,
        storeClickCallback: BasketUpdateCallback?,
        position: Int,
        key: String?,
        isRegular: Boolean,
        pair: Pair<ProductCategory?, CategoryFacet?>?,
        baseItemPosition: Int
    ) {
        val id = storeItem.id().toString()
        val name = storeItem.itemName()
        val price = storeItem.itemPrice().toString()
        val map = HashMap<String, Any?>()
        // Sets the quantity to 1 before jsonParams reads storeItem.quantity for the "quantity"
        // entry.
        storeItem.updateQuantity(1)
        val jsonParams: HashMap<String, Any?> = HashMap()
        jsonParams["url"] = storeItem.productUrl
        jsonParams["quantity"] = storeItem.quantity
        jsonParams["instructions"] = ""
        jsonParams["stockrecord"] = storeItem.stockRecordId
        viewModelScope.launch {
            AddToCartCall(
                this@CartViewModel,
                jsonParams,
                false,
                storeItem,
                storeClickCallback,
                position,
                id,
                name,
                price,
                "1",
                key
            )()
        }
    }

    // Only the first user that has basket items is searched.
    fun findBasketProductId(productId: Int): Int {
        // Returns 0 when basket is null, when no user has items, or when no item matches. For
        // example, with users [A with no items, B with an item whose stockRecordId is 7 and id is
        // 42], productId 7 gives 42.
        var basketProduct: BasketProduct? = null
        basket?.let { currentBasket ->
            basketProduct = currentBasket.users
                .filter { it.basketItems.isNotEmpty() }
                .firstOrNull()
                ?.basketItems
                ?.firstOrNull { it.stockRecordId == productId }
        }

        return basketProduct?.id ?: 0
    }

    override fun deleteProductFromBasket(
        storeItem: StoreItem,
        storeClickCallback: BasketUpdateCallback?,
        position: Int
    ) {
        // Resolved before the coroutine starts, using the basket as it is at call time. A 0 here
        // is still sent to the repository.
        val basketProductId = findBasketProductId(storeItem.stockRecordId)
        viewModelScope.launch {
            loadingState.postValue(Constants.LoadingState.LOADING)
            // Area id and address id come from the current address LiveData and are null when no
            // address is set.
            val response = cartRepository.removeBasketProduct(
                basketProductId,
                userRepository.addressLiveData.value?.areaId,
                userRepository.addressLiveData.value?.id,
                null,
                false
            )
            if (response.isSuccessful) {
                // SUCCESS marks the request as finished even when the server rejected the change.
                // Failures are reported through errorMessage instead.
                loadingState.value = Constants.LoadingState.SUCCESS
                if (response.status) {
                    // With data, the item's quantity is set to 0 and both the field and the shared
                    // basketLiveData take the new basket. With no data, only the field is cleared.
                    // The success message is shown in either case.
                    response.data?.run {
                        storeItem.updateQuantity(0)
                        basket = response.data as Basket
                        cartRepository.basketLiveData.value = basket
                    } ?: run {
                        basket = null
                    }
                    val successResponseMessage = resources.getString(R.string.msg_update_cart_success)
                    successMessage.value = SingleEvent(successResponseMessage, null)
                } else {
                    // Asks the row at position to redraw and publishes the unchanged basket again,
                    // so observers fall back to the state before the removal.
                    storeClickCallback?.refreshItem(position)
                    cartRepository.basketLiveData.value = basket
                    val errorResponseMessage =
                        response.message ?: resources.getString(R.string.generic_error)
                    errorMessage.value = SingleEvent(errorResponseMessage, null)
                }
            } else {
                loadingState.value = Constants.LoadingState.SUCCESS
                storeClickCallback?.refreshItem(position)
                cartRepository.basketLiveData.value = basket
                val errorResponseMessage =
                    response.message ?: resources.getString(R.string.generic_error)
                errorMessage.value = SingleEvent(errorResponseMessage, null)
            }

        }
    }

    // Adding is never blocked by this view model.
    override fun canAddToBasket(): Boolean {
        return true
    }

    // Same lookup as findBasketProductId, but it returns the item's quantity, or 0 when the
    // product is not in the first user that has items.
    override fun getProductQuantityForRecord(productId: Int): Int {
        var basketProduct: BasketProduct? = null
        basket?.let { currentBasket ->
            basketProduct = currentBasket.users
                .filter { it.basketItems.isNotEmpty() }
                .firstOrNull()
                ?.basketItems
                ?.firstOrNull { it.stockRecordId == productId }
        }
        return basketProduct?.quantity ?: 0
    }

    // Uses the cached basket to find the basket product id. A product missing from the basket
    // resolves to id 0 before the request is sent.
    override fun updateProductFromBasket(
        productId: Int,
        quantity: Int,
        basketUpdateCallback: BasketUpdateCallback?,
        position: Int
    ) {
        val basketProductId = findBasketProductId(productId)
        viewModelScope.launch {
            loadingState.value = Constants.LoadingState.LOADING
            val responseData = cartRepository.updateBasketProductQuantity(
                basketProductId,
                quantity,
                userRepository.addressLiveData.value?.areaId,
                userRepository.addressLiveData.value?.id,
                null,
                false
            )

            if (responseData.isSuccessful) {
                loadingState.value = Constants.LoadingState.SUCCESS

                if (responseData.status) {
                    responseData.data?.run {
                        basket = responseData.data as Basket
                        cartRepository.basketLiveData.value = basket
                    }?: run {
                        // A positive status with no basket data ends in FAILURE with no message,
                        // and the cached basket is left unchanged.
                        loadingState.postValue(Constants.LoadingState.FAILURE)
                    }


                } else {
                    basketUpdateCallback?.refreshItem(position)
                    cartRepository.basketLiveData.value = basket
                    val errorResponseMessage =
                        responseData.message ?: resources.getString(R.string.generic_error)
                    errorMessage.value = SingleEvent(errorResponseMessage, null)
                }
            } else {

                // The row is always refreshed on a failed call, before one of three error outcomes
                // is chosen.
                basketUpdateCallback?.refreshItem(position)

                // Structured error data takes priority over a message. When no callback was given
                // and there is no error data, the outcome depends on the session state.
                if (responseData.errorData != null) {
                    loadingState.value = Constants.LoadingState.SUCCESS
                    errorData.value = SingleEvent(responseData.errorData, null)
                } else if (basketUpdateCallback != null) {
                    loadingState.value = Constants.LoadingState.SUCCESS
                    val errorResponseMessage =
                        responseData.message ?: resources.getString(R.string.generic_error)
                    errorMessage.value = SingleEvent(errorResponseMessage, null)
                } else {
                    // Throws IllegalStateException if no SessionManager instance has been set.
                    val sessionManager = SessionManager.instance
                        ?: throw IllegalStateException("Session repository must be initialized on app start")
                    // On first launch the failure is reported only as FAILURE loading state, with
                    // no message. Later launches show the message.
                    if (sessionManager.isFirstLaunch) {
                        loadingState.postValue(Constants.LoadingState.FAILURE)
                    } else {
                        loadingState.value = Constants.LoadingState.SUCCESS
                        val errorResponseMessage =
                            responseData.message ?: resources.getString(R.string.generic_error)
                        errorMessage.value = SingleEvent(errorResponseMessage, null)
                    }
                }
            }
        }
    }

    // Does nothing here; no request is made and the callback is not used.
    override fun notifyProduct(
        storeItem: StoreItem,
        position: Int,
        notifyMeUpdatesCallback: BasketUpdateCallback
    ) {
    }

    // Unlike loadRecommendedCategories, this method drives loadingState and posts the categories
    // unfiltered.
    fun loadRecommendedProducts(
        type: String,
        basketId: Int,
        partnerSlug: String
    ) {
        viewModelScope.launch {
            loadingState.postValue(Constants.LoadingState.LOADING)

            val response = withContext(repository.dispatcher) {
                ProductRecommendationsLambda(
                    repository,
                    type,
                    basketId,
                    partnerSlug
                ).invoke()
            }
            if (response.success) {
                // SUCCESS is posted before the data check, so a response without data leaves
                // SUCCESS set and the list unchanged.
                loadingState.postValue(Constants.LoadingState.SUCCESS)
                val recommendedCategoryList = (response.data as RecommendedProductsResponse?)?.data ?: return@launch
                recommendedCategoriesList.postValue(recommendedCategoryList)
            } else {
                // On failure the list is cleared to null and loadingState goes to NONE, not
                // FAILURE.
                recommendedCategoriesList.postValue(null)
                loadingState.postValue(Constants.LoadingState.NONE)
            }
        }
    }


    // Does nothing in this view model.
    override fun showQuantityLocked(storeItem: StoreItem, position: Int) {

    }
}
