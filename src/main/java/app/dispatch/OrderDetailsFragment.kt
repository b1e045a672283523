/*
 * Renders the order receipt: the item list, order number, total, wallet and payment-method
 * amounts, cashback note, and a list of charge rows built from the order. It reads the current
 * value of orderLiveData from the activity-scoped view model once in onViewCreated and does not
 * observe it. If no order is loaded yet, the detail fields keep their inflated state.
 */
package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.picker.ClickHandler
import app.dravano.clickhandler.ChargeViewType
import app.dravano.extensions.setPriceWithCurrency
import app.checkout.state.ReceiptCharge
import app.order.OrderTrackingViewModel
import app.order.adapter.ChargesAdapter
import app.order.adapter.OrderLineListAdapter
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import app.databinding.DetailInfoBinding
import app.viewmodel.ViewModelProviderHelper

class OrderDetailsFragment : BaseFragment() {
    lateinit var binding: DetailInfoBinding
    private val viewModel: OrderTrackingViewModel by lazy {
        val owner = this.activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached");
        ViewModelProviderHelper.provide(ViewModelFactory.getInstance(), owner, OrderTrackingViewModel::class.java)
    }

    /**
     * This is built on first access, in onViewCreated. The store flag comes from whatever order is
     * loaded at that moment and is false when none is. It is not recomputed when the view is
     * recreated.
     */
    private val summaryAdapter by lazy {
        OrderLineListAdapter(
            requireContext(),
            viewModel.orderLiveData.value?.partnerCategory?.isStore ?: false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(binding.dataModel)

        binding.itemsList.adapter = summaryAdapter
        viewModel.orderLiveData.value?.let { order ->
            summaryAdapter.apply {
                // The adapter belongs to the fragment and outlives the view, so clearing it first
                // keeps the lines from doubling on view recreation.
                items.clear()
                addItems(order.orderLines ?: emptyList())
            }
            binding.priceText.text = getString(2131953294, order.orderLines?.size.toString())
            binding.subtitleText.text = order.order.orderNumber

            binding.totalText.setPriceWithCurrency(order.order.grandTotalInclusiveTax)

            // The wallet row shows only for a positive deduction, and a null amount counts as
            // zero.
            binding.walletLayout.visibility = if ((order.walletDeductionAmount ?: 0f) > 0f) View.VISIBLE else View.GONE

            binding.walletDeductionTv.setPriceWithCurrency(order.walletDeductionAmount ?: 0f)
            binding.paymentMethodLayout.visibility = if ((order.amountPaidViaPaymentMethod ?: 0f) > 0f) View.VISIBLE else View.GONE
            // The method name and amount are filled in only when the row is visible, which means a
            // paid amount above zero.
            if (binding.paymentMethodLayout.visibility == View.VISIBLE) {
                binding.statusText.text = order.paymentMethod
                binding.paymentMethodTv.setPriceWithCurrency(order.amountPaidViaPaymentMethod ?: 0f)
            }
            binding.cashback.text = if (order.order.cashbackMessage.isNullOrEmpty()) "" else order.order.cashbackMessage
            binding.cashback.visibility = if (order.order.cashbackMessage.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.extrasList.visibility = View.VISIBLE

            // The rows come out in a fixed order: subtotal, delivery, sales tax, each positive
            // surplus charge, tip, then discount. Subtotal and delivery are always present.
            val charges = ArrayList<ReceiptCharge>()
            charges.add(ReceiptCharge(getString(R.string.label_sub_total), order.order.subTotalExclusiveTax.toInt()))
            val chargeViewType = ChargeViewType.PRICE_ONLY.ordinal
            // This is the discount on delivery: the fee before discount minus the charged fee,
            // with null read as 0. For example, 150 before and 100 charged gives 50.
            val deliveryCharges = (order.order.deliveryChargesBeforeDiscount?.toInt()?:0) - (order.order.deliveryCharges?.toInt()?:0)
            // Both fees zero gives DISCOUNT_ONLY. A nonzero pre-discount fee with a positive
            // discount, such as 150/100, gives DISCOUNTED_PRICE. Anything else, such as 100/100,
            // stays PRICE_ONLY.
            val viewType = if (order.order.deliveryCharges?.toInt() == 0 && order.order.deliveryChargesBeforeDiscount?.toInt() == 0 ) ChargeViewType.DISCOUNT_ONLY.ordinal
            else if (order.order.deliveryChargesBeforeDiscount?.toInt() != 0 && deliveryCharges > 0) ChargeViewType.DISCOUNTED_PRICE.ordinal
                else chargeViewType
            // The third argument is the original price. It is 0 when that equals the charged fee,
            // and otherwise the pre-discount fee, or 0 if that is null.
            charges.add(ReceiptCharge(getString(R.string.delivery_fee),
                order.order.deliveryCharges?.toInt() ?: 0,
               if (order.order.deliveryChargesBeforeDiscount?.toInt() == order.order.deliveryCharges?.toInt()) 0 else order.order.deliveryChargesBeforeDiscount?.toInt() ?: 0,
               viewType))

            // toInt truncates amounts, so 12.9 becomes 12 both in this check and in the row.
            if (order.order.salesTax.toInt() > 0) {
                charges.add(ReceiptCharge(getString(R.string.sales_tax),order.order.salesTax.toInt()))
            }
            if (!order.order.surplusCharges.isNullOrEmpty()) {
                order.order.surplusCharges!!.forEach {
                    if (it.chargeAmount > 0f) {
                        charges.add(
                              ReceiptCharge( it.chargeName, it.chargeAmount.toInt(),
                                viewType = ChargeViewType.PRICE_ONLY.ordinal) )
                    }
                }
            }
            order.order.tip?.let {
                if (it > 0) charges.add(ReceiptCharge(getString(R.string.label_rider_tip),it.toInt(),))
            }
            order.order.totalDiscount?.let {
                // The amount goes into the discount slot rather than the price and is styled
                // DISCOUNT_ONLY.
                if (it.toInt() > 0) charges.add(ReceiptCharge(getString(R.string.discount), discount = it.toInt(),
                    viewType = ChargeViewType.DISCOUNT_ONLY.ordinal))
            }
            binding.extrasList.adapter = ChargesAdapter(charges)
        }
        binding.subtitleText.setOnClickListener(ClickHandler(this))
    }
}
