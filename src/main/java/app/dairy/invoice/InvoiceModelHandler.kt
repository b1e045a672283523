/*
 * Bridges a selected payment-history entry to the invoice screen: it copies the entry's type,
 * status, id and plan key into the fragment's view model, then triggers an invoice fetch.
 */
package app.dairy.invoice

import app.payment.history.PaymentHistoryModel
import com.app.dravano.milkVertical.ui.invoice.models.InvoiceScreenInputModel

class InvoiceModelHandler(val fragment: InvoiceScreenFragment) : (PaymentHistoryModel) -> Unit {

    override fun invoke(model: PaymentHistoryModel) {
        fragment.viewModel.setInvoiceScreenInputModel(InvoiceScreenInputModel(
            model.paymentType,
            model.paymentStatus,
            model.paymentId,
            model.planKey,
            null
        ))
        fragment.viewModel.fetchInvoice()
    }
}
