package com.app.dravano.v2.ui.cart

import androidx.lifecycle.MutableLiveData
import app.cart.remote.DeleteProductFromCart
import app.cart.remote.GetActiveCartDetails
import app.cart.remote.GetSavedCartsDetails
import app.cart.remote.ToggleCartStatus
import app.cart.remote.TogglePrescriptionPreference
import app.cart.remote.OrderVerificationRequest
import app.cart.remote.VerifyCartUpdateCall
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponseState
import extensions.errorMessage
import retrofit2.Response
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.order.Basket
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO and networkManager to the shared NetworkManager
 * instance; either can be passed in instead.
 */
class CartRepository(
    val dispatcher:CoroutineDispatcher = Dispatchers.IO,
    val networkManager: NetworkManager = NetworkManager.getInstance()
) : BaseRepository(){
    val basketLiveData = MutableLiveData<Basket>()
    val updatedBasketLiveData = MutableLiveData<Basket>()

    // The callers read the current basket under these names too; all are basketLiveData.
    val basket: MutableLiveData<Basket> get() = basketLiveData
    val basketData: MutableLiveData<Basket> get() = basketLiveData
    val cartState: MutableLiveData<Basket> get() = basketLiveData
    val basketObservable: MutableLiveData<Basket> get() = basketLiveData

    /** The saved basket the user opened from the saved carts list. */
    val selectedBasket = MutableLiveData<Basket>()
    val savedBasket: MutableLiveData<Basket> get() = selectedBasket
    /** The saved basket's page shows it under this name. */
    val cartLiveData: MutableLiveData<Basket> get() = selectedBasket
    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    /** The basket summary of the checkout page (fetched with summary = true): the basket the checkout screen shows. */
    val summary: MutableLiveData<Basket> get() = basketLiveData

    /**
     * Default arguments are evaluated on every call, so area, address and cart ids are read at
     * call time. The UserRepository singleton is created and stored if still null. An explicit
     * null overrides the lookup.
     */
    suspend fun updateBasket(
        areaId:Int? = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).areaId,
        addressId:Int? = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).addressLiveData.value?.id,
        cartId:String? = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cardId,
        isExpress: Boolean,
        showPartnerClosed:Boolean,
        isPaymentPage: Boolean = false,
        isFirstTimeBasket: Boolean? = false,
        cursor:String? = null,
        couponId:Int? = null,
    ) : NetworkResponseState<Basket> {
        // Suspends the caller and runs the call on dispatcher.
        return withContext(dispatcher){
            GetActiveCartDetails(
                this@CartRepository,
                areaId,
                addressId,
                cartId,
                isExpress,
                showPartnerClosed,
                isPaymentPage,
                isFirstTimeBasket,
                cursor,
                couponId
            )()
        }
    }

    suspend fun updateItemQuantity (
        variantId:Int,
        quantity:Int?,
        sponsored:Int?,
        cartId:String? = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cardId,
        isRepeatOrder:Boolean,
        hasVariants:Boolean = false,
        hasAddons:Boolean = false
    ):Any?{
        return withContext(dispatcher){
            VerifyCartUpdateCall(this@CartRepository,variantId,quantity ?: 0,sponsored,null,cartId,isRepeatOrder,hasVariants,hasAddons)()
        }
    }

    suspend fun addItemToCart(
        variantId:Int,
        alsoCrossSale:Int,
        alsoVariantId:Int?,
        crossSaleVariantId:Int?,
        cartId:String? = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cardId,
        buyOneGetOne:Boolean,
        digitalMenuOrder: Boolean= false,
        alsoBuyOneGetOne:Boolean = false
    ):Any?{
        return withContext(dispatcher){
            VerifyCartUpdateCall(
                this@CartRepository,
                variantId,
                alsoCrossSale,
                alsoVariantId,
                crossSaleVariantId,
                cartId,
                buyOneGetOne,
                digitalMenuOrder,
                alsoBuyOneGetOne
            )()
        }
    }

    /** Removes the basket line [basketId]; the server answers with the updated basket. */
    suspend fun pullBasket(basketId: Int, areaId: Int?, addressId: Int?, isPickup: Boolean, isCheckout: Boolean, isLoading: Boolean) =
        withContext(dispatcher) {
            val cardId = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cardId
            DeleteProductFromCart(this@CartRepository, basketId, areaId, addressId, cardId, isPickup, isCheckout, isLoading)()
        }

    /** Removes basket line [basketProductId]; the server answers with the updated basket. */
    suspend fun removeBasketProduct(
        basketProductId: Int, areaId: Int?, addressId: Int?,
        bankcard: String? = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cardId,
        isSelfPickup: Boolean, includeSavedCount: Boolean = false, isPartialWallet: Boolean = false
    ) = withContext(dispatcher) {
        DeleteProductFromCart(this@CartRepository, basketProductId, areaId, addressId, bankcard, isSelfPickup, includeSavedCount, isPartialWallet)()
    }

    /** Sets the quantity of basket line [basketProductId]; the server answers with the updated basket. */
    suspend fun updateBasketProductQuantity(
        basketProductId: Int, quantity: Int, areaId: Int?, addressId: Int?,
        bankcard: String? = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cardId,
        isSelfPickup: Boolean, includeSavedCount: Boolean = false, isPartialWallet: Boolean = false
    ) = withContext(dispatcher) {
        VerifyCartUpdateCall(this@CartRepository, basketProductId, quantity, areaId, addressId, bankcard, isSelfPickup, includeSavedCount, isPartialWallet)()
    }

    /** The basket summary for checkout: updateBasket's flags under the checkout's names, [sourceId] sent as the tip. */
    suspend fun fetchBasket(
        areaId: Int?, addressId: Int?, useCartAddress: Boolean, summary: Boolean, isWalletPaymentAllowed: Boolean,
        includeUtilization: Boolean?, paymentMethod: String?, sourceId: Int?
    ) = updateBasket(areaId, addressId, isExpress = useCartAddress, showPartnerClosed = summary, isPaymentPage = isWalletPaymentAllowed,
        isFirstTimeBasket = includeUtilization, cursor = paymentMethod, couponId = sourceId)

    /** The active basket: updateBasket under the names the partner screens use. */
    suspend fun loadCart(
        areaId: Int?, addressId: Int?, cardId: String?, isSelfPickup: Boolean, includeSavedCount: Boolean,
        isPartialWallet: Boolean, paymentMethod: String?, refresh: Boolean?, tip: Int?
    ) = updateBasket(areaId, addressId, cardId, isSelfPickup, includeSavedCount, isPartialWallet, refresh, paymentMethod, tip)

    /** The active basket with only the address, card and the two leading flags given. */
    suspend fun fetchCart(areaId: Int?, addressId: Int?, cardId: String?, isSelfPickup: Boolean, includeSavedCount: Boolean) =
        updateBasket(areaId, addressId, cardId, isSelfPickup, includeSavedCount)

    /** Same as removeBasketProduct, under the name the partner screens use. */
    suspend fun removeProduct(
        basketProductId: Int, areaId: Int?, addressId: Int?, bankcard: String?,
        isSelfPickup: Boolean, includeSavedCount: Boolean, isPartialWallet: Boolean
    ) = removeBasketProduct(basketProductId, areaId, addressId, bankcard, isSelfPickup, includeSavedCount, isPartialWallet)

    /** The saved (parked) baskets for the given area. */
    suspend fun getSavedCarts(areaId: Int?) = withContext(dispatcher) { GetSavedCartsDetails(this@CartRepository, areaId)() }

    /** Saves or reopens a basket (status "Open" reopens it). */
    suspend fun setBasketStatus(basketId: Long, status: String) = withContext(dispatcher) { ToggleCartStatus(this@CartRepository, basketId, status)() }

    /** Stores the basket's prescription preference on the server. */
    suspend fun updatePharmacyPreference(basketId: Long, preference: String) =
        withContext(dispatcher) { TogglePrescriptionPreference(this@CartRepository, basketId, preference)() }

    /** Empties the basket on the server. */
    fun clearCart(cartId: Long): NetworkResponseState<APIResponse?> =
        responseState(networkManager.execute(networkManager.clearCart(cartId)))

    /** Deletes a saved basket. */
    suspend fun deleteCart(basketId: Long): NetworkResponseState<APIResponse?> = withContext(dispatcher) {
        responseState(networkManager.execute(networkManager.deleteSavedCart(basketId)))
    }

    /**
     * Removes the voucher named in [body] from the basket (POST remove-voucher) and returns the
     * updated basket. Runs the call on the calling thread.
     */
    fun removeVoucher(
        body: HashMap<String, String>,
        areaId: Int?,
        addressId: Int?,
        cardId: String?,
        isSelfPickup: Boolean,
        includeSavedCount: Boolean,
        isPartialWallet: Boolean
    ): NetworkResponseState<Basket?> {
        val response = networkManager.execute(
            networkManager.removePromoCode(body, areaId, addressId, cardId, isSelfPickup, includeSavedCount, isPartialWallet)
        )
        val cart = response.body()
        return NetworkResponseState(
            isSuccessful = response.isSuccessful,
            status = cart?.status ?: false,
            message = cart?.message ?: response.errorMessage(),
            data = cart?.data,
            code = response.code()
        )
    }

    // The body's status and message; without a body the status is false and the message is the
    // raw response's error message.
    private fun responseState(response: Response<APIResponse>): NetworkResponseState<APIResponse?> {
        val body = response.body()
        return NetworkResponseState(
            isSuccessful = response.isSuccessful,
            status = body?.status ?: false,
            message = body?.message ?: response.errorMessage(),
            data = body,
            code = response.code()
        )
    }

    /** The order's 3DS verification result: the placed checkouts. */
    fun getOrderVerification(orderNumber: String, isGeolatchEnabled: Boolean) =
        responseToFlow { OrderVerificationRequest(this, orderNumber, isGeolatchEnabled)() }

    /**
     * Nothing in this class assigns instance, so it stays null until set from outside.
     */
    companion object {
        var instance: CartRepository? = null
    }
}
