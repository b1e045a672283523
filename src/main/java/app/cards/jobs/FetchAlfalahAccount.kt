/*
 * Sends the given parameters through initializeBAF and packs the reply into a
 * NetworkResponseState.
 */
package app.cards.jobs

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.models.alfalah.AlfalahAccount
import app.dravano.extensions.ResponseErrorMessages

class FetchAlfalahAccount(private val viewModel: CardsViewModel, private val params: HashMap<String, Any>) {

    suspend fun run(): NetworkResponseState<AlfalahAccount> {
        val response = viewModel.networkManager.execute(viewModel.networkManager.initializeBAF(params))
        val result = response.body()
        return NetworkResponseState(
            isSuccessful = response.isSuccessful,
            status = result?.status ?: false,
            message = result?.message ?: ResponseErrorMessages.getErrorMessage(response),
            data = result?.data
        )
    }
}
