/*
 * Declares the Retrofit contract for the app's backend: each abstract method maps to one HTTP
 * request. Retrofit builds the implementation from the annotations, turning @Path, @Query, @Field,
 * @Part and @Body arguments into the URL and request body. Two calling styles coexist. Suspend
 * methods return the decoded ApiResponse and must be awaited in a coroutine, while methods
 * returning Call send nothing until the caller executes or enqueues the Call. No state is held
 * here, so basket, address and payment context travels on each call as parameters.
 */
package com.app.dravano.data.network

import com.app.dravano.checkout.data.model.GoodieBagResponse
import com.app.dravano.pelviren.data.model.common.BasketMission
import com.app.dravano.pelviren.data.model.common.BasketMissionResponse
import com.app.dravano.pelviren.data.model.common.PelviRenCurrencyData
import com.app.dravano.pelviren.data.model.common.CheetahClaimResponse
import com.app.dravano.pelviren.data.model.common.CurrencyBalances
import com.app.dravano.communication.models.CheckCvvResponse
import com.app.dravano.communication.models.Checkout
import com.app.dravano.data.bo.LiveOrder
import com.app.dravano.data.models.ThirdPartyMetaInfo
import com.app.dravano.festival.model.request.FestivalDetail
import com.app.dravano.festival.model.response.FestivalDetailResponse
import com.app.dravano.festival.model.response.FestivalTimeSlots
import com.app.dravano.gift.data.model.GiftPartner
import com.app.dravano.gift.data.model.GiftPartnersRequest
import com.app.dravano.gift.data.model.GiftTimeSlots
import com.app.dravano.gift.data.model.GiftVerticalResponse
import com.app.dravano.milkVertical.data.network.ApiResponse
import com.app.dravano.profile.data.model.EditProfileData
import com.app.dravano.profile.data.model.ProfileAvatar
import com.app.dravano.profile.data.model.ProfileSurveyList
import com.app.dravano.profile.data.model.SaveSurveyData
import com.app.dravano.profile.data.model.SaveSurveyResponse
import com.app.dravano.profile.data.model.VerificationEmailData
import com.app.dravano.profile.data.model.VerificationEmailResponse
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.models.Promotion
import com.app.dravano.v2.models.RewardsBazaar
import com.app.dravano.v2.models.ServiceVertical
import com.app.dravano.v2.models.Wallet
import com.app.dravano.v2.models.WalletTopUpConfig
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.models.address.DeliveryArea
import com.app.dravano.v2.models.brands.BrandDetailResponse
import com.app.dravano.v2.models.brands.BrandInfo
import com.app.dravano.v2.models.card.AddCardResponse
import com.app.dravano.v2.models.card.CardTokenResponse
import com.app.dravano.v2.models.homeScreen.VouchersData
import com.app.dravano.v2.models.partner.PartnerInfo
import com.app.dravano.v2.models.promotions.PromoDetailResponse
import com.app.dravano.v2.models.refer.InvitedByResult
import com.app.dravano.v2.models.refer.OrderReferralData
import com.app.dravano.v2.models.response.ActiveItemsResponse
import com.app.dravano.v2.models.response.SubmittedItemsResponse
import com.app.dravano.v2.models.reviews.OrderReviewRequest
import com.app.dravano.v2.models.store.ProductNotify
import com.app.dravano.v2.models.store.SearchProductData
import com.app.dravano.v2.models.xoom.XoomPlanDetail
import com.app.dravano.v2.models.xoom.XoomPlansList
import com.app.dravano.v2.ui.dashBoard.homeScreen.model.InAppMessagesResponse

import app.delivery2.DeliveryDiscountsResponse
import app.delivery2.RiderTipResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import yd.AddCardRequest
import yd.AddCardTokenRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * This interface represents the API service contract, providing endpoints
 * to fetch data from a remote server using Retrofit.
 */
interface ApiService {

    /**
     * Fetches wallet details from the server.
     *
     * @return [Wallet] containing wallet details.
     */
    @GET("/v3/oscarapi/wallet/balance/")
    suspend fun getWalletBalance(): ApiResponse<Wallet>

    //region Common APIs
    @GET("/v4/oscarapi/cities/")
    suspend fun fetchCitiesList(): ApiResponse<List<City>>

    /**
     * Both parameters are required. Retrofit percent-encodes q, so callers pass the user's raw
     * text; encoding it beforehand would encode it twice.
     */
    @GET("/v4/oscarapi/areas/search/")
    suspend fun fetchCityDeliveryAreas(
        @Query("city_id") cityId: Int,
        @Query("q") area: String
    ): ApiResponse<List<DeliveryArea>>

    /**
     * Sent as a form-encoded body. first_name and last_name are always present. Any nullable field
     * left at its null default is skipped entirely, so a call with names and email only sends
     * three fields. Passing an empty string instead of null sends that field with an empty value.
     */
    @FormUrlEncoded
    @POST("accounts/v1/profile/edit/")
    suspend fun editProfile(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("cnic") cnic: String? = null,
        @Field("username") username: String? = null,
        @Field("gender") gender: String? = null,
        @Field("email") email: String? = null,
        @Field("image") image: String? = null,
        @Field("dob") dob: String? = null,
    ): ApiResponse<ArrayList<EditProfileData>>

    /**
     * A leading slash resolves the path from the host root and drops any path segment of the base
     * URL. Paths without one, such as the next two, are appended to the base URL's path.
     */
    @GET("/loyalty/get_avatars/")
    suspend fun getAvatars(): ApiResponse<ArrayList<ProfileAvatar>>

    @POST("v3/oscarapi/save_user_survey/")
    suspend fun saveProfileSurvey(
        @Body paramObject: SaveSurveyData
    ): ApiResponse<SaveSurveyResponse>

    @GET("v3/oscarapi/get_user_details/")
    suspend fun getProfileSurvey(): ApiResponse<ArrayList<ProfileSurveyList>>

    @POST("accounts/send_verification_email/")
    suspend fun sendVerificationEmail(
        @Body email: VerificationEmailData
    ): ApiResponse<VerificationEmailResponse>

    /**
     * category and area_id are left out of the URL when null; query is always sent. Because a Call
     * is returned, a caller can cancel an outdated suggestion request before its reply arrives.
     */
    @GET("/v3/oscarapi/suggestions/")
    fun getSearchSuggestions(
        @Query("category") category: String?,
        @Query("query") query: String,
        @Query("area_id") area_id: Int?
    ): Call<SearchSuggestionsResponse>

    @GET("v7/oscarapi/launched-categories/")
    suspend fun getServiceVerticals(
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>?
    ): ApiResponse<List<ServiceVertical>>

    /**
     * area_id is a non-null Int here, so a caller without a selected area must obtain one before
     * calling.
     */
    @GET("/v5/oscarapi/promotion-homepage/")
    suspend fun getPromotionsAndDeals(
        @Query("area_id") areaId: Int
    ): ApiResponse<Promotion>

    /**
     * Kotlin callers that omit type send "active". Interface defaults are not visible to Java, so
     * Java callers must pass the value explicitly.
     */
    @GET("v3/oscarapi/vouchers-listing/")
    suspend fun getVouchers(
        @Query("type") type: String = "active"
    ): ApiResponse<VouchersData>

    /**
     * Null banner_type or area_id are omitted from the query. partner_id defaults to null, so it
     * is absent unless a caller passes one.
     */
    @GET("v3/oscarapi/mobile-banners/")
    fun getMobileBanners(
        @Query("banner_type") bannerType: Int?,
        @Query("area_id") areaId: Int?,
        @Query("partner_id") partnerId: Int? = null
    ): Call<BannerResponse>

    /**
     * Both values are percent-encoded into their path segments. A null value for either makes
     * Retrofit throw while building the request, so callers must resolve both first.
     */
    @GET("v3/oscarapi/{partnerCat}/{store_slug}")
    fun searchStoreTiles(
        @Path("partnerCat") partnerCat: String?, @Path(
            "store_slug"
        ) store_slug: String?, @QueryMap options: Map<String, Any?>?
    ): Call<StoreDetailResponse>

    @GET("/v3/oscarapi/basket/?version=4.0")
    fun getActiveCartDetails(
        @Query("area_id") area_id: Int?,
        @Query("ase") ase: Int,
        @Query("selected_address_id") selectedAddressId: Int?,
        @Query("bankcard") bankcard: String?,
        @Query("is_self_pickup") isSelfPickup: Boolean,
        @Query("include_saved_count") includeSavedCount: Boolean,
        @Query("is_partial_wallet") isPartialWallet: Boolean,
        @Query("payment_method") paymentMethod: String,
        @Query("refresh") refresh: Boolean?,
        @Query("tip") tip: Int?
    ): Call<CartResponse>

    /**
     * Takes the same basket context as getActiveCartDetails, minus ase, refresh and tip, and
     * replies with a full CartResponse rather than a bare status.
     */
    @DELETE("/v3/oscarapi/basket/line/{line_id}/")
    fun deleteProductFromCart(
        @Path("line_id") lineId: Int,
        @Query("area_id") area_id: Int?,
        @Query("selected_address_id") selectedAddressId: Int?,
        @Query("bankcard") bankcard: String?,
        @Query("is_self_pickup") isSelfPickup: Boolean,
        @Query("payment_method") paymentMethod: String,
        @Query("include_saved_count") includeSavedCount: Boolean,
        @Query("is_partial_wallet") isPartialWallet: Boolean
    ): Call<CartResponse>

    @POST("/v3/oscarapi/basket/remove-voucher/")
    fun removePromoCode(
        @Query("area_id") areaId: Int?,
        @Query("selected_address_id") selectedAddressId: Int?,
        @Query("bankcard") bankcard: String?,
        @Query("is_self_pickup") isSelfPickup: Boolean,
        @Query("payment_method") paymentMethod: String,
        @Query("include_saved_count") includeSavedCount: Boolean,
        @Query("is_partial_wallet") isPartialWallet: Boolean,
        @Body body: Map<String, String>
    ): Call<CartResponse>

    @PATCH("/v3/oscarapi/basket/line/{line_id}/?version=4.0")
    fun updateProductDetails(
        @Path("line_id") lineId: Int,
        @Query("area_id") area_id: Int?,
        @Query("selected_address_id") selectedAddressId: Int?,
        @Query("bankcard") bankcard: String?,
        @Query("is_self_pickup") isSelfPickup: Boolean,
        @Query("payment_method") paymentMethod: String,
        @Query("include_saved_count") includeSavedCount: Boolean,
        @Query("is_partial_wallet") isPartialWallet: Boolean,
        @Body body: HashMap<String, Any>
    ): Call<CartResponse>

    @POST("v3/oscarapi/favourite_product/")
    fun toggleFavoriteProduct(@Body body: HashMap<String, Any>): Call<APIResponse>

    @GET("/v3/oscarapi/user-profile/")
    fun fetchUserProfile(): Call<UserResponse>

    /**
     * basket_id is a Long here, while fetchBasketRecommendations takes its basket id as an Int.
     */
    @GET("basket/update-delivery-time/{basket_id}")
    fun updateBasketDeliveryTime(
        @Path("basket_id") basketId: Long,
        @Query("time_slot_id") timeSlotId: Int,
        @Query("selected_date") selectedDate: String
    ): Call<DeliveryTimeUpdateResponse>

    /**
     * The options map travels as a JSON POST body, not as query parameters.
     */
    @POST("v3/oscarapi/food-tiles/")
    fun getFoodDashboardTiles(
        @Body options: Map<String, @JvmSuppressWildcards Any?>
    ): Call<FoodTilesResponse>

    @POST
    fun commonClaimRewardAndRedeemPoints(
        @Url url: String,
        @Body body: ClaimReward
    ): Call<CommonClaimRewardAndRedeemResponse>

    @GET("/loyalty/third-party-meta/")
    suspend fun getThirdPartyMeta(): ApiResponse<ThirdPartyMetaInfo>


    @GET("v3/oscarapi/prescription/")
    fun getSavedPrescriptions(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<PrescriptionsResponse>


    @DELETE("v3/oscarapi/prescription/{id}/")
    fun deletePrescription(@Path("id") id: Long): Call<Any>

    /**
     * Shares its path with overwriteBranch and getGiftVerticalDetails. This variant adds city_id
     * and sends unpublish-items=true unless a Kotlin caller passes false.
     */
    @GET("/v3/oscarapi/restaurants/{restaurant_name}")
    fun getRestaurantDetails(
        @Path("restaurant_name") restaurantName: String?,
        @Query("city_id") cityID: Int,
        @Query("area_id") areaID: Int,
        @Query("unpublish-items") unpublishItems: Boolean = true
    ): Call<RestaurantResponse>

    /**
     * Same restaurants path, addressed by branch slug. area_overwrite=1 and unpublish-items=true
     * are sent on every call that does not override them.
     */
    @GET("/v3/oscarapi/restaurants/{slug}")
    fun overwriteBranch(
        @Path("slug") branchSlug: String?,
        @Query("area_id") areaID: Int,
        @Query("area_overwrite") areaOverwrite: Int = 1,
        @Query("unpublish-items") unpublishItems: Boolean = true
    ): Call<RestaurantResponse>

    /**
     * The inner list is nullable, so callers must handle a null payload as well as an empty list.
     */
    @GET("/v3/oscarapi/basket/get-delivery-instructions/")
    suspend fun getDeliveryInstructions(): ApiResponse<List<String>?>

    /**
     * Deletion here is a POST to a path ending in delete/, not an HTTP DELETE. The reply is
     * decoded as untyped Any.
     */
    @POST("/v2/address/{id}/delete/")
    fun deleteAddress(@Path("id") addressID: Int): Call<Any>

    @GET("v3/oscarapi/basket/prescriptions/")
    fun getBasketPrescriptions(): Call<BasketPrescriptionsResponse>

    @POST("/loyalty/get_basket_missions/")
    suspend fun getBasketMissions(
        @Body request: BasketMission
    ): ApiResponse<BasketMissionResponse>


    @DELETE("/v3/oscarapi/submitted-prescriptions/{prescription_id}/cancel/")
    fun cancelPrescription(@Path("prescription_id") prescriptionID: Long): Call<APIResponse>

    /**
     * The checkout body is a free-form HashMap, so the caller alone decides which keys it holds;
     * nothing on this side checks them.
     */
    @POST("/v8/oscarapi/checkout/")
    fun performV3Checkout(@Body body: HashMap<String, Any>): Call<CheckoutResponse>
    //endregion

    //region Search Restaurants
    @POST("v4/oscarapi/search/")
    fun getAllDeals(@Body optionsObj: Any?): Call<RestaurantListResponse>

    /**
     * Same request shape and response type as getAllDeals, but on the v3 path. optionsObj is
     * serialized from its runtime type. A null body makes Retrofit throw when the request is
     * built.
     */
    @POST("v3/oscarapi/search/")
    fun searchRestaurants(@Body optionsObj: Any?): Call<RestaurantListResponse>
    //endregion

    //region Dravano Express APIs
    @GET("/v3/oscarapi/customer-orders/")
    fun getUserOrders(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: String
    ): Call<UserOrderResponse>

    /**
     * Shares the customer-orders path with getUserOrders. The two differ only in their query:
     * order_number here, page, page_size and type there. A null orderNumber drops the parameter
     * and sends a bare request.
     */
    @GET("/v3/oscarapi/customer-orders/")
    fun getOrderDetails(@Query("order_number") orderNumber: String?): Call<ActiveOrderResponse>

    @POST("/v3/oscarapi/order_status")
    fun checkOrderStatus(@Body body: Map<String, String>): Call<OrderStatusResponse>

    /**
     * The card id is a String and is percent-encoded into its path segment.
     */
    @DELETE("/v4/oscarapi/customer/card/{card_id}")
    fun deleteCustomerCard(
        @Path("card_id") cardId: String
    ): Call<APIResponse>

    @GET("v2/address/user-addresses/")
    fun getMyAddresses(): Call<AddressesResponse>
    //endregion

    //region Delivery APIs
    @GET("/v3/oscarapi/delivery-areas/")
    fun getDeliveryAreas(
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double
    ): Call<DeliveryAreaResponse>

    /**
     * Shares AddressAddResponse with updateAddress. Adding posts to a fixed path, while updating
     * PUTs to a path carrying the address id.
     */
    @POST("v3/oscarapi/address/add/")
    fun addAddress(@Body optionsObj: Any?): Call<AddressAddResponse>

    @GET("/v3/oscarapi/tiffin")
    fun getTiffinDetails(@Query("area_id") areaID: Int): Call<TiffinResponse>

    /**
     * A JSON body combined with query parameters. forced is a non-null Boolean, so it is always
     * sent.
     */
    @POST("/v3/oscarapi/basket/add-tiffin-product/")
    fun addTiffinToBasket(
        @Body params: HashMap<String, Any>,
        @Query("area_id") areaID: Int,
        @Query("forced") forced: Boolean
    ): Call<CartResponse>

    @PUT("/v3/oscarapi/address/update/{id}")
    fun updateAddress(
        @Path("id") addressID: Int,
        @Body params: Any?
    ): Call<AddressAddResponse>

    @GET("/v4/oscarapi/notification-count/")
    fun getNotificationCount(
        @Query("area_id") areaID: Int
    ): Call<NotificationCountResponse>
    //endregion

    //region Rewards
    @GET("/loyalty/mini_loyalty_reward/")
    fun getJackpotAmount(): Call<JackpotApiResponse>

    /**
     * type and currency are each omitted when null. The response type is shared with
     * getWalletTransactionHistory, which has no currency filter and uses another host-root path.
     */
    @GET("/loyalty/transaction_history/")
    fun getPawPointsTransactionHistory(
        @Query("type") type: String?,
        @Query("currency") currency: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<WalletTransactionHistoryResponse>

    @GET("/v3/oscarapi/wallet/transactions/")
    fun getWalletTransactionHistory(
        @Query("type") type: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<WalletTransactionHistoryResponse>

    @GET("/loyalty/v1/rewards_bazar_money_products")
    fun fetchRedeemPointsListing(): Call<RedeemPointsListingResponse>

    @GET("/loyalty/v1/rewards_bazar_products")
    suspend fun getBazaarListing(): ApiResponse<List<RewardsBazaar>?>

    /**
     * Annotation order does not matter. The Long is sent as form field id, so 250 becomes id=250
     * in the body.
     */
    @POST("/promotions/claim-find-a-cheetah/")
    @FormUrlEncoded
    suspend fun claimCheetah(
        @Field("id") pointsAmount: Long
    ): ApiResponse<CheetahClaimResponse?>

    /**
     * Unlike the other loyalty paths, this one has no leading slash and resolves under the base
     * URL's path.
     */
    @GET("loyalty/v1/balances/")
    suspend fun getCurrencyBalances(): ApiResponse<CurrencyBalances?>

    @GET("/loyalty/meta-info/")
    suspend fun getPelvirenMetaInfo(): ApiResponse<PelviRenCurrencyData?>
    //endregion

    //region Common APIs 2
    @GET("/v3/oscarapi/basket/grocery-validation/")
    fun checkBasketValidation(): Call<NetworkResponseState<APIResponse>>

    /**
     * Decodes straight into LiveOrder rather than a response wrapper. order is omitted when null.
     */
    @GET("/accounts/track/")
    fun getOrderTracking(@Query("order") order: String?): Call<LiveOrder>

    /**
     * PATCH with an untyped body. getNotificationSettings reads the same resource, although its
     * path lacks the trailing slash.
     */
    @PATCH("v3/oscarapi/notification-settings/")
    fun updateSettings(@Body obj_request: Any?): Call<APIResponse>

    @GET("v3/oscarapi/notification-settings")
    fun getNotificationSettings(): Call<NotificationSettingsResponse>

    /**
     * There is no body parameter. For PATCH, which requires a body, Retrofit sends an empty
     * request body.
     */
    @PATCH("v3/oscarapi/notification-inbox/")
    fun markAllNotificationsAsSeen(): Call<APIResponse>

    /**
     * category is omitted when null. page and page_size are always sent.
     */
    @GET("v3/oscarapi/notification-inbox")
    fun getNotifications(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("category") category: String?
    ): Call<NotificationsResponse>

    @POST("/v3/oscarapi/social-login/")
    fun loginSocialUser(@Body params: HashMap<String, Any>): Call<UserResponse>

    @HTTP(method = "DELETE", path = "/v3/oscarapi/login/", hasBody = true)
    fun logout(@Body params: HashMap<String, Any>): Call<APIResponse>

    @POST("/v3/oscarapi/express-checkout/")
    fun performExpressCheckout(@Body body: HashMap<String, Any>): Call<ExpressCheckoutResponse>
    //endregion

    //region Recommended Products apis


    @PUT("v3/oscarapi/app-ratings/")
    fun setAppRated(): Call<APIResponse>

    /**
     * user_id goes into the path and partner_id into the query. For example, (12, 7) requests
     * /accounts/12/favourite/?partner_id=7.
     */
    @GET("/accounts/{user_id}/favourite/")
    fun toggleFavouritRestaurant(
        @Path("user_id") userId: Int,
        @Query("partner_id") partnerId: Int
    ): Call<APIResponse>

    /**
     * A listing fetched by POST, with the options map serialized as the JSON body.
     */
    @POST("v3/oscarapi/customer/favourite-restaurants/")
    fun fetchFavouritesRestaurants(@Body options: Map<String, @JvmSuppressWildcards Any?>): Call<RestaurantListResponse>

    /**
     * category is required and always sent. The options map adds one more query parameter per
     * entry.
     */
    @GET("v3/oscarapi/user_favourites/")
    fun fetchUserFavourites(
        @Query("category") category: String,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>?
    ): Call<UserFavoritesListResponse>

    @GET("/v3/oscarapi/customer/active-orders/")
    fun getActiveItems(): Call<ActiveItemsResponse>

    @GET("v3/oscarapi/customer/submitted-prescriptions/")
    fun getSubmittedPrescriptions(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<SubmittedItemsResponse>

    /**
     * The value type is non-null Any, so null entries cannot be put into this body at compile
     * time.
     */
    @POST("v5/oscarapi/vendor-land-detail/")
    fun getStorePartnerDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<PartnerNavigationData>

    /**
     * A List value repeats the parameter once per element, so categoryIds [3, 9] gives
     * category_id=3&category_id=9. A null list omits it, and an empty list adds nothing.
     * partnerCat is an Int path value here, unlike the String in searchStoreTiles.
     */
    @GET("v5/oscarapi/partner/{partnerCat}/products/")
    fun fetchStoreProductListing(
        @Path("partnerCat") partnerCat: Int,
        @Query("area_id") areaId: Int?,
        @Query("category_id") categoryIds: List<Int>?,
        @Query("tile_type") tileTypes: List<String>?
    ): Call<StoreProductListingResponse>

    @GET("v3/oscarapi/popular/partners/")
    fun getPopularBrands(@Query("area_id") areaID: Int): Call<PopularBrands>

    @GET("/v5/oscarapi/topbrands/")
    suspend fun getTopBrands(@Query("partner_id") partnerId: Int): ApiResponse<ArrayList<BrandInfo>>

    @GET("v5/oscarapi/topbrandproducts/")
    suspend fun getBrandProducts(
        @Query("partner_id") partnerId: Int,
        @Query("brand_id") brandId: Int
    ): ApiResponse<BrandDetailResponse>

    @GET("/v2/oscarapi/dravano-phone-numbers/")
    fun getConfigurations(
        @Query("city_id") cityId: Int?
    ): Call<ConfigurationsResponse>

    /**
     * Each of the three filters is left out when null. The next three methods all target one
     * update-delivery-discount path.
     */
    @GET("/v3/oscarapi/basket/get-delivery-discounts/")
    suspend fun getPawPointsDeliveryDiscounts(
        @Query("area_id") areaId: Int?,
        @Query("partner_id") partnerId: Int?,
        @Query("basket_id") basketId: Long?
    ): ApiResponse<DeliveryDiscountsResponse>

    @HTTP(method = "DELETE", path = "/v3/oscarapi/basket/update-delivery-discount/", hasBody = true)
    suspend fun removePawPointsDeliveryDiscount(
        @Query("area_id") areaId: Int?,
        @Query("basket_id") basketId: Long?,
        @Body params: HashMap<String, Any>
    ): ApiResponse<Any>

    @POST("/v3/oscarapi/basket/update-delivery-discount/")
    suspend fun selectPawPointsDeliveryDiscount(
        @Query("area_id") areaId: Int?,
        @Query("basket_id") basketId: Long?,
        @Body body: HashMap<String, Any>
    ): ApiResponse<Any>

    /**
     * The third request on that path is form-encoded. basket_id goes in the body while area_id and
     * partner_id stay in the URL. For example, (55, 3, 8) posts basket_id=55 to
     * ?area_id=3&partner_id=8.
     */
    @FormUrlEncoded
    @POST("/v3/oscarapi/basket/update-delivery-discount/")
    suspend fun updateDeliveryDiscount(
        @Field("basket_id") basketId: Long,
        @Query("area_id") areaId: Int,
        @Query("partner_id") partnerId: Int
    ): ApiResponse<Any>

    /**
     * PUT to the review addressed by review_id. addUserReview sends the same OrderReviewRequest
     * type by POST to the review-list path instead.
     */
    @PUT("/v5/oscarapi/order/review-detail/{review_id}")
    fun editUserReview(
        @Path("review_id") reviewID: Long,
        @Body obj_request: OrderReviewRequest
    ): Call<UpdateOrderReviewResponse>

    @POST("/v5/oscarapi/order/review-list/")
    fun addUserReview(@Body obj_request: OrderReviewRequest): Call<SubmitOrderReviewResponse>

    /**
     * With the default null, no order_number is sent at all. Passing one targets that order.
     */
    @GET("/v5/oscarapi/order/review/")
    fun getToReviewOrderByNumber(@Query("order_number") orderNumber: String? = null): Call<FetchLastOrderDetailResponse>

    @GET("/v5/oscarapi/order/review-list/")
    fun getUserReviews(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<UserReviewResponse>

    @GET("/v5/oscarapi/order/{order_number}/review/")
    fun getOrderReview(@Path("order_number") orderNumber: String?): Call<OrderReviewResponse>

    @GET("/rider-tips/")
    suspend fun getRiderTips(
        @Query("category") category: String
    ): ApiResponse<RiderTipResponse?>

    /**
     * Returns a Call wrapping NetworkResponse, which is a different wrapper from the ApiResponse
     * used by the suspend methods.
     */
    @GET("v3/oscarapi/xoom/subscription/")
    fun getXoomPlanDetail(
        @Query("area_id") areaId: Int
    ): Call<NetworkResponse<XoomPlanDetail>>

    @GET("v3/oscarapi/xoom/plans/")
    fun getXoomPlans(
        @Query("area_id") areaId: Int
    ): Call<NetworkResponse<XoomPlansList>>

    @GET("v3/oscarapi/xoom/subscription/cancel")
    fun cancelXoomPlan(): Call<APIResponse>

    /**
     * basket_id is an Int here, so a caller holding a Long basket id must narrow it. That only
     * holds for ids up to 2147483647.
     */
    @GET("/v2/oscarapi/get-basket-recommendations/{basket_id}/")
    fun fetchBasketRecommendations(
        @Path("basket_id") basketId: Int
    ): Call<RecommendedProductsResponse>

    /**
     * partner_slug is omitted when null. product_id is always placed in the path.
     */
    @GET("/v2/oscarapi/get-product-recommendations/{product_id}/")
    fun fetchRecommendedProducts(
        @Path("product_id") productId: Int,
        @Query("partner_slug") slug: String?
    ): Call<RecommendedProductsResponse>

    @GET("/v3/oscarapi/partner/{slug}/branches")
    fun getRestaurantBranchList(
        @Path("slug") slug: String?,
        @Query("area_id") areaId: Int
    ): Call<BranchesResponse>

    @GET("v5/oscarapi/promotions/")
    suspend fun getPromotionProducts(
        @Query("promo_id") promoId: Int,
        @Query("partner_id") partnerId: Int
    ): ApiResponse<PromoDetailResponse?>


    /**
     * The path value is typed Any?, so either a slug or a numeric barcode can be passed. Retrofit
     * converts it with toString and percent-encodes it. A null value throws while the request is
     * built.
     */
    @GET("/v2/oscarapi/products/{query_value}")
    fun getCommonProductDetails(
        @Path("query_value") slugOrBarCode: Any?,
        @Query("partner_id") partnerId: Int?,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any?>?
    ): Call<CommonProductResponse>

    @POST("v3/oscarapi/basket/prescriptions/")
    fun addPrescriptionToBasket(
        @Query("include_saved_count") includeSavedCount: Boolean,
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Call<CartResponse>

    @GET("v2/oscarapi/get-recommendations/")
    fun getRecommendedProducts(
        @Query("type") type: String,
        @Query("basket_id") basketId: Int,
        @Query("partner_slug") partnerSlug: String
    ): Call<RecommendedProductsResponse>

    /**
     * Same restaurants path as getRestaurantDetails, but suspend, without unpublish-items, and
     * decoded as GiftVerticalResponse. The declared return type alone sets the decoding target.
     */
    @GET("/v3/oscarapi/restaurants/{restaurant_name}")
    suspend fun getGiftVerticalDetails(
        @Path("restaurant_name") restaurantName: String,
        @Query("city_id") cityId: Int,
        @Query("area_id") areaId: Int
    ): ApiResponse<GiftVerticalResponse>

    @POST("gift/partners/")
    suspend fun getGiftPartners(@Body body: GiftPartnersRequest): ApiResponse<List<GiftPartner>>

    /**
     * selected_date is a Long sent as its decimal digits, unlike the String date in
     * updateBasketDeliveryTime.
     */
    @GET("gift/delivery-time-slots/{partner_id}/")
    suspend fun getGiftDeliveryTimeSlots(
        @Path("partner_id") partnerId: Long,
        @Query("selected_date") selectedDate: Long
    ): ApiResponse<GiftTimeSlots>

    @GET("v3/oscarapi/basket/{basket_id}/promised-time/")
    fun getBasketPromiseTime(
        @Path("basket_id") basketId: Long,
        @Query("area_id") areaId: Int?
    ): Call<PromiseTimeResponse>

    @PATCH("v3/oscarapi/prescription/{id}/")
    fun editPrescription(
        @Path("id") id: Long,
        @Body obj_request: Map<String, @JvmSuppressWildcards Any?>
    ): Call<APIResponse>

    /**
     * Same PATCH path and body type as toggleCartStatus. Only the body keys chosen by the caller
     * differ between the two.
     */
    @PATCH("/v3/oscarapi/basket/{basket_id}/")
    fun togglePrescriptionPreference(
        @Path("basket_id") basketId: Long,
        @Body body: HashMap<String, Any>
    ): Call<APIResponse>

    /**
     * The group_order resource is addressed by token in the query for DELETE and GET. POST sends a
     * body and returns the same GroupOrderResponse type that getGroupOrderDetails reads.
     */
    @DELETE("v3/group_order/")
    fun cancelGroupOrder(@Query("token") token: String): Call<APIResponse>

    @POST("v3/group_order/")
    fun generateGroupOrderToken(@Body body: HashMap<String, Any>): Call<GroupOrderResponse>

    @GET("v3/group_order/")
    fun getGroupOrderDetails(@Query("token") token: String): Call<GroupOrderResponse>

    @GET("/v4/oscarapi/wallet/topup-configs/")
    suspend fun getWalletTopUpConfigs(): ApiResponse<WalletTopUpConfig?>

    @POST("/v6/oscarapi/wallet/topup/")
    suspend fun topUpBalanceToWallet(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<Wallet>

    @POST("/v3/oscarapi/payment-detail/")
    suspend fun addTokenForNewCard(
        @Body addCardTokenRequest: AddCardTokenRequest
    ): ApiResponse<AddCardResponse?>

    /**
     * Sends the same two form fields as verify3ds, but on the v6 wallet path, and decodes the
     * reply as Wallet. status is sent as true or false.
     */
    @POST("/v6/oscarapi/wallet/verify/")
    @FormUrlEncoded
    suspend fun verifyWallet3ds(
        @Field("order_number") orderNumber: String,
        @Field("status") status: Boolean
    ): ApiResponse<Wallet?>

    /**
     * A GET that replies with a CartResponse. Null area_id or partner_id are dropped, while
     * is_partial_wallet is always sent.
     */
    @GET("/v3/oscarapi/order/{order_number}/reorder/")
    fun reorder(
        @Path("order_number") orderNumber: String?,
        @Query("area_id") areaId: Int?,
        @Query("partner_id") partnerId: Int?,
        @Query("is_partial_wallet") isPartialWallet: Boolean
    ): Call<CartResponse>

    @Multipart
    @POST("v3/oscarapi/prescription/")
    fun uploadPrescription(
        @Part("name") name: RequestBody,
        @Part("instructions") instructions: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<CreatePrescriptionResponse>

    @POST("v3/oscarapi/submitted-prescriptions/")
    fun placePrescriptionOrder(@Body lstAudioFileIds: Map<String, @JvmSuppressWildcards Any>): Call<PrescriptionOrderResponse>

    @PUT("/v3/oscarapi/basket/{basket_id}/clear/")
    fun clearCart(@Path("basket_id") basketId: Long): Call<APIResponse>

    /**
     * Same basket path as toggleCartStatus and togglePrescriptionPreference. Here the HTTP DELETE
     * method selects the action, while clearCart PUTs to a clear/ subpath.
     */
    @DELETE("/v3/oscarapi/basket/{basket_id}/")
    fun deleteSavedCart(@Path("basket_id") basketId: Long): Call<APIResponse>

    @PATCH("/v3/oscarapi/basket/{basket_id}/")
    fun toggleCartStatus(
        @Path("basket_id") basketId: Long,
        @Body params: HashMap<String, Any>
    ): Call<APIResponse>

    @GET("/v3/oscarapi/basket/saved/")
    fun getSavedCartsDetails(
        @Query("area_id") areaId: Int?
    ): Call<SavedCartResponse>

    @POST("/v3/oscarapi/alfalah/init_transaction")
    fun initializeBAF(@Body body: Map<String, @JvmSuppressWildcards Any>): Call<BAFResponse>

    @POST("/v3/oscarapi/alfalah/tran_status")
    fun transStatusBAF(@Body body: Map<String, @JvmSuppressWildcards Any>): Call<BAFTransStatus>

    @POST("/v3/oscarapi/simsim/otp")
    fun generateSimSimToken(
        @Body body: Map<String, String?>
    ): Call<SimSimTokenResponse>

    @POST("/v3/oscarapi/customer-interests/")
    fun performNotifyLaunch(
        @Body params: HashMap<String, Any>
    ): Call<APIResponse>

    @GET("/v3/oscarapi/customer-interests/")
    fun getNotifyLaunch(
        @Query("one_signal_id") oneSignalId: String
    ): Call<NotifyMeResponse>

    /**
     * Latitude and longitude are non-null Doubles and always sent. city_id and area_id drop out
     * when null.
     */
    @GET("/v1/inapp-messages/")
    fun getInAppMessages(
        @Query("city_id") cityId: Int?,
        @Query("area_id") areaId: Int?,
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double
    ): Call<List<InAppMessagesResponse>>

    @POST("/v3/oscarapi/covid_sop_feedback/")
    fun performSopSubmission(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Call<APIResponse>

    /**
     * Another path with a literal version=4.0. forced and include_saved_count are always sent, and
     * null area_id or selected_address_id are omitted.
     */
    @POST("/v4/oscarapi/basket/add-product/?version=4.0")
    fun addProductToBasket(
        @Query("area_id") areaId: Int?,
        @Query("selected_address_id") selectedAddressId: Int?,
        @Query("forced") forced: Boolean,
        @Query("include_saved_count") include_saved_count: Boolean,
        @Body params: HashMap<String, Any>
    ): Call<CartResponse>

    @GET("/v5/oscarapi/qurbani-time-slot/{partner_id}/products")
    suspend fun fetchFestivalTimeSlots(
        @Path("partner_id") partnerId: Int,
        @Query("product_id") productId: Int
    ): ApiResponse<List<FestivalTimeSlots>>

    @POST("/v5/oscarapi/festival-detail/")
    suspend fun fetchFestivalDetail(
        @Body detail: FestivalDetail
    ): ApiResponse<FestivalDetailResponse?>

    /**
     * partner_id is nullable in the signature, but as a path value a null makes Retrofit throw.
     * Callers must supply it.
     */
    @GET("/v4/oscarapi/partners/{partner_id}/info")
    fun fetchPartnerInfo(
        @Path("partner_id") partnerId: Int?,
        @Query("area_id") areaId: Int
    ): Call<PartnerInfo>
    //endregion

    @GET("v6/oscarapi/partners/{partner_id}/products/")
    suspend fun searchProduct(
        @Path("partner_id") partnerId: Int,
        @Query("query", encoded = false) query: String,
        @Query("suggest") suggest: Int
    ): ApiResponse<SearchProductData?>


    /**
     * Adding and removing use the same ProductNotify body and response type; only the path
     * differs.
     */
    @POST("v3/oscarapi/notify-stock/add/")
    fun setProductNotify(@Body obj_request: ProductNotify): Call<NotifyProductResponse>

    @POST("v3/oscarapi/notify-stock/remove/")
    fun removeProductNotify(@Body obj_request: ProductNotify): Call<NotifyProductResponse>

    @GET("v3/oscarapi/basket/get-goodiebag-details")
    suspend fun getGoodieBags(
        @Query("basket_id") basketId: Long
    ): ApiResponse<GoodieBagResponse?>

    /**
     * type defaults to null and is then left out of the form body, so a plain call sends only
     * card_id.
     */
    @POST("/v8/oscarapi/card3ds/")
    @FormUrlEncoded
    suspend fun shouldAskCvv(
        @Field("card_id") cardId: String,
        @Field("type") type: String? = null
    ): ApiResponse<CheckCvvResponse?>

    /**
     * Kotlin callers get page_size=30 unless they pass another size.
     */
    @GET("/v5/oscarapi/customer/card-list/")
    fun getPaymentCards(@Query("page_size") pageSize: Int = 30): Call<PaymentCardResponse>

    @POST("/add/card/")
    suspend fun addCard(@Body request: AddCardRequest): ApiResponse<CardTokenResponse?>

    /**
     * basket_id is a nullable String here, while other basket ids are numeric. A null value omits
     * it.
     */
    @GET("/v7/oscarapi/payment_methods/{partner_id}/")
    fun getPaymentMethods(
        @Path("partner_id") partnerId: Int,
        @Query("basket_id") basketId: String?
    ): Call<PaymentMethodListData>

    /**
     * The reply decodes to a nullable mutable list of nullable Checkout entries, so callers must
     * null-check both the list and each element.
     */
    @POST("/v7/oscarapi/verify/")
    @FormUrlEncoded
    suspend fun verify3ds(
        @Field("order_number") orderNumber: String,
        @Field("status") status: Boolean
    ): ApiResponse<MutableList<Checkout?>?>

    @FormUrlEncoded
    @POST("/loyalty/set_referral/")
    suspend fun setInvitedBy(@Field("referral_code") referralCode: String): ApiResponse<InvitedByResult?>

    /**
     * order_number travels in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("/loyalty/get_order_referral_rewards/")
    suspend fun getOrderReferralData(@Field("order_number") orderNumber: String): ApiResponse<OrderReferralData?>
}
