/*
 * Shows one dairy subscription's invoice and hands the updated payment state back to the caller.
 * onCreate builds the view model's input model from the "subscriptionKey" extra, picks the screen
 * type, wires the observers and loads the invoice. startCustomerInfo opens the payment screen, and
 * a RESULT_OK from that screen reloads the invoice. finish copies the view model's payment status
 * and due flag onto lastSubscription and returns it. The view model holds the state that all three
 * steps share.
 */
package com.app.dravano.milkVertical.ui.invoice.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.loyalty.rewards.ClickDispatcher
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyLastSubscription
import com.app.dravano.milkVertical.ui.invoice.models.InvoiceScreenInputModel
import com.app.dravano.v2.ui.customer.ActivityCustomerInfo
import app.databinding.AppBarScreenBinding
import app.cart.EventUtils
import invoice.InvoiceViewModel
import ui.dairy.invoice.DairyInvoiceObserver
import referral.ObserverDispatcher
import app.dispatch2.ActionDispatcher
import app.ui.BaseActivity
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory

class DairyInvoiceActivity : BaseActivity() {

    lateinit var binding: AppBarScreenBinding

    val viewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this,
            InvoiceViewModel::class.java
        )
    }

    val invoiceResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActionDispatcher(this)
    )

    /**
     * This launcher must be registered as a field, before the activity is created, which is why it
     * is not set up inside startCustomerInfo.
     */
    private val paymentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // A completed payment reloads the invoice.
        if (result.resultCode == RESULT_OK) {
            viewModel.fetchInvoice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AppBarScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar2(binding.content)

        binding.item = viewModel

        // The extra is cast with as, so a value of any other type throws ClassCastException. A
        // missing extra skips lastSubscription and the input model entirely.
        intent.extras?.get("subscriptionKey")
            ?.let { it as DairyLastSubscription }
            ?.let {
                viewModel.lastSubscription = it
                viewModel.setInvoiceScreenInputModel(InvoiceScreenInputModel(
                    paymentType = it.paymentType,
                    paymentStatus = it.paymentInfo?.paymentStatus,
                    paymentId = it.paymentInfo?.paymentId,
                    planKey = it.planKey,
                    isPaymentDue = it.isPaymentDue
                ))
            }

        // A missing argScreenType falls back to the invoice screen. A value matching neither
        // branch only sets screenType.
        intent.extras?.let { bundle ->
            bundle.getString("argScreenType", "SCREEN_TYPE_INVOICE")?.let { screenType ->
                viewModel.screenType = screenType
                when (screenType) {
                    "SCREEN_TYPE_PAYMENT_HISTORY" -> {
                        // The payment history screen is reached by posting a navigation event
                        // through navigationEvent.
                        EventUtils.postEvent(
                            "navigate_to_payment_history",
                            null,
                            viewModel.navigationEvent
                        )
                    }
                    "SCREEN_TYPE_INVOICE" -> {
                        viewModel.fetchInvoice()
                    }
                }
            }
        }

        binding.screenInfo.bind(
            this,
            viewModel.loadState,
            ClickDispatcher(this)
        )

        viewModel.navigationEvent.observe(
            this,
            DairyInvoiceObserver(this, 0)
        )

        viewModel.cardDetail.observe(
            this,
            DairyInvoiceObserver(this, 1)
        )

        viewModel.errorEvent.observe(
            this,
            ObserverDispatcher(this)
        )

        viewModel.fetchInvoice()
    }

    /**
     * Sends the selected method id under TOTAL_PRICE and the method type under
     * INTENT_SUBSCRIPTION_KEY, along with the view model's invoiceId and paymentId. A null
     * paymentId in the input model is sent as 0.
     */
    fun startCustomerInfo(selectedMethodType: String, selectedMethodId: Int) {
        val intent = Intent(baseContext, ActivityCustomerInfo::class.java)
        intent.putExtra("CUSTOMER_INFO_ADDRESS_SCREEN_MODE", 3)
        intent.putExtra("CARD_ID", viewModel.invoiceId)
        intent.putExtra("CARD_CVV_CODE", viewModel.paymentId)
        intent.putExtra("TOTAL_PRICE", selectedMethodId)
        intent.putExtra("INTENT_SUBSCRIPTION_KEY", selectedMethodType)
        intent.putExtra(
            "INTENT_DAIRY_INVOICE_PAYMENT_ID",
            viewModel.getInvoiceScreenInputModel().paymentId ?: 0
        )
        intent.putExtra("INTENT_DAIRY_IS_PARTIAL_PAYMENT", viewModel.partialPayment)
        paymentResultLauncher.launch(intent, null)
    }

    /**
     * Only when the payment is neither pending nor failed does this set RESULT_OK with the updated
     * subscription; otherwise the activity closes without setting a result here. A null status or
     * due flag in the input model leaves the subscription's own value unchanged.
     */
    override fun finish() {
        if(!viewModel.isPaymentPendingOrFailed()) {
            viewModel
                .getInvoiceScreenInputModel().paymentStatus?.also { paymentStatus ->
                    viewModel
                        .lastSubscription
                        ?.paymentInfo
                        ?.paymentStatus = paymentStatus
                }

            viewModel
                .getInvoiceScreenInputModel().isPaymentDue?.also { isPaymentDue ->
                    viewModel
                        .lastSubscription
                        ?.isPaymentDue = isPaymentDue
                }

            // If lastSubscription is null, the extra is still added, holding null.
            val data = Intent().apply {
                putExtra("INTENT_LAST_SUBSCRIPTION", viewModel.lastSubscription)
            }

            setResult(RESULT_OK, data)
        }
        super.finish()
    }

    companion object
}
