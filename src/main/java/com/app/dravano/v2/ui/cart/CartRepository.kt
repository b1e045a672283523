package com.app.dravano.v2.ui.cart

import androidx.lifecycle.MutableLiveData
import app.cart.remote.DeleteProductFromCart
import app.cart.remote.GetActiveCartDetails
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
    val cartLiveData: MutableLiveData<Basket> get() = basketLiveData
    val basketObservable: MutableLiveData<Basket> get() = basketLiveData

    /** The saved basket the user opened from the saved carts list. */
    val selectedBasket = MutableLiveData<Basket>()
    val savedBasket: MutableLiveData<Basket> get() = selectedBasket
    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    /** The basket summary of the checkout page (fetched with summary = true). */
    val summary = MutableLiveData<Basket>()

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
    ) : Any? {
        // Suspends the caller and runs the call on dispatcher. The result is typed Any?, so
        // callers must check its type before use.
        return withContext(dispatcher){
            GetActiveCartDetails(
                areaId,
                addressId,
                cartId,
                isExpress,
                showPartnerClosed,
                isPaymentPage,
                isFirstTimeBasket,
                cursor,
                couponId
            )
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
            VerifyCartUpdateCall(variantId,quantity,sponsored,cartId,isRepeatOrder,hasVariants,hasAddons)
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
            DeleteProductFromCart(
                variantId,
                alsoCrossSale,
                alsoVariantId,
                crossSaleVariantId,
                cartId,
                buyOneGetOne,
                digitalMenuOrder,
                alsoBuyOneGetOne
            )
        }
    }

    /** The active basket for the area and address; the other arguments go to the basket request as given. */
    suspend fun loadCart(
        areaId: Int?,
        addressId: Int?,
        cardId: String?,
        isSelfPickup: Boolean,
        includeSavedCount: Boolean,
        isPartialWallet: Boolean,
        paymentMethod: String?,
        refresh: Boolean?,
        tip: Int?
    ): NetworkResponseState<Basket?> = withContext(dispatcher) {
        val response = networkManager.execute(
            networkManager.getActiveCartDetails(areaId, addressId, cardId, isSelfPickup, includeSavedCount, isPartialWallet, refresh, paymentMethod, tip)
        )
        val cart = response.body()
        NetworkResponseState(response.isSuccessful, cart?.status ?: false, cart?.message ?: response.errorMessage(), cart?.data, code = response.code())
    }

    /** Removes basket line [lineId]; the updated basket comes back for the area and address. */
    suspend fun removeProduct(
        lineId: Int,
        areaId: Int?,
        addressId: Int?,
        cardId: String?,
        isSelfPickup: Boolean,
        includeSavedCount: Boolean,
        isPartialWallet: Boolean
    ): NetworkResponseState<Basket?> = withContext(dispatcher) {
        val response = networkManager.execute(
            networkManager.deleteProductFromCart(lineId, areaId, addressId, cardId, isSelfPickup, includeSavedCount, isPartialWallet)
        )
        val cart = response.body()
        NetworkResponseState(response.isSuccessful, cart?.status ?: false, cart?.message ?: response.errorMessage(), cart?.data, code = response.code())
    }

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
