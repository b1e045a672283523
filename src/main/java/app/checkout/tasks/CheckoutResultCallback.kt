/*
 * Turns a dialog result into order placement. On an OK result it calls placeOrder with the stored
 * payment, category and params, and passes the first result element as the partial response.
 */
package app.checkout.tasks

import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.enums.Payment
import app.dialog2.ResultCallback

class CheckoutResultCallback(
    val viewModel: CheckoutViewModel,
    val payment: Payment,
    val category: PartnerCategory,
    val params: Map<String, Any?>
) : ResultCallback {
    override fun onResult(
        resultType: Int,
        result: Array<out Any?>,
    ) {
        // -1 is the OK result
        if (resultType == -1) {
            val partialResponse = result.firstOrNull()
            // The first element is passed only when it is a String, so an empty array or any other
            // type gives null.
            if (partialResponse is String) viewModel.placeOrder(
                payment,
                category,
                params,
                partialResponse
            )
            else viewModel.placeOrder(payment, category, params, null)
        }
    }
}
