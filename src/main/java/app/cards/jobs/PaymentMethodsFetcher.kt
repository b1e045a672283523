/*
 * Fetches payment methods for a partner through the view model's network manager and turns the
 * HTTP response into a NetworkResponse that carries the body on success and the response message
 * otherwise.
 */
package app.cards.jobs

import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.PaymentMethodListData

class PaymentMethodsFetcher(
    private val viewModel: PaymentViewModel,
    private val partnerId: Int,
    private val lastId: Long
) {
    suspend fun fetch(): NetworkResponse<PaymentMethodListData> {
        // A lastId of zero or below is sent as null rather than as an id; for example, 42 is sent
        // as "42".
        val safeResponse = viewModel.networkManager.execute(
            viewModel.networkManager.getPaymentMethods(
                partnerId,
                if (lastId > 0) lastId.toString() else null
            )
        )
        val data = safeResponse.body()
        // A successful status with a null body still counts as a failure.
        return if (safeResponse.isSuccessful && data != null) {
            NetworkResponse(success = true, data = data)
        } else {
            NetworkResponse(success = false, message = safeResponse.message())
        }
    }
}
