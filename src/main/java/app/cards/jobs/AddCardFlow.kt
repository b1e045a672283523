/*
 * Adds a card through the repository's flow and reports the outcome to the view model. Loading
 * state is raised before the flow starts and cleared when it ends. Errors and successes each
 * become a one-shot response event. When a payment id is pending, an analytics event is also sent.
 */
package app.cards.jobs

import app.observers.BundleFactory
import app.ui.mapErrors as onError
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AddCardFlow(private val viewModel: CardsViewModel, private val token: String) {

    suspend fun run() {
        viewModel.cardsRepository
            .addCard(token)
            .onStart {
                // This runs before the add-card request starts, so the UI shows loading for the
                // whole call.
                viewModel.loadingState.setValue(Constants.LoadState.LOADING)
            }
            .onCompletion {
                // This runs whether the flow ends normally or with an error, so loading never
                // stays stuck on.
                viewModel.loadingState.setValue(Constants.LoadState.NONE)
            }
            .onError { data: NetworkErrorResponse?, throwable: Throwable ->
                viewModel.tokenizationFailed = false
                // The server's error message is preferred; the throwable's message is used only
                // when there is no error body or it has no message.
                viewModel.responseEvent.setValue(SingleEvent(APIResponse(false, message=data?.message ?: throwable.message), null))
                viewModel.pendingPaymentId?.let {
                    viewModel.analytics.trackNewCardFailure(it, "CardRegister", data?.message ?: throwable.message)
                }
            }
            .collect {
                // If the response has no msg, the localized success string is shown instead.
                viewModel.responseEvent.setValue(SingleEvent(APIResponse(true, it?.msg ?: viewModel.resources.getString(R.string.card_added_successfully)), null))
                viewModel.pendingPaymentId?.let {
                    // The pending payment id is logged as the value of the Card_Type key.
                    viewModel.analytics.logEvent("Add_New_Card_Success", BundleFactory.create("Card_Type", it))
                }
            }
    }
}
