/*
 * Loads the server's payment methods for a type id into the view model's LiveData, setting the
 * state to LOADING on start and to EMPTY or FAILURE on error. Each response is narrowed to
 * supported Payment values that the server names. These are sorted by PaymentSortComparator,
 * turned into payment methods and published with SUCCESS, or with EMPTY when none remain.
 */
package calvitix

import com.app.dravano.application.Constants
import com.app.dravano.v2.enums.Payment
import app.ui.mapErrors
import kotlinx.coroutines.flow.onStart

class PaymentMethodsLoader(private val viewModel: CalviTixViewModel, private val paymentTypeId: Int, private val getPaymentName: (Payment) -> String, private val payment: Payment?) {
    suspend fun load() {
        return viewModel.dairyRepository.getCalviTixMethods(paymentTypeId)
            .onStart {
                viewModel.mutableState.value = Constants.LoadingState.LOADING
            }
            .mapErrors { response, _ ->
                viewModel.mutableState.postValue(
                    if (response != null) Constants.LoadingState.EMPTY
                    else Constants.LoadingState.FAILURE
                )
            }
            .collect { calviTixMethodsResponse ->
                val loadedPayments = if (viewModel.userRepository.isInternational) {
                    // International users never get cash on delivery or bank transfer, matched by
                    // key ignoring case.
                    calviTixMethodsResponse.paymentMethods.filterNot {
                        Payment.CASH_ON_DELIVERY.key.equals(it, ignoreCase = true) || Payment.BANK_TRANSFER.key.equals(it, ignoreCase = true)
                    }
                } else {
                    calviTixMethodsResponse.paymentMethods
                }
                val supportedServerPayments = ArrayList(loadedPayments)
                // Stored on every response, even when no methods survive the filtering.
                viewModel.complianceMessage = calviTixMethodsResponse.creditCardMsg

                // Keep supported payments the server offers, matched by key ignoring case
                Payment.values()
                    .filter { candidate ->
                        candidate.isSupported && supportedServerPayments.any { candidate.key.equals(it, ignoreCase = true) }
                    }
                    .sortedWith(PaymentSortComparator(getPaymentName, 0))
                    .map { viewModel.createPaymentMethod(it, emptyList(), null) }
                    .run {
                        // Only when no payment was given: the first method after sorting is marked
                        // selected and posted as the selected method.
                        if (payment == null && isNotEmpty()) {
                            first().isSelected = true
                            viewModel.mutableSelectedMethod.postValue(first())
                        }
                        // Handle empty state
                        viewModel.mutablePaymentMethods.value = this
                        // For example, a response naming only unsupported keys yields an empty
                        // list and the state EMPTY.
                        viewModel.mutableState.value = if (isEmpty()) {
                            Constants.LoadingState.EMPTY
                        } else {
                            Constants.LoadingState.SUCCESS
                        }
                    }
            }
    }
}
