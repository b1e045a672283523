/*
 * Observer shared by two fragment LiveData streams, with type choosing the role. Type 0 takes
 * Order updates: it asks the view model to start tracking and shows or hides the invoice section.
 * Any other type takes the loading flag and shows or dismisses an indefinite snackbar with a retry
 * action. The snackbar state lives in the fragment and is also changed by snackbarCallback and
 * TrackingClickListener.
 */
package app.dispatch

import androidx.lifecycle.Observer
import app.dravano.extensions.setPriceWithCurrency
import com.app.dravano.R
import com.app.dravano.data.bo.Order
import com.app.dravano.data.enums.OrderState
import com.google.android.material.snackbar.Snackbar
import android.view.View

class TrackingObserver(
    val fragment: OrderTrackingFragment<*>,
    val type: Int
): Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                // A null order is ignored; any non-Order value makes the cast throw.
                val data = it as Order? ?: return
                // Tracking goes on while the order needs it, as the tracking screen does for store orders.
                fragment.viewModel.startTrackingIfNeeded()
                // handle PRA info update
                if (data.orderState == OrderState.DELIVERED && data.order.praInvoice != null) {
                    fragment.orderTrackingBinding.deliveryNoteView.visibility = View.VISIBLE
                    fragment.orderTrackingBinding.praLayout.root.visibility = View.VISIBLE
                    val praInvoice = data.order.praInvoice
                    fragment.bindingLazy.value.apply {
                        labelTwo.text = praInvoice.praNumber
                        labelThree.text = praInvoice.invoiceType
                        labelFive.text = praInvoice.posNumber
                        labelSeven.text = praInvoice.refNumber
                        // A missing amount leaves that field's earlier text unchanged.
                        praInvoice.saleValue?.let { tvDeliveryFee.setPriceWithCurrency(it.toFloat()) }
                        praInvoice.tax?.let { tvTaxCharged.setPriceWithCurrency(it.toFloat()) }
                        praInvoice.billAmount?.let { tvOrignalDeliveryFee.setPriceWithCurrency(it.toFloat()) }
                    }
                } else {
                    fragment.orderTrackingBinding.deliveryNoteView.visibility = View.GONE
                    fragment.orderTrackingBinding.praLayout.root.visibility = View.GONE
                }
            }
            else -> {
                // Null and true both count as busy and dismiss the bar; only false shows it.
                val isBusy = it as Boolean?
                synchronized(fragment.viewModel.isLoading) {
                    if (isBusy != false) {
                        fragment.snackbar?.dismiss()
                    } else if (fragment.snackbar == null) {
                        fragment.snackbar = Snackbar.make(
                            fragment.orderTrackingBinding.content,
                            fragment.getString(R.string.tracking_busy),
                            Snackbar.LENGTH_INDEFINITE
                        ).setAction(
                            R.string.retry
                        ) { v ->
                            TrackingClickListener(fragment, 1).onClick(v)
                            // Retry clears the current snackbar reference before restarting
                            // tracking, so the next false value can show a fresh bar.
                            fragment.viewModel.startTrackingIfNeeded()
                        }.addCallback(fragment.snackbarCallback)
                        fragment.snackbar?.show()
                    }
                }
            }
        }
    }
}
