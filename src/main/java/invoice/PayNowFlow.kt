package invoice

import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.milkVertical.data.model.remote.invoice.request.InvoicePayNowRequest
import com.app.dravano.v2.enums.Payment
import app.ui.mapErrors as onError
import kotlinx.coroutines.flow.onStart

/**
 * Pays the open invoice with the selected method (a partial payment takes the rest from the
 * wallet). The returned status and cash-on-delivery message go to the view model, and the invoice
 * is then loaded again.
 */
class PayNowFlow(private val viewModel: InvoiceViewModel) {

    suspend operator fun invoke() {
        val payment = viewModel.selectedPayment.value ?: return
        val request = InvoicePayNowRequest(
            paymentMethod = payment.key,
            paymentId = viewModel.paymentId?.toIntOrNull(),
            cardId = if (payment == Payment.CARD) viewModel.cardDetail.value?.id else null,
            isPartialPayment = viewModel.partialPayment
        )
        viewModel.dairyRepository.payNow(viewModel.getInvoiceScreenInputModel().planKey, request)
            .onStart {
                viewModel.loadState.value = LoadingState.LOADING
            }.onError { error, _ ->
                // An error with a message shows it and sets EMPTY. With no error object the state
                // is FAILURE.
                if (error != null) {
                    viewModel.loadState.value = LoadingState.EMPTY
                    viewModel.errorEvent.value = SingleEvent(NetworkErrorResponse(error.message), null)
                } else {
                    viewModel.loadState.value = LoadingState.FAILURE
                }
            }.collect {
                viewModel.loadState.value = LoadingState.SUCCESS
                it.paymentStatus?.let { status -> viewModel.paymentStatus.value = status }
                it.codMsg?.let { message -> viewModel.codMessage.value = message }
                viewModel.fetchInvoice(viewModel.invoiceId)
            }
    }
}
