/*
 * Loads one dairy invoice and handles paying it for the invoice screen. Callers must first call
 * setInvoiceScreenInputModel, then fetchInvoice, which publishes the invoice, its payment status
 * and whether it is a partial wallet payment. processPayment then reads the chosen payment method
 * and the wallet balance against that invoice to pick one of three outcomes: a low-funds error, an
 * in-screen payment flow, or navigation to card payment. Load progress and errors go out through
 * loadState, errorEvent and navigationEvent, which it shares with PaymentHistoryFetcher; that
 * class also fills items.
 */
package invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.basket.BasketErrorViewModel
import app.cart.EventUtils
import app.payment.history.PaymentHistoryWrapper
import app.viewmodel2.SingleEvent
import app.dravano.requests.AppResources
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyLastSubscription
import com.app.dravano.milkVertical.data.model.remote.invoice.response.CodMsg
import com.app.dravano.milkVertical.data.model.remote.invoice.response.DairyInvoice
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository
import com.app.dravano.milkVertical.enums.SubscriptionPaymentStatus
import com.app.dravano.milkVertical.ui.invoice.models.InvoiceScreenInputModel
import com.app.dravano.v2.enums.Payment
import app.ui.mapErrors as onError
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Each repository defaults to its shared instance, which is created and stored if none exists yet.
 */
class InvoiceViewModel(internal val resourcesRepository: AppResources, val dairyRepository: IDairyRepository = DairyRepository.getInstance(), private val userRepository: UserRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }, private val walletRepository: WalletRepository = WalletRepository.instance ?: WalletRepository().also { WalletRepository.instance = it }) : BasketErrorViewModel() {

    var invoiceId: String? = null
    var lastSubscription: DairyLastSubscription?=null
    private lateinit var invoiceScreenInputModel: InvoiceScreenInputModel
    var paymentId:String?=null
    var partialPayment:Boolean=false
    // Only "SCREEN_TYPE_PAYMENT_HISTORY" changes the invoice request; any other value leaves that
    // argument null.
    var screenType = "SCREEN_TYPE_INVOICE"

    /** Set by PaymentHistoryFetcher. */
    internal val _items = MutableLiveData<List<PaymentHistoryWrapper>>()
    val items: LiveData<List<PaymentHistoryWrapper>> = _items
    val invoiceLiveData = MutableLiveData<DairyInvoice>()
    val selectedPayment = MutableLiveData(Payment.UNKNOWN)
    val cardDetail: LiveData<CardDetail> = userRepository.cardDetailLiveData
    // Starts as PENDING, so isPaymentPendingOrFailed is true before any invoice has loaded.
    var paymentStatus = MutableLiveData(SubscriptionPaymentStatus.PENDING.value)

    val codMessage = MutableLiveData<CodMsg>()

    fun processPayment(partialPayment: Boolean) {
        // Nothing happens if no payment method is selected.
        selectedPayment.value?.let { payment ->

            val currentBalanceInt = walletRepository.walletData.value?.balance?.toInt() ?: 0
            // Card payments that are not partial skip the in-screen flow and go to the payment
            // screen instead.
            if (partialPayment || payment != Payment.CARD) {

                // Example: wallet balance 50 and invoice total 80 gives the low-funds error; a
                // balance of 80 or more runs the flow.
                if (payment == Payment.WALLET && currentBalanceInt < (invoiceLiveData.value?.invoiceInfo?.totalPrice?.toInt() ?: 0))
                    errorEvent.value = SingleEvent(NetworkErrorResponse(resourcesRepository.getString(R.string.wallet_low_funds)), null)
                else
                    viewModelScope.launch { PayNowFlow(this@InvoiceViewModel).invoke() }
            } else
                navigationEvent.value = SingleEvent("navigate_to_payment_transaction", null)
        }
    }

    fun fetchInvoice(id: String? = null) {
        // Without an input model there is nothing to request, so the call silently does nothing.
        if(!this::invoiceScreenInputModel.isInitialized)
            return;
            viewModelScope.launch {
                val result = dairyRepository.getDairyInvoice(invoiceScreenInputModel.planKey, invoiceScreenInputModel.paymentId, id, if (screenType == "SCREEN_TYPE_PAYMENT_HISTORY") 1 else null)
                result.onStart {
                    loadState.value = LoadingState.LOADING
                }.onError { error, _ ->
                    when {
                        // A non-null error shows as EMPTY plus an error event; a null error shows
                        // only as FAILURE.
                        error != null -> {
                            loadState.value = LoadingState.EMPTY
                            errorEvent.value =
                                    SingleEvent(NetworkErrorResponse(error.message), null)
                        }
                        else -> {
                            loadState.value = LoadingState.FAILURE
                        }
                    }
                }.collect {
                    loadState.value = LoadingState.SUCCESS
                    invoiceLiveData.value = it
                    // postValue applies later on the main thread, so paymentStatus.value may still
                    // be the old status just after this line.
                    paymentStatus.postValue(it.paymentStatus)
                    // Falls back to false when the invoice has no partial wallet data.
                    partialPayment = it.partialWallet?.isPartialPayment ?: false
                    EventUtils.postEvent("navigate_to_invoice", null, navigationEvent)
                }
            }

    }

    fun getInvoiceScreenInputModel(): InvoiceScreenInputModel {
        // Throws UninitializedPropertyAccessException if setInvoiceScreenInputModel has not been
        // called.
        return invoiceScreenInputModel
    }

    fun setInvoiceScreenInputModel(invoiceScreenInputModel: InvoiceScreenInputModel) {
        this.invoiceScreenInputModel = invoiceScreenInputModel
    }


    fun isPaymentPendingOrFailed() = (paymentStatus.value == SubscriptionPaymentStatus.PENDING.value
            || paymentStatus.value == SubscriptionPaymentStatus.FAILED.value)
}
