/*
 * Reacts to one of two view-model streams on the toggle screen, chosen by kind. With kind 0 the
 * value is a payment status that shows or hides the shipping, summary, action, note, discount and
 * price views. Any other kind takes a selected payment mode, relabels the pay button and refreshes
 * the payment views.
 */
package app.dairy.invoice

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.milkVertical.enums.SubscriptionPaymentStatus
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.enums.Payment

class PaymentStatusObserver(
    val owner: ToggleFragment,
    val kind: Int
) : Observer<Any?> {

    /**
     * Values are cast without a check, so a value of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                when (val status = value as Int?) {
                    null -> Unit
                    // A null or pending status leaves every view as it was.
                    SubscriptionPaymentStatus.PENDING.value -> Unit
                    else -> {
                        owner.binding.shippingView.root.visibility =
                            if (owner.viewModel.isPaymentPendingOrFailed()) View.VISIBLE else View.GONE
                        owner.binding.summaryView.root.visibility =
                            if (owner.viewModel.isPaymentPendingOrFailed() && owner.viewModel.partialPayment) View.VISIBLE else View.GONE
                        owner.binding.actionButton.visibility =
                            if (owner.viewModel.isPaymentPendingOrFailed()) View.VISIBLE else View.GONE
                        DataBindingUtils.setCalviTixStatus(owner.binding.noteText, status)
                        owner.binding.discountText.visibility =
                            if (owner.viewModel.isPaymentPendingOrFailed()) View.VISIBLE else View.GONE
                        // For example, a status forwarded to capture shows the price view whatever
                        // payment is chosen, while a captured status always hides it.
                        owner.binding.priceView.root.visibility =
                            if (status != SubscriptionPaymentStatus.CAPTURED.value && (owner.viewModel.selectedPayment.value == Payment.CASH_ON_DELIVERY || status == SubscriptionPaymentStatus.FORWARDED_TO_CAPTURE.value)) View.VISIBLE else View.GONE
                    }
                }
            }
            else -> {
                val paymentMode = value as Payment?

                if (paymentMode != null) {
                    val selectedPayment: Payment? = owner.viewModel.selectedPayment.value

                    if (selectedPayment != null) {
                        val partialWallet = owner.viewModel.invoiceLiveData.value?.partialWallet
                        owner.binding.actionButton.text = owner.getPayButtonText(selectedPayment, partialWallet)
                    }

                    owner.updatePaymentViews()
                }
            }
        }
    }
}
