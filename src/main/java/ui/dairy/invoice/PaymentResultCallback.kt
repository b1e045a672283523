/*
 * Runs when the card options sheet returns a result. On RESULT_OK it stores the confirmed card and
 * payment id on the shared view model and continues to startCustomerInfo. Any other result code
 * does nothing.
 */
package ui.dairy.invoice

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.milkVertical.ui.invoice.view.activity.DairyInvoiceActivity

class PaymentResultCallback(
    private val activity: DairyInvoiceActivity,
    private val cardDetail: CardDetail,
    private val paymentReference: String,
    private val amount: Int
) :
    ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any>) {
        if (resultCode == Activity.RESULT_OK) {
            // Setting invoiceId to this card id means a later emission for the same card does not
            // clear the payment id.
            activity.viewModel.invoiceId = cardDetail.id
            // If the result is empty or its first element is not a String, paymentId becomes null,
            // and the next transaction request shows the card sheet again.
            activity.viewModel.paymentId = result.firstOrNull() as? String
            activity.startCustomerInfo(paymentReference, amount)
        }
    }
}
