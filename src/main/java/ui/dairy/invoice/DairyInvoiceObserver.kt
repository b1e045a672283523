package ui.dairy.invoice

import android.content.Intent
import androidx.lifecycle.Observer
import app.bottomsheet.options.CardNumberDialogFragment as CardOptionsBottomSheet
import app.dravano.extensions.addFragmentToBackStack
import app.dravano.extensions.putPartnerCategory
import app.dairy.invoice.InvoiceScreenFragment as PaymentHistoryFragment
import app.dairy.invoice.ToggleFragment
import app.ui.SheetContract
import app.viewmodel2.SingleEvent
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.milkVertical.ui.invoice.view.activity.DairyInvoiceActivity
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import com.app.dravano.R

/**
 * eventType picks how data is read: 0 expects a SingleEvent holding a navigation key String; any
 * other value expects a CardDetail or null.
 */
class DairyInvoiceObserver(
    private val activity: DairyInvoiceActivity,
    private val eventType: Int
) : Observer<Any> {
    override fun onChanged(data: Any) {
        when (eventType) {
            // Navigation events
            0 -> {
                val event = data as SingleEvent<*>
                // Keys not listed here do nothing; content that is not a String throws
                // ClassCastException.
                when (event.content as String) {
                    "navigate_to_invoice" -> {
                        activity.binding.content.title =
                                activity.getString(2131953177)
                        activity.addFragmentToBackStack(
                                ToggleFragment(),
                                R.id.container
                        )
                    }
                    "navigate_to_payment_history" -> {
                        activity.binding.content.title =
                                activity.getString(2131951687)
                        activity.addFragmentToBackStack(PaymentHistoryFragment(), R.id.container)
                    }
                    "navigate_to_payment" -> {
                        val paymentType = activity.viewModel.getInvoiceScreenInputModel().paymentType
                        val intent = Intent(activity, ActivityCustomerInfo::class.java).apply {
                            putPartnerCategory(PartnerCategory.DAIRY)
                            putExtra(
                                    "CUSTOMER_INFO_ADDRESS_SCREEN_MODE",
                                    1
                            )
                            // The payment-type extra is added only when set, so the next screen
                            // sees it absent rather than a default.
                            paymentType?.let { putExtra("DAIRY_PAYMENT_TYPE", it.toInt()) }
                        }
                        activity.invoiceResultLauncher.launch(intent)
                    }
                    "navigate_to_payment_transaction" -> {
                        when {
                            // No payment id yet: let the user confirm the card first
                            activity.viewModel.paymentId.isNullOrEmpty() -> {
                                // Requires the card detail to be loaded already; the !! throws if
                                // it is null.
                                val cardDetail = activity.viewModel.cardDetail.value!!
                                val pay = activity.viewModel.getInvoiceScreenInputModel().planKey
                                // A missing invoice, info or price sends 0 as the amount.
                                val invoiceAmount =
                                        activity.viewModel.invoiceLiveData.value?.invoiceInfo?.totalPrice?.toInt()
                                                ?: 0
                                val cardOptionSheet =
                                        CardOptionsBottomSheet.newInstance(
                                                cardDetail.number,
                                                CardOptionsCallback()
                                        )
                                // The callback carries card, reference and amount so the flow can
                                // continue once the sheet reports a result.
                                SheetContract.show(
                                        cardOptionSheet,
                                        activity.supportFragmentManager,
                                        PaymentResultCallback(
                                                activity,
                                                cardDetail,
                                                pay,
                                                invoiceAmount
                                        )
                                )
                            }
                            else -> {
                                // A payment id is already present, so the card sheet is skipped
                                // and customer info opens directly.
                                val pay = activity.viewModel.getInvoiceScreenInputModel().planKey
                                val invoiceAmount =
                                        activity.viewModel.invoiceLiveData.value?.invoiceInfo?.totalPrice?.toInt()
                                                ?: 0
                                activity.startCustomerInfo(pay, invoiceAmount)
                            }
                        }
                    }
                }
            }
            // Selected card changed: the stored payment id is dropped when the card id differs
            else -> {
                // The card id below is read from the view model, not from the observed value.
                val cardDetail = data as CardDetail?
                val cardId = activity.viewModel.cardDetail.value?.id
                // Compare before overwriting: the stored id from the previous card decides whether
                // paymentId is cleared. Swapping these steps would never clear it.
                if (activity.viewModel.invoiceId != cardId) {
                    activity.viewModel.paymentId = null
                }
                activity.viewModel.invoiceId = cardId
            }
        }
    }
}
