/*
 * Runs one load of payment methods. It fetches them on the IO dispatcher, filters and orders them
 * into PaymentMethod items, then publishes the list and a loading state through the view model's
 * LiveData. It reads the user's stored choice from UserRepository so that createPaymentMethod can
 * mark the matching method selected. When nothing is stored, it selects the first method itself.
 */
package app.cards.jobs

import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.enums.PaymentChoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentMethodsLoader(
    private val viewModel: PaymentViewModel,
    private val partnerId: Int,
    private val lastId: Long,
    private val partnerCategory: PartnerCategory,
    private val cardOnly: Boolean,
    private val sortKeySelector: (Payment) -> String
) {
    suspend fun load() {
        val response = withContext(Dispatchers.IO) {
            PaymentMethodsFetcher(viewModel, partnerId, lastId).fetch()
        }
        // Creates and stores the shared repository if none exists yet; paymentMethod is null when
        // its LiveData holds no value.
        val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
        val paymentMethod = userRepository.paymentMethodLiveData.value
        if (response.success && response.data?.data != null) {
            val paymentData = response.data?.data!!
            // International users never see cash on delivery or bank transfer, and keys are
            // compared without regard to case.
            val rawMethods = if (viewModel.userRepository.isInternational) {
                paymentData.paymentMethod.filterNot { key ->
                    Payment.CASH_ON_DELIVERY.key.equals(key, ignoreCase = true) || Payment.BANK_TRANSFER.key.equals(key, ignoreCase = true)
                }
            } else {
                paymentData.paymentMethod
            }
            val methods = ArrayList(rawMethods)
            viewModel.complianceMessage = paymentData.complianceMessage
            val isXoom = partnerCategory == PartnerCategory.XOOM
            // In card-only mode the server list is ignored and exactly one CARD entry is built,
            // with no choices.
            val newPaymentMethods = if (cardOnly) {
                Payment.values()
                    .asSequence()
                    .filter { payment -> payment == Payment.CARD }
                    .map { payment -> viewModel.createPaymentMethod(payment, emptyList(), paymentMethod) }
                    .toList()
            } else {
                // Only enum values marked supported and present in the server list survive, so
                // unknown server keys are dropped; the order comes from sortKeySelector, not from
                // the server.
                Payment.values()
                    .asSequence()
                    .filter { payment ->
                        payment.isSupported && methods.any { method -> payment.key.equals(method, ignoreCase = true) }
                    }
                    .sortedWith(compareBy(sortKeySelector))
                    .map { payment ->
                        val paymentChoice = if (isXoom && payment == Payment.CASH_ON_DELIVERY) {
                            listOf(PaymentChoice.PAY_NOW, PaymentChoice.PAY_WITH_NEXT_ORDER)
                        } else {
                            emptyList()
                        }
                        viewModel.createPaymentMethod(payment, paymentChoice, paymentMethod)
                    }
                    .toList()
            }
            // With no stored choice the first entry is selected; a stored choice that matches
            // nothing leaves every entry unselected.
            if (paymentMethod == null && newPaymentMethods.isNotEmpty()) {
                newPaymentMethods.first().isSelected = true
                viewModel.mutableSelectedMethod.value = newPaymentMethods.first()
            }
            viewModel.mutablePaymentMethods.postValue(newPaymentMethods)
            // EMPTY when filtering left nothing, for example an international user offered only
            // cash on delivery.
            viewModel.mutableState.postValue(
                if (newPaymentMethods.isEmpty()) Constants.LoadingState.EMPTY else Constants.LoadingState.SUCCESS
            )
        } else {
            // A failed request or missing data posts FAILURE and leaves paymentMethods and
            // complianceMessage unchanged.
            viewModel.mutableState.postValue(Constants.LoadingState.FAILURE)
        }
    }
}
