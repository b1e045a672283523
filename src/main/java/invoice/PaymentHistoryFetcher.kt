/*
 * Loads the payment history through the view model's repository and turns it into one flat list
 * for a sectioned display, published to the view model's items. Load state and errors are reported
 * through the view model's own LiveData.
 */
package invoice

import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import app.ui.mapErrors as onError
import app.viewmodel2.SingleEvent
import app.payment.history.PaymentHistoryWrapper
import kotlinx.coroutines.flow.onStart

class PaymentHistoryFetcher(private val viewModel: InvoiceViewModel) {

    suspend fun fetch() {

        viewModel.dairyRepository.fetchPaymentHistory()
            .onStart {
                viewModel.loadState.postValue(LoadingState.LOADING)
            }.onError { error, _ ->
                if (error != null) {
                    // A non-null error shows as EMPTY plus an error event; otherwise the state is
                    // FAILURE.
                    viewModel.loadState.value = LoadingState.EMPTY
                    viewModel.errorEvent.value = SingleEvent(error, null)
                } else viewModel.loadState.value = LoadingState.FAILURE
            }.collect {
                viewModel.loadState.postValue(LoadingState.SUCCESS)
                val list = ArrayList<PaymentHistoryWrapper>()
                // The active plans, then the paid ones, each group under its header (a wrapper with only a status).
                it.active?.takeIf { rows -> rows.isNotEmpty() }?.let { rows ->
                    list.add(PaymentHistoryWrapper(viewModel.resourcesRepository.getString(R.string.payment_history_active)))
                    // Each row is appended after its header, so the list keeps the
                    // active-then-paid order.
                    rows.mapTo(list) { row -> PaymentHistoryWrapper(paymentHistoryResponse = row) }
                }
                it.paid?.takeIf { rows -> rows.isNotEmpty() }?.let { rows ->
                    list.add(PaymentHistoryWrapper(viewModel.resourcesRepository.getString(R.string.paid)))
                    rows.mapTo(list) { row -> PaymentHistoryWrapper(paymentHistoryResponse = row) }
                }
                // If both groups are missing or empty, an empty list is still posted.
                viewModel._items.postValue(list)
            }
    }
}
