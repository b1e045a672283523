package invoice

import com.app.dravano.application.Constants.LoadingState
import app.ui.mapErrors as onError
import app.viewmodel2.SingleEvent
import app.payment.history.PaymentHistoryWrapper
import kotlinx.coroutines.flow.onStart

class PaymentHistoryFetcher(private val viewModel: InvoiceViewModel) {

    suspend fun fetch() {

        viewModel.dairyRepository.fetchPaymentHistory()
            .onStart {
                // Loading and success are posted, while the error branch sets values directly and
                // so must run on the main thread.
                viewModel.loadState.postValue(LoadingState.LOADING)
            }.onError { error, _ ->
                if (error != null) {
                    // An error object sets EMPTY and forwards it. A null error sets FAILURE.
                    viewModel.loadState.value = LoadingState.EMPTY
                    viewModel.errorEvent.value = SingleEvent(error, null)
                } else viewModel.loadState.value = LoadingState.FAILURE
            }.collect {
                viewModel.loadState.postValue(LoadingState.SUCCESS)
                val list = ArrayList<PaymentHistoryWrapper>()
                // No entries are built from the response; every emission ends here with a NullPointerException.
                throw NullPointerException()
            }
    }
}
