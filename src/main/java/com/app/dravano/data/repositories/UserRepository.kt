package com.app.dravano.data.repositories

import app.analytics.ProfileTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.dravano.application.RxBus
import com.app.dravano.communication.models.Address
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.AppConfigurations
import com.app.dravano.v2.models.NotificationCounts
import com.app.dravano.v2.models.ServiceVertical
import com.app.dravano.v2.models.User
import com.app.dravano.v2.models.food.BasePartner
import common.AnalyticsHelper
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.dravano.requests.SessionRepositoryProvider
import app.dravano.requests.UserLogoutCall
import app.dravano.requests.PelvirenMetaFetchCall
import kotlinx.coroutines.flow.filterNotNull
import extensions.errorMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Repository for User's information */

class UserRepository internal constructor(
    resources: AppResources = AppResources.getInstance(),
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val networkManager: NetworkManager = NetworkManager.getInstance(),
) : BaseRepository() {

    val addressLiveData = MutableLiveData<Address>()
    val cardDetailLiveData = MutableLiveData<CardDetail>()
    val partialDeliveryChoice = MutableLiveData<String>()
    val pharmacistChoice = MutableLiveData<String>()
    val phoneVerified = MutableLiveData<Boolean>()
    /**
     * SessionRepositoryProvider is resolved on the first access to userStore, not at construction.
     */
    private val userStoreLazy = lazy { SessionRepositoryProvider() }
    val paymentMethodLiveData = MutableLiveData<PaymentMethod>()
    val appConfigurationsLiveData = MutableLiveData<AppConfigurations>()
    var serviceVerticals = emptyList<ServiceVertical>()
    val notificationCountsLiveData = MutableLiveData<NotificationCounts>()

    suspend fun fetchUserProfile(oldUser: User?, resetCookie: Boolean = false): NetworkResponse<User> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.fetchUserProfile())

            val responseData = response.body()
            val user = responseData?.data

            // The profile is stored only for a successful, verified user. An unverified user is
            // still returned as success below but is never saved.
            if (response.isSuccessful && user != null && user.isPhoneVerified) {
                if (resetCookie) {
                    // With resetCookie, the Set-Cookie header values are saved with the user.
                    // Otherwise isNewUser is carried over from oldUser and defaults to false.
                    userStore.saveUserAndHeaders(user, response.headers().values("Set-Cookie"))
                } else {
                    user.isNewUser = oldUser?.isNewUser ?: false
                    userStore.saveUser(user)
                }

                phoneVerified.postValue(true)
            }

            // These events fire regardless of whether the profile was saved. Other error codes
            // only produce the failure response.
            when (response.code()) {
                401 -> RxBus.onUserAuthorizationFailed()
                403 -> RxBus.onUserAuthorizationForbidden()
            }

            if (response.isSuccessful && user != null) {
                NetworkResponse(true, data = user)
            } else {
                // Prefers the body's message and falls back to errorMessage() of the raw response.
                NetworkResponse(false, responseData?.message ?: response.errorMessage())
            }
        }
    }

    /**
     * Uploads one prescription image with its name and instructions. On success data is the
     * server's CreatePrescriptionResponse, which carries the new prescription's id.
     */
    suspend fun uploadPrescription(
        name: String?,
        instructions: String?,
        file: okhttp3.MultipartBody.Part
    ): NetworkResponse<com.app.dravano.data.network.CreatePrescriptionResponse> {
        return withContext(dispatcher) {
            val response = networkManager.execute(networkManager.uploadPrescription(name, instructions, file))
            if (response.isSuccessful) NetworkResponse(true, data = response.body())
            else NetworkResponse(false, response.errorMessage())
        }
    }

    /** Attaches already uploaded prescriptions (and their instructions) to the basket. */
    suspend fun addPrescriptionsToBasket(
        isRefill: Boolean,
        body: Map<String, Any>
    ): NetworkResponse<com.app.dravano.data.network.CartResponse> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.addPrescriptionToBasket(isRefill, body))
        if (response.isSuccessful) NetworkResponse(true, data = response.body())
        else NetworkResponse(false, response.errorMessage())
    }

    /** The prescriptions attached to the current basket. */
    suspend fun getBasketPrescriptions(): NetworkResponse<com.app.dravano.data.network.BasketPrescriptionsResponse> =
        withContext(dispatcher) {
            val response = networkManager.execute(networkManager.getBasketPrescriptions())
            if (response.isSuccessful) NetworkResponse(true, data = response.body())
            else NetworkResponse(false, response.errorMessage())
        }

    /** Submits the prescriptions as an order to the pharmacy partner. */
    suspend fun placePrescriptionOrder(body: Map<String, Any>) = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.placePrescriptionOrder(body))
        if (response.isSuccessful) NetworkResponse(true, data = response.body())
        else NetworkResponse(false, response.errorMessage())
    }

    suspend fun deletePrescription(prescriptionId: Long): NetworkResponse<Any> = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.deletePrescription(prescriptionId))
        if (response.isSuccessful) NetworkResponse(true, data = response.body())
        else NetworkResponse(false, response.errorMessage())
    }

    suspend fun editPrescription(
        prescriptionId: Long,
        name: String?,
        instructions: String?
    ) = withContext(dispatcher) {
        val response = networkManager.execute(networkManager.editPrescription(prescriptionId, name, instructions))
        if (response.isSuccessful) NetworkResponse(true, data = response.body())
        else NetworkResponse(false, response.errorMessage())
    }

    fun buildLocationParams(
        areaIdKey: String = "area_id",
        latitudeKey: String = "latitude",
        longitudeKey: String = "longitude",
    ): Map<String, Any?> {

        // With no address this returns an empty map, so callers must handle missing keys. Only the
        // first three key names can be overridden; city_id and area_name are fixed.
        val address = addressLiveData.value
        return if (address != null) {
            mapOf(
                longitudeKey to address.longitude,
                latitudeKey to address.latitude,
                areaIdKey to address.areaId,
                "city_id" to address.cityId,
                "area_name" to address.areaName,
            )
        } else {
            emptyMap()
        }
    }

    /**
     * Returns 0 when no address is set, so 0 means no selection. The getters below use 0 or "" the
     * same way.
     */
    val addressId: Int
        get() = addressLiveData.value?.id ?: 0

    val areaId: Int
        get() = addressLiveData.value?.areaId ?: 0

    val areaName: String
        get() = addressLiveData.value?.areaName ?: ""

    /**
     * Returns null unless the current payment method is CARD, even if a card was set.
     */
    val cardId: String?
        get() = if (Payment.CARD.isEqual(paymentMethodLiveData.value))
            cardDetailLiveData.value?.id else null

    val cityId: Int
        get() = addressLiveData.value?.cityId ?: 0

    val cityName: String
        get() = addressLiveData.value?.cityName ?: ""

    val label: String
        get() = addressLiveData.value?.label ?: ""

    val partialDeliveryLabel: String
        get() = when (partialDeliveryChoice.value) {
            // Both null and the "Choose One" placeholder show "Choose One". Any unrecognised value
            // shows the partial-order label.
            null, "Choose One" -> "Choose One"
            "cancel_delivery"
            -> "Cancel Entire Order"
            else
            -> "Deliver Partial Order"
        }

    val pharmacistLabel: String
        get() = when (pharmacistChoice.value) {
            // Any value other than null, "Choose One" or contact_me shows as verified.
            null, "Choose One" -> "Choose One"
            "contact_me"
            -> "Contact Me"
            else
            -> "Verified by Pharmacist"
        }

    /**
     * @return the selected choice of the payment method, else its name, or
     *         Payment.CASH_ON_DELIVERY's key when no payment method is set
     */
    val paymentKey: String
        get() {
            val paymentMethod = paymentMethodLiveData.value
            return if (null == paymentMethod)
                Payment.CASH_ON_DELIVERY.key
            else
                paymentMethod.selectedChoice ?: paymentMethod.methodName
        }

    /**
     * @return stores the session information like loading user profile or saving user profile
     */
    val userStore: SessionManager
        get() = userStoreLazy.value

    val isInternational: Boolean
        get() = userStore.user?.isInternational ?: false

    /**
     * @param category checks for a specific category in service verticals
     * @return true if given category is present false otherwise
     */
    fun hasCategory(category: String) = serviceVerticals.any { it.category.category == category }

    val hasXoomAccount: Boolean
        get() = userStore.user?.xoomExpiryDate != null

    fun clearChoices() {
        // Once delivered, both labels fall back to "Choose One".
        pharmacistChoice.postValue(null)
        partialDeliveryChoice.postValue(null)
    }

    /**
     * @param cartCount updates cart count in notifications counts object
     */
    fun setCartCount(cartCount: Int) {
        // Uses setValue, so it must be called on the main thread. The existing counts object is
        // changed in place and then set again so observers are notified.
        val notificationCountsLiveData = this.notificationCountsLiveData
        val counts = notificationCountsLiveData.value
        if (null == counts) {
            notificationCountsLiveData.value = NotificationCounts(cartCount = cartCount)
        } else {
            counts.apply { this.cartCount = cartCount }
            notificationCountsLiveData.value = counts
        }
    }

    /**
     * @param address saves the address in shared preferences
     */
    // The currency and chest meta info. responseToFlow throws on a missing body, so no null is
    // emitted.
    fun fetchCurrencyAndChestMetaDataForAllCountries() =
        responseToFlow { PelvirenMetaFetchCall(this)() }.filterNotNull()

    fun saveAddress(address: Address?, isNewAddress: Boolean = false) {
        // A null address is ignored entirely.
        if (address != null) {

            // postValue is delivered later, so addressLiveData.value and getters such as areaId
            // can still return the old address right after this call.
            addressLiveData.postValue(address)

            AnalyticsHelper.instance.setUserAddress(false)

            PreferenceUtils.saveAddress(address)

            if (isNewAddress) {
                // The timestamp is recorded only for newly added addresses.
                PreferenceUtils.saveLocationTimeStamp(System.currentTimeMillis())
            }

            // The profile is pushed only when the user is logged in and one is stored.
            if (userStore.isLoggedIn)

                userStore.user?.let { user ->
                    ProfileTracker.pushUserProfile(user, true)
                }
        }
    }

    /** Logs the session out on the server. */
    suspend fun logout() = withContext(dispatcher) { UserLogoutCall(this@UserRepository).execute() }

    /**
     * Toggles [partner] in the signed-in user's favourites on the server ([wasFavourite] is its state before
     * the tap); fails when the request fails or the server reports an error status.
     */
    suspend fun changePartnerFavourite(partner: BasePartner, wasFavourite: Boolean): Result<APIResponse?> = withContext(dispatcher) {
        runCatching {
            val userId = SessionManager.instance?.getUser()?.userId?.toInt() ?: 0
            val response = networkManager.execute(networkManager.toggleFavouriteRestaurant(userId, partner.id()))
            check(response.body()?.status == true) { response.errorMessage() }
            response.body()
        }
    }

    /** Refreshes the user from the server (fetchUserProfile with the default resetCookie). */
    suspend fun updateUser(oldUser: User?): NetworkResponse<User> = fetchUserProfile(oldUser)

    fun setCard(card: CardDetail) {
        // setValue must be called on the main thread.
        cardDetailLiveData.value = card
    }

    // Restore what the dashboard reads back from preferences, without saving it again.
    fun setAddress(address: Address?) {
        addressLiveData.value = address
    }

    fun setSelectedCard(card: CardDetail?) {
        cardDetailLiveData.value = card
    }

    // Item count of the active cart for the dashboard's cart badge: the notification counts' cartCount, which
    // the cart screen, the store and tiffin pages (setCartCount) and the notification counts set.
    val cartCountLiveData: LiveData<Int> = notificationCountsLiveData.map { it.cartCount }

    fun updateCartCount(count: Int) = setCartCount(count)

    /**
     * @param paymentMethod saves the payment method in shared preferences
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        PreferenceUtils.savePaymentMethod(paymentMethod)
        paymentMethodLiveData.value = paymentMethod
    }

    /**
     * @param notificationCount updates Notification counts livedata and saves the wallet balance in the live data
     */
    fun updateWalletBalance(notificationCount: NotificationCounts) {
        val walletRepository = WalletRepository.getInstance()
        val walletBalance = notificationCount.walletBalance
        val wallet = walletRepository.walletData.value
        // With no wallet data present, walletData is set to null rather than created.
        walletRepository.walletData.setValue(wallet?.copy(balance = walletBalance))
        notificationCountsLiveData.setValue(notificationCount)
    }

    /**
     * sets value to partialDeliveryChoice to the given argument
     *
     * @param option the chosen partial delivery option
     */
    fun setPartialDeliveryChoice(option: String) {
        partialDeliveryChoice.value = option
    }

    companion object {

        internal var instance: UserRepository? = null

        fun getInstance() =
            instance ?: UserRepository().also { instance = it }
    }
}
