/*
 * Wraps the REST service interface behind one process-wide object, so screens call named methods
 * that build request maps and add user-derived values such as the stored payment key, the current
 * area id or location params from UserRepository. Most methods return a Retrofit Call that has not
 * run yet. The caller runs it either asynchronously through execute(call, callback) or blocking
 * through execute(call, suppressAuthDialog), which maps 401 and 403 codes to RxBus events and
 * turns a thrown exception into a built 503 response. The two wallet suspend functions return
 * ApiResponse directly instead of a Call. The manager is created on first access of instance or
 * getInstance, and both services are built lazily on first use.
 */
package com.app.dravano.data.network

import android.util.Base64
import androidx.annotation.Keep
import com.app.dravano.application.RxBus
import com.app.dravano.data.bo.LiveOrder
import com.app.dravano.data.network.cheetaypop.DravanoPopService
import com.app.dravano.data.network.cheetaypop.NonceTime
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.milkVertical.data.network.ApiResponse
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.models.Wallet
import com.app.dravano.v2.models.homeScreen.DravanoPopInfo
import com.app.dravano.v2.models.partner.PartnerInfo
import com.app.dravano.v2.models.response.ActiveItemsResponse
import com.app.dravano.v2.models.response.SubmittedItemsResponse
import com.app.dravano.v2.models.reviews.OrderReviewRequest
import com.app.dravano.v2.models.store.ProductNotify
import com.app.dravano.v2.models.xoom.XoomPlanDetail
import com.app.dravano.v2.models.xoom.XoomPlansList
import com.app.dravano.v2.ui.dashBoard.homeScreen.model.InAppMessagesResponse
import com.google.gson.Gson
import java.net.ConnectException
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.dravano.requests.SessionManager
import timber.log.Timber

@Keep
@Suppress("TooManyFunctions", "MagicNumber")
class NetworkManager private constructor() {
    /**
     * The getter returns the cached manager and creates and stores a new one only while
     * sharedInstance is still null, so later reads return the same object.
     */
    companion object {
        @get:JvmName("currentInstance") // frees the JVM name getInstance for the function below
        val instance: NetworkManager
            get() = sharedInstance ?: NetworkManager().also { sharedInstance = it }
        /**
         * Delegates to instance, so Java and Kotlin callers share the one cached manager.
         */
        @JvmStatic fun getInstance(): NetworkManager = instance // the form most Kotlin callers use
        /**
         * Null until instance is first read; nothing in this class resets it.
         */
        private var sharedInstance: NetworkManager? = null
    }

    /**
     * Reuses UserRepository.instance when it is set, otherwise creates a repository and stores it
     * back there, so this manager and other readers of that field share one object. It is resolved
     * once, on first use; a repository installed later is not picked up here.
     */
    val userRepository: UserRepository by lazy {
        UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
    }

    // region Rest client objects
    val apiService: ApiService by lazy {
        // Built by the shared provider without an explicit base URL, unlike dravanoPopService.
        // Every wrapper below except getDravanoPopInfo goes through this service.
        RESTClientProvider.provideRESTClient(ApiService::class.java)
    }
    /**
     * Second client with its own fixed base URL, used only by getDravanoPopInfo; it is private, so
     * the signed header that method builds is always attached.
     */
    private val dravanoPopService: DravanoPopService by lazy {
        RESTClientProvider.provideRESTClient(
            DravanoPopService::class.java,
            "https://pop-api.example/s2s/"
        )
    }
    // endregion Rest client objects

    //region Request Bodies
    fun addAddress(addressPayload: HashMap<String, Any>): Call<AddressAddResponse> =
        apiService.addAddress(
            addressPayload
        )

    /**
     * isRefill is passed as its own argument next to the body map rather than inside it.
     */
    fun addPrescriptionToBasket(
        isRefill: Boolean,
        body: Map<String, Any>
    ): Call<CartResponse> {
        return apiService.addPrescriptionToBasket(isRefill, body)
    }

    /**
     * The service takes the ids and flags first and the body last, the reverse of this signature.
     */
    fun addProductToBasket(
        body: HashMap<String, Any>,
        productId: Int?,
        variantId: Int?,
        isReplace: Boolean,
        isCombo: Boolean
    ): Call<CartResponse> =
        apiService.addProductToBasket(productId, variantId, isReplace, isCombo, body)

    /**
     * The area id comes from the address currently held in addressLiveData; when no address is
     * loaded, or it has no area id, 0 is sent.
     */
    fun addTiffinToBasket(body: HashMap<String, Any>, isRepeat: Boolean): Call<CartResponse> =
        apiService.addTiffinToBasket(body, userRepository.addressLiveData.value?.areaId ?: 0, isRepeat)

    fun addUserReview(body: OrderReviewRequest): Call<SubmitOrderReviewResponse> =
        apiService.addUserReview(body)

    /**
     * Flattens the request object with getRequestMap, the same step searchRestaurants uses, so
     * both endpoints take one parameter format.
     */
    fun allDeals(searchRestaurantRequest: SearchRestaurantRequest): Call<RestaurantListResponse> {
        return apiService.getAllDeals(searchRestaurantRequest.getRequestMap())
    }

    /**
     * The group order is named only by its token.
     */
    fun cancelGroupOrder(token: String): Call<APIResponse> {
        return apiService.cancelGroupOrder(token)
    }

    /**
     * The return type is whatever the service method declares.
     */
    fun cancelPrescription(prescriptionId: Long) = apiService.cancelPrescription(prescriptionId)

    fun cancelXoomPlan() = apiService.cancelXoomPlan()

    /**
     * The response is wrapped in NetworkResponseState, unlike the plain response types most
     * wrappers here return.
     */
    fun checkBasketValidation(): Call<NetworkResponseState<APIResponse>> {
        return apiService.checkBasketValidation()
    }

    /**
     * The order number goes into a one-entry body map, for example ABC123 is sent as
     * {order_number=ABC123}.
     */
    fun checkOrderStatus(orderNumber: String): Call<OrderStatusResponse> =
        apiService.checkOrderStatus(hashMapOf("order_number" to orderNumber))

    fun clearCart(cartId: Long): Call<APIResponse> =
        apiService.clearCart(cartId)

    /**
     * The caller picks the endpoint through url, which is passed through as given together with
     * the reward body.
     */
    fun commonClaimRewardBazaarAndRedeemPoints(
        url: String,
        claimReward: ClaimReward
    ): Call<CommonClaimRewardAndRedeemResponse> =
        apiService.commonClaimRewardAndRedeemPoints(url, claimReward)

    fun deleteAddress(addressId: Int): Call<Any> =
        apiService.deleteAddress(
            addressId
        )

    fun deleteCustomerCard(cardId: String): Call<APIResponse> =
        apiService.deleteCustomerCard(cardId)

    fun deletePrescription(prescriptionId: Long): Call<Any> =
        apiService.deletePrescription(prescriptionId)

    /**
     * Inserts the stored payment key from UserRepository between isRemove and isCombo; callers of
     * this method cannot supply their own key.
     */
    fun deleteProductFromCart(
        cartId: Int,
        productId: Int?,
        variantId: Int?,
        extra: String?,
        isRemove: Boolean,
        isCombo: Boolean,
        isCount: Boolean
    ): Call<CartResponse> {
        return apiService.deleteProductFromCart(
            cartId,
            productId,
            variantId,
            extra,
            isRemove,
            userRepository.paymentKey,
            isCombo,
            isCount
        )
    }

    fun deleteSavedCart(cartId: Long): Call<APIResponse> = apiService.deleteSavedCart(cartId)

    fun editPrescription(
        prescriptionId: Long,
        name: String?,
        instructions: String?
    ): Call<APIResponse> {
        // The id is sent again in the body next to the path argument; a null name or instructions
        // stays in the map as a null value.
        val editPresMap = mapOf("id" to prescriptionId,
            "name" to name,
            "instructions" to instructions)
        return apiService.editPrescription(prescriptionId, editPresMap)
    }

    fun editUserReview(
        reviewId: Long,
        body: OrderReviewRequest
    ): Call<UpdateOrderReviewResponse> {
        return apiService.editUserReview(reviewId, body)
    }

    /**
     * Asynchronous path: enqueue returns at once and the callback gets the result. No 401/403
     * events or exception conversion are added here, unlike the blocking execute below.
     */
    fun <T> execute(call: Call<T>, callback: Callback<T>) =
        call.enqueue(callback)

    fun fetchBasketRecommendations(limit: Int): Call<RecommendedProductsResponse> =
        apiService.fetchBasketRecommendations(limit)

    /**
     * Location params are built with the key names area, user_latitude and user_longitude, then a
     * page entry is added with plus.
     */
    fun fetchFavouriteRestaurants(page: Int): Call<RestaurantListResponse> =
        apiService.fetchFavouritesRestaurants(
                userRepository.buildLocationParams(
                        "area",
                        "user_latitude",
                        "user_longitude") + Pair("page", page))

    /**
     * partnerId is nullable and passed through unchanged.
     */
    fun fetchPartnerInfo(partnerId: Int?, pageNumber: Int): Call<PartnerInfo> =
        apiService.fetchPartnerInfo(partnerId, pageNumber)

    fun fetchRecommendedProducts(limit: Int, partnerSlug: String): Call<RecommendedProductsResponse> =
        apiService.fetchRecommendedProducts(limit, partnerSlug)

    fun fetchRedeemPointsList() = apiService.fetchRedeemPointsListing()

    /**
     * The service takes page before the id and slug lists, so argument order differs from this
     * signature.
     */
    fun fetchStoreProductListing(storeId: Int,
                                 ids: List<Int>?,
                                 slugs: List<String>?,
                                 page: Int): Call<StoreProductListingResponse> =
        apiService.fetchStoreProductListing(storeId, page, ids, slugs)

    /**
     * Calls buildLocationParams with no key names, unlike fetchFavouriteRestaurants and
     * getFoodDashboardTiles.
     */
    fun fetchUserFavorites(category: String): Call<UserFavoritesListResponse> =
        apiService.fetchUserFavourites(category, userRepository.buildLocationParams())

    fun fetchUserProfile(): Call<UserResponse> =
        apiService.fetchUserProfile()

    /**
     * The number is sent under the phone_number key.
     */
    fun generateSimSimToken(number: String): Call<SimSimTokenResponse> =
        apiService.generateSimSimToken(mapOf("phone_number" to number))

    /**
     * A literal 1 is always sent as the second service argument. An explicit paymentKey is used as
     * given; only null falls back to userRepository.paymentKey.
     */
    fun getActiveCartDetails(
        cartId: Int?, storeId: Int?,
        couponCode: String?,
        isFavouritesRequested:
        Boolean,
        isVatChargesRequested:
        Boolean,
        isPromosRequested:
        Boolean,
        isDeliveryTimesRequested: Boolean?,
        paymentKey: String? = null,
        brandId: Int? = null
    ): Call<CartResponse> =
        apiService.getActiveCartDetails(
            cartId, 1, storeId, couponCode, isFavouritesRequested,
            isVatChargesRequested, isPromosRequested, paymentKey ?: userRepository.paymentKey,
            isDeliveryTimesRequested, brandId
        )

    /**
     * No parameters; the service call takes none.
     */
    fun getActiveItems(): Call<ActiveItemsResponse> = apiService.getActiveItems()

    fun getAddresses(): Call<AddressesResponse> = apiService.getMyAddresses()

    /**
     * partnerId and height default to null but storeId has no default, so callers must pass it,
     * even as null.
     */
    fun getBanners(partnerId: Int? = null, storeId: Int?, height: Int? = null): Call<BannerResponse> =
        apiService.getMobileBanners(partnerId, storeId, height)

    fun getBasketPrescriptions(): Call<BasketPrescriptionsResponse> {
        return apiService.getBasketPrescriptions()
    }

    /**
     * The slot is passed as an Int together with the cart id.
     */
    fun getBasketPromiseTime(cartId: Long, timeSlot: Int): Call<PromiseTimeResponse> =
        apiService.getBasketPromiseTime(cartId, timeSlot)

    /**
     * Signs the request: the NonceTime object is turned into JSON with Gson, hashed with
     * HMAC-SHA256 under a fixed key, Base64 encoded and prefixed with the scheme name and a space.
     * The same nonce instance is then passed to the service with that header, so the signed JSON
     * and the sent value come from one object.
     */
    fun getDravanoPopInfo(): Call<DravanoPopInfo> {
        // Created once and used both for signing and as the request argument.
        val nonce = NonceTime()
        // If any signing step throws, this stays empty and the call is still built and returned.
        var authToken = ""
        try {
            val nonceJsonString = Gson().toJson(nonce)
            val sha256Hmac = Mac.getInstance("HmacSHA256")
            val secretKey = SecretKeySpec(
                "YOUR_HMAC_SECRET".toByteArray(StandardCharsets.UTF_8),
                "HmacSHA256"
            )
            sha256Hmac.init(secretKey)
            val hashByte = sha256Hmac.doFinal(nonceJsonString.toByteArray(StandardCharsets.UTF_8))
            // Base64.DEFAULT ends its output with a newline, which would otherwise end up inside
            // the header.
            val base64Hash = Base64.encodeToString(hashByte, Base64.DEFAULT)
            authToken = "HMAC-SHA256 $base64Hash"
            // Strips that newline; a 32-byte digest encodes to 44 characters, under the
            // 76-character line limit, so no inner breaks appear.
            authToken = authToken.trim()
        } catch (e: Exception) {
            // The failure is only printed; no exception reaches the caller.
            e.printStackTrace()
        }

        return dravanoPopService.getDravanoPopInfo(authToken, nonce)
    }

    /**
     * queryValue is typed Any and passed through unchanged with the product id and extra params.
     */
    fun getCommonProductDetails(
        queryValue: Any,
        productId: Int?,
        requestParams: Map<String, Any?>
    ): Call<CommonProductResponse> =
        apiService.getCommonProductDetails(queryValue, productId, requestParams)

    /**
     * A null version is passed through to the service.
     */
    fun getConfigurations(version: Int?): Call<ConfigurationsResponse> = apiService.getConfigurations(version)

    fun getDeliveryAreas(
        restaurantId: Double,
        lng: Double
    ): Call<DeliveryAreaResponse> {
        return apiService.getDeliveryAreas(restaurantId, lng)
    }

    /**
     * Uses the same three location key names as fetchFavouriteRestaurants, without a page entry.
     */
    fun getFoodDashboardTiles(): Call<FoodTilesResponse> {
        return apiService.getFoodDashboardTiles(
            userRepository.buildLocationParams("area", "user_latitude", "user_longitude")
        )
    }

    /**
     * Builds the body with amount_limit, partner_slug and area_id, so budget 500 for store abc in
     * area 7 becomes {amount_limit=500, partner_slug=abc, area_id=7}.
     */
    fun getGroupOrderToken(
        budget: Int,
        storeSlug: String,
        areaId: Int
    ) : Call<GroupOrderResponse> {
        return apiService.generateGroupOrderToken(
            hashMapOf(
                "amount_limit" to budget,
                "partner_slug" to storeSlug,
                "area_id" to areaId
            )
        )
    }

    fun getGroupOrderTokenDetail(token: String): Call<GroupOrderResponse> {
        return apiService.getGroupOrderDetails(token)
    }

    /**
     * The service takes pageNumber before pageSize, the reverse of this signature; keep that in
     * mind when changing either.
     */
    fun getInAppMessages(
        pageSize: Int?,
        pageNumber: Int?,
        userLatitude: Double,
        userLongitude: Double
    ): Call<List<InAppMessagesResponse>> {
        return apiService.getInAppMessages(pageNumber, pageSize, userLatitude, userLongitude)
    }

    fun getJackpot(): Call<JackpotApiResponse> {
        return apiService.getJackpotAmount()
    }

    fun getNotificationCount(userId: Int) = apiService.getNotificationCount(userId)

    fun getNotificationSettings() = apiService.getNotificationSettings()

    /**
     * pageCount defaults to 20 and filter to null.
     */
    fun getNotifications(page: Int, pageCount: Int = 20, filter: String? = null) =
        apiService.getNotifications(page, pageCount, filter)

    fun getNotifyMe(oneSignalId: String): Call<NotifyMeResponse> =
        apiService.getNotifyLaunch(oneSignalId)

    fun getOrderDetails(orderNumber: String): Call<ActiveOrderResponse> =
        apiService.getOrderDetails(orderNumber)

    fun getOrderReview(orderNumber: String): Call<OrderReviewResponse> =
        apiService.getOrderReview(orderNumber)

    /**
     * Returns LiveOrder directly rather than a response wrapper.
     */
    fun getOrderTracking(orderNumber: String): Call<LiveOrder> = apiService.getOrderTracking(orderNumber)

    /**
     * filter and date have defaults but come before the required page and perPage, so callers must
     * pass all four or use named arguments.
     */
    fun getPawPointsTransactionHistory(
        filter: String? = null,
        date: String? = null,
        page: Int,
        perPage: Int
    ): Call<WalletTransactionHistoryResponse>  =
        apiService.getPawPointsTransactionHistory(filter, date, page, perPage)

    fun getPaymentCards(): Call<PaymentCardResponse> = apiService.getPaymentCards()

    /**
     * couponCode defaults to null.
     */
    fun getPaymentMethods(cartId: Int, couponCode: String? = null): Call<PaymentMethodListData> =
        apiService.getPaymentMethods(cartId, couponCode)

    fun getPopularBrands(limit: Int): Call<PopularBrands> {
        return apiService.getPopularBrands(limit)
    }

    fun getProductRecommendations(type: String, limit: Int, partnerSlug: String): Call<RecommendedProductsResponse> =
        apiService.getRecommendedProducts(type, limit, partnerSlug)

    fun getRestaurantBranchList(restaurantSlug: String, page: Int): Call<BranchesResponse> =
        apiService.getRestaurantBranchList(restaurantSlug, page)

    fun getRestaurantDetails(
        restaurantName: String,
        areaId: Int,
        branchId: Int
    ): Call<RestaurantResponse> =
        apiService.getRestaurantDetails(restaurantName, areaId, branchId)

    fun getSavedCartsDetails(storeId: Int?): Call<SavedCartResponse> =
        apiService.getSavedCartsDetails(storeId)

    fun getSavedPrescriptions(page: Int, limit: Int) =
        apiService.getSavedPrescriptions(page, limit)

    fun getSearchSuggestions(category: String?, term: String,
                             limit: Int?): Call<SearchSuggestionsResponse> =
        apiService.getSearchSuggestions(category, term, limit)

    fun getStorePartner(body: HashMap<String, Any>): Call<PartnerNavigationData> =
        apiService.getStorePartnerDetail(body)

    /**
     * limit defaults to 20.
     */
    fun getSubmittedPrescriptions(
        page: Int,
        limit: Int = 20
    ): Call<SubmittedItemsResponse> {
        return apiService.getSubmittedPrescriptions(page, limit)
    }

    fun getTiffinDetails(tiffinId: Int): Call<TiffinResponse> =
        apiService.getTiffinDetails(tiffinId)

    fun getToReviewOrderByNumber(orderId: String? = null): Call<FetchLastOrderDetailResponse> =
        apiService.getToReviewOrderByNumber(orderId)

    /**
     * limit defaults to 10 but type follows it with no default, so a positional call must pass all
     * three values.
     */
    fun getUserOrders(page: Int, limit: Int = 10, type: String) =
        apiService.getUserOrders(page, limit, type)

    fun getUserReviews(page: Int, pageSize: Int): Call<UserReviewResponse> =
        apiService.getUserReviews(page, pageSize)

    /**
     * A suspend function, so it must be called from a coroutine; it returns the parsed response
     * rather than a Call.
     */
    suspend fun getWalletBalance(): ApiResponse<Wallet> = apiService.getWalletBalance()

    fun getWalletTransactionHistory(date: String?, page: Int, perPage: Int): Call<WalletTransactionHistoryResponse> =
        apiService.getWalletTransactionHistory(date, page, perPage)

    fun getXoomPlanDetail(id: Int): Call<NetworkResponse<XoomPlanDetail>> =
        apiService.getXoomPlanDetail(id)

    fun getXoomPlans(page: Int): Call<NetworkResponse<XoomPlansList>> = apiService.getXoomPlans(page)

    fun initializeBAF(body: HashMap<String, Any>): Call<BAFResponse> =
        apiService.initializeBAF(body)

    fun loginSocialUser(body: HashMap<String, Any>): Call<UserResponse> =
        apiService.loginSocialUser(body)

    /**
     * Fails fast with an exception if SessionManager was not set up, before any request is built.
     */
    fun logout(): Call<APIResponse> {
        if (SessionManager.instance == null) {
            throw IllegalStateException("Session repository must be initialized on app start")
        }
        // The push id is read from preferences under Push_id and sent under push_id.
        return apiService.logout(
            hashMapOf(
                "push_id" to PreferencesManager.getString("Push_id")
            )
        )
    }

    fun markAllNotificationsAsSeen() = apiService.markAllNotificationsAsSeen()

    fun overwriteArea(restaurantSlug: String, branchId: Int): Call<RestaurantResponse> =
        apiService.overwriteBranch(restaurantSlug, branchId)

    fun performExpressCheckout(body: HashMap<String, Any>): Call<ExpressCheckoutResponse> {
        return apiService.performExpressCheckout(body)
    }

    fun performNotifyMe(body: HashMap<String, Any>): Call<APIResponse> =
        apiService.performNotifyLaunch(body)

    fun performSopSubmission(body: Map<String, Any>): Call<APIResponse> {
        return apiService.performSopSubmission(body)
    }

    @JvmSuppressWildcards
    fun performV3Checkout(body: HashMap<String, Any>): Call<CheckoutResponse> {
        return apiService.performV3Checkout(body)
    }

    fun placePrescriptionOrder(body: Map<String, Any>) = apiService.placePrescriptionOrder(body)

    fun removeNotifyProduct(productNotify: ProductNotify): Call<NotifyProductResponse> =
        apiService.removeProductNotify(productNotify)

    /**
     * The body goes last; the stored payment key is inserted after isFavouritesRequested.
     */
    fun removePromoCode(
        body: HashMap<String, String>,
        cartId: Int?,
        storeId: Int?,
        couponCode: String?,
        isFavouritesRequested: Boolean,
        isVatChargesRequested: Boolean,
        isPromosRequested: Boolean
    ): Call<CartResponse> =
        apiService.removePromoCode(
            cartId,
            storeId,
            couponCode,
            isFavouritesRequested,
            userRepository.paymentKey,
            isVatChargesRequested,
            isPromosRequested,
            body
        )

    /**
     * isGroupOrder defaults to false.
     */
    fun reorder(
        orderNumber: String,
        storeRowId: Int,
        branchId: Int,
        isGroupOrder: Boolean = false
    ): Call<CartResponse> =
        apiService.reorder(orderNumber, storeRowId, branchId, isGroupOrder)

    fun searchRestaurants(searchRestaurantRequest: SearchRestaurantRequest): Call<RestaurantListResponse> {
        return apiService.searchRestaurants(searchRestaurantRequest.getRequestMap())
    }

    /**
     * The options object is flattened with getRequestMap before being sent.
     */
    fun searchStoreTiles(
        categorySlug: String,
        srchTerm: String,
        optionsMap: PartnerDetailRequest
    ) =
        apiService.searchStoreTiles(categorySlug, srchTerm, optionsMap.getRequestMap())

    fun setAppRated(): Call<APIResponse> {
        return apiService.setAppRated()
    }

    fun setNotifyProduct(productNotify: ProductNotify): Call<NotifyProductResponse> =
        apiService.setProductNotify(productNotify)

    /**
     * The status is sent in a one-entry map under status.
     */
    fun toggleCartStatus(cartId: Long, status: String): Call<APIResponse> =
        apiService.toggleCartStatus(cartId, hashMapOf("status" to status))

    fun toggleFavouriteProduct(body: HashMap<String, Any>): Call<APIResponse> =
        apiService.toggleFavoriteProduct(body)

    fun toggleFavouriteRestaurant(restaurantId: Int, flag: Int): Call<APIResponse> =
        apiService.toggleFavouritRestaurant(restaurantId, flag)

    /**
     * The preference is sent in a one-entry map under prescription_preference.
     */
    fun togglePrescriptionPreference(
        prescriptionId: Long, prescriptionPreference: String): Call<APIResponse> =

        apiService.togglePrescriptionPreference(
                prescriptionId, hashMapOf("prescription_preference" to prescriptionPreference))

    /**
     * cvv_code is included only when cvvCode is non-null, while card_id is always included, even
     * as null. For example amount 500 with no card and no CVV sends {amount=500, card_id=null}.
     */
    suspend fun topUpBalanceToWallet(amount: Int, cardId: String?, cvvCode: String?):
            ApiResponse<Wallet> {
        val body = if (cvvCode != null)
            mapOf("amount" to amount, "card_id" to cardId, "cvv_code" to cvvCode)
        else
            mapOf("amount" to amount, "card_id" to cardId)

        return apiService.topUpBalanceToWallet(body)
    }

    fun transStatusBAF(body: HashMap<String, Any>): Call<BAFTransStatus> =
        apiService.transStatusBAF(body)

    fun updateAddress(
        addressId: Int,
        addressPayload: HashMap<String, Any>
    ): Call<AddressAddResponse> =
        apiService.updateAddress(
            addressId,
            addressPayload
        )

    fun updateDeliveryTime(cartId: Long,
                           cartItemId: Int,
                           selectedDate: String): Call<DeliveryTimeUpdateResponse> =
        apiService.updateBasketDeliveryTime(cartId, cartItemId, selectedDate)

    /**
     * The quantity goes in a one-entry body map and the stored payment key is inserted after
     * isFavouritesRequested.
     */
    fun updateProductQuantityDetails(
        productId: Int, productQuantity: Int, cartId: Int?, storeId: Int?, couponCode: String?,
        isFavouritesRequested: Boolean, isVatChargesRequested: Boolean, isPromosRequested: Boolean
    ): Call<CartResponse> =
        apiService.updateProductDetails(
            productId,
            cartId,
            storeId,
            couponCode,
            isFavouritesRequested,
            userRepository.paymentKey,
            isVatChargesRequested,
            isPromosRequested,
            hashMapOf("quantity" to productQuantity)
        )

    fun updateSettings(settingPayload: HashMap<String, Any>): Call<APIResponse> =
        apiService.updateSettings(settingPayload)

    /**
     * A null name or instructions is turned into an empty string before being wrapped as a
     * text/plain part, so both text parts are always present.
     */
    fun uploadPrescription(
        name: String?,
        instructions: String?,
        file: MultipartBody.Part
    ): Call<CreatePrescriptionResponse> =
        apiService.uploadPrescription(
            textToRequestBody(name.orEmpty()),
            textToRequestBody(instructions.orEmpty()),
            file
        )
    //endregion Request Bodies

    fun <T> execute(call: Call<T>, suppressAuthDialog: Boolean = false): Response<T> =
        try {
            // Blocking path: runs the call on the calling thread and returns the response itself,
            // so HTTP error codes come back as normal Response objects.
            call.execute().also {
                when {
                    // A 401 raises the authorization-failed event and a 403 the forbidden event,
                    // unless suppressAuthDialog is true; other codes raise no event.
                    !suppressAuthDialog && it.code() == 401 -> {
                        RxBus.onUserAuthorizationFailed()
                    }

                    !suppressAuthDialog && it.code() == 403 -> {
                        RxBus.onUserAuthorizationForbidden()
                    }
                }
                (SessionManager.instance
                    ?: throw IllegalStateException("Session repository must be initialized on app start"))
                    .isFirstLaunch = true
            }
        } catch (e: Exception) {
            // Any exception from the call, such as a timeout or a cancelled call, is logged and
            // then converted below rather than rethrown.
            Timber.e(e)
            if (e is ConnectException || e is UnknownHostException) {
                (SessionManager.instance
                    ?: throw IllegalStateException("Session repository must be initialized on app start"))
                    .isFirstLaunch = false
            }
            // Returns a built 503 error response, so callers handle the failure through the same
            // error path as a server error. Response.error needs a code of 400 or more, which 503
            // meets, and the body holds the exception message, for example Server not available:
            // timeout.
            Response.error(
                503, textToResponseBody("Server not available: ${e.message}")
            )
        }

    /**
     * Wraps plain text as a text/plain body for the multipart text fields in uploadPrescription.
     */
    private fun textToRequestBody(value: String) =
        value.toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * Builds the plain-text error body for the 503 response in execute.
     */
    private fun textToResponseBody(value: String) =
        value.toResponseBody("text/plain".toMediaTypeOrNull())
}
