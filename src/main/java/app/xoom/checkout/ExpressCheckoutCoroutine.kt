/*
 * Runs the express checkout request with the given parameters and folds the result into a
 * NetworkResponseState: transport success, body status (false when the body is missing), the body
 * message or a parsed error message, and the body data.
 */
package app.xoom.checkout

import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.models.ExpressCheckout
import app.dravano.extensions.ResponseErrorMessages

class ExpressCheckoutCoroutine(
    private val viewModel: XoomPlansViewModel,
    private val requestParams: HashMap<String, Any?>
) {
    suspend operator fun invoke(): NetworkResponseState<List<ExpressCheckout>> {
        val result = viewModel.networkManager.execute(viewModel.networkManager.performExpressCheckout(@Suppress("UNCHECKED_CAST") (requestParams as HashMap<String, Any>)))
        val body = result.body()
        return NetworkResponseState(
            result.isSuccessful,
            body?.status ?: false,
            body?.message ?: ResponseErrorMessages.getErrorMessage(result),
            body?.data
        )
    }
}
