/*
 * Fetches the user's payment cards and returns success only when the HTTP call succeeded and the
 * body carries data.
 */
package app.cards.jobs

import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.v2.models.payment.UserCardsResponse

class FetchPaymentCards(private val viewModel: CardsViewModel) {

    suspend fun run(): NetworkResponse<UserCardsResponse> {
        val response = viewModel.networkManager.execute(viewModel.networkManager.getPaymentCards())
        val data = response.body()?.data
        return if (response.isSuccessful && data != null) {
            NetworkResponse(success = true, data = data)
        } else {
            // A 2xx reply with null data also ends up here, carrying the HTTP status message.
            NetworkResponse(success = false, message = response.message())
        }
    }
}
