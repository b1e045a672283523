/*
 * Calls the delete-card endpoint and turns its body into a NetworkResponse. Success comes from the
 * body's status and is false when the body is null. The message falls back to one derived from the
 * raw response.
 */
package app.cards.jobs

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.NetworkResponse

class DeleteCardRequest(private val viewModel: CardsViewModel, private val cardId: String) {

    suspend fun run(): NetworkResponse<Any> {
        val response = viewModel.networkManager.execute(viewModel.networkManager.deleteCustomerCard(cardId))
        val result = response.body()
        return NetworkResponse(
            success = result?.status ?: false,
            message = result?.message ?: ResponseErrorMessages.getErrorMessage(response)
        )
    }
}
