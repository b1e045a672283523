/*
 * Drives the invoice checkout screen from the activity-scoped invoice view model. After binding
 * the layout, it fills the order list from the invoice already loaded and sets the payment views
 * once. It then hands payment-mode, status and cash-on-delivery message changes to observers,
 * which call back into getPayButtonText and updatePaymentViews. Taps on the coupon view and the
 * wallet switch go to dispatcher and listener objects that receive this fragment.
 */
package app.dairy.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.DairyInvoiceAdapter
import app.cart.ui.CheckedChangeListener
import app.pelviren.tour.DispatchingObserver
import app.loyalty.rewards.ClickDispatcher
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.invoice.response.PartialWallet
import com.app.dravano.milkVertical.enums.SubscriptionPaymentStatus
import com.app.dravano.v2.enums.Payment
import invoice.InvoiceViewModel
import app.databinding.CheckoutSummaryBinding3
import app.viewmodel.ViewModelProviderHelper

class ToggleFragment : BaseFragment() {

    val viewModel: InvoiceViewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), hostActivity, InvoiceViewModel::class.java)
    }

    lateinit var binding: CheckoutSummaryBinding3


    /**
     * A partial payment whose wallet adjustment converts to 0 by toInt reads pay now. Otherwise
     * cash on delivery reads schedule payment and every other mode reads pay now.
     */
    fun getPayButtonText(
        paymentMode: Payment,
        partialWallet: PartialWallet?
    ) = if (partialWallet != null && viewModel.partialPayment && partialWallet.walletAdjustmentAmount.toInt() == 0) getString(R.string.ui_dairy_pay_now) else if (paymentMode.key == Payment.CASH_ON_DELIVERY.key) getString(R.string.ui_dairy_schedule_payment) else getString(R.string.ui_dairy_pay_now)


    fun updatePaymentViews() {
        // Does nothing while no payment is selected; inside apply, this is the selected Payment,
        // which is passed to the label text.
        viewModel.selectedPayment.value?.apply {
            binding.priceView.root.visibility =
                if (
                    viewModel.invoiceLiveData.value?.paymentStatus != SubscriptionPaymentStatus.CAPTURED.value && (viewModel.selectedPayment.value == Payment.CASH_ON_DELIVERY || viewModel.invoiceLiveData.value?.paymentStatus == SubscriptionPaymentStatus.FORWARDED_TO_CAPTURE.value)
                ) View.VISIBLE else View.GONE

            // The button stays disabled while the selection is UNKNOWN.
            binding.actionButton.isEnabled = viewModel.selectedPayment.value != Payment.UNKNOWN

            binding.shippingView.textView.text = getLabelText(
                binding.shippingView.textView.context,
                this,
                viewModel.cardDetail.value,
                true
            )

            binding.shippingView.textView.setCompoundDrawablesWithIntrinsicBounds(
                image, 0, 0, 0
            )

            // Unlike the status observer, this shows the discount text for any status other than
            // captured, including when no invoice is loaded.
            binding.discountText.visibility =
                if (viewModel.invoiceLiveData.value?.paymentStatus == SubscriptionPaymentStatus.CAPTURED.value) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_dairy_invoice,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewState(viewModel)
        // Applied at once so bound values are in place before the list and payment views are set.
        binding.executePendingBindings()

        binding.couponView.root.tag = 0
        binding.couponView.itemsList.adapter =
            DairyInvoiceAdapter(viewModel.invoiceLiveData.value?.invoiceInfo?.orders ?: listOf())
        binding.couponView.itemsList.setHasFixedSize(true)

        // Runs before the observers are attached, so the screen has a state even before any stream
        // emits.
        updatePaymentViews()

        viewModel.selectedPayment.observe(viewLifecycleOwner, PaymentStatusObserver(this, 1))
        viewModel.codMessage.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.paymentStatus.observe(viewLifecycleOwner, PaymentStatusObserver(this, 0))


        binding.couponView.root.setOnClickListener(ClickDispatcher(this))
        binding.summaryView.walletSwitch.setOnCheckedChangeListener(
            CheckedChangeListener(this)
        )
    }
}
