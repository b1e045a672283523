/*
 * Holds the payment-method screen state as LiveData pairs: an internal mutable one that this class
 * and PaymentMethodsLoader write, and a read-only one for observers. loadPaymentMethods sets
 * LOADING and starts a loader in viewModelScope. The loader calls createPaymentMethod for each
 * entry and then publishes the list, the state and the selection. selectPaymentMethod later
 * changes the selection by index into the published list, so it relies on a completed load.
 */
package app.cards.jobs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.enums.PaymentChoice
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Both repository parameters default to the same shared UserRepository instance, which is created
 * if absent.
 */
open class PaymentViewModel(
    private val repository: UserRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it },
    internal val networkManager: NetworkManager = NetworkManager.getInstance(),
    internal val userRepository: UserRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
) : ViewModel() {

    // Set by the loader from each successful response.
    var complianceMessage: String? = null

    internal val mutableState = MutableLiveData<Constants.LoadingState>()
    val state: LiveData<Constants.LoadingState> = mutableState

    internal val mutablePaymentMethods = MutableLiveData<List<PaymentMethod>>()
    val paymentMethods: LiveData<List<PaymentMethod>> = mutablePaymentMethods

    internal val mutableSelectedMethod = MutableLiveData<PaymentMethod>()
    val selectedMethod: LiveData<PaymentMethod> = mutableSelectedMethod

    val cardDetail: LiveData<CardDetail> = repository.cardDetailLiveData

    fun getCardNumber(): String? {
        return repository.cardDetailLiveData.value?.number
    }

    /**
     * Loads the payment methods offered for the partner; the state goes to LOADING first and the
     * loader sets the result. A missing category counts as not Xoom.
     */
    fun loadPaymentMethods(
        partnerId: Int,
        partnerCategory: PartnerCategory?,
        cardOnly: Boolean,
        lastId: Long,
        getPaymentName: (Payment) -> String
    ): Job {
        // Set synchronously before the launch, so observers see LOADING before any result the
        // loader posts.
        mutableState.value = Constants.LoadingState.LOADING
        return viewModelScope.launch {
            PaymentMethodsLoader(this@PaymentViewModel, partnerId, lastId, partnerCategory ?: PartnerCategory.FOOD, cardOnly, getPaymentName).load()
        }
    }

    fun hasNoCardSelected(): Boolean {
        val cardNumber = getCardNumber()
        // False when no card detail is loaded; true only when the number text contains that
        // marker.
        return cardNumber != null && cardNumber.contains("No Card Selected")
    }

    internal fun createPaymentMethod(
        payment: Payment,
        paymentChoices: List<PaymentChoice>,
        paymentMethod: PaymentMethod?
    ): PaymentMethod {
        // isSelected is true when the stored method's name matches this payment according to
        // Payment.isEqual.
        val newPaymentMethod = PaymentMethod(
            methodName = payment.key,
            choices = paymentChoices,
            isSelected = payment.isEqual(paymentMethod?.methodName)
        )
        // A method with choices defaults to the first one unless it already has a choice; for
        // example, Xoom cash on delivery starts as PAY_NOW.
        if (newPaymentMethod.selectedChoice.isNullOrBlank() && paymentChoices.isNotEmpty()) {
            newPaymentMethod.selectedChoice = paymentChoices.firstOrNull()?.key
        }
        if (newPaymentMethod.isSelected) {
            // The stored choice is kept only if it is one of this method's choices; otherwise the
            // default stays.
            if (paymentChoices.contains(PaymentChoice.find(paymentMethod?.selectedChoice))) {
                newPaymentMethod.selectedChoice = paymentMethod?.selectedChoice
            }
            // Each selected entry overwrites the selection LiveData, so the loader's own
            // first-entry pick applies only when no entry matched.
            mutableSelectedMethod.value = newPaymentMethod
        }
        return newPaymentMethod
    }

    fun selectPaymentMethod(position: Int, choice: String?, callBack: ((PaymentMethod) -> Unit)) {
        val oldSelection = selectedMethod.value
        val newSelection = paymentMethods.value?.getOrNull(position)
        // The old entry is unselected even when the position is out of range; in that case null is
        // posted as the selection and callBack is not called.
        oldSelection?.isSelected = false
        // postValue delivers the new selection later on the main thread, while the isSelected
        // flags and callBack take effect at once.
        mutableSelectedMethod.postValue(
            newSelection?.also { selected ->
                selected.selectedChoice = choice
                selected.isSelected = true
                callBack.invoke(selected)
            }
        )
    }
}
