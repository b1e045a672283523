/*
 * Reacts to values from the order tracking screen, with type choosing how each value is read: 0
 * takes one-shot navigation events, 1 takes a loader flag, and any other type takes an id string.
 * Each value is cast to the kind its type expects, so an instance must only observe data of that
 * kind.
 */
package app.orders.tracking

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.dispatch.OrderDetailsFragment
import app.viewmodel2.SingleEvent
import com.app.dravano.v2.ui.order.OrderTrackingActivity
import com.app.dravano.R
import app.dravano.extensions.popAndReplaceFragment as popAndReplaceFragmentWithDefaults

class OrderTrackingEventObserver(val activity: OrderTrackingActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val singleEvent: SingleEvent<String> = t as SingleEvent<String>
                // Events other than the two below, including null, are ignored.
                val event: String? = singleEvent.getContentIfNotHandled()
                when (event) {
                    "ORDER_RECEIPT" -> {
                        activity.popAndReplaceFragmentWithDefaults(
                            OrderDetailsFragment(), id = R.id.content,
                                OrderDetailsFragment::class.java.simpleName,
                                false)
                    }
                    "NAVIGATE_TO_ACTIVE_CART" -> {
                        // Returning RESULT_OK with an empty Intent hands control back to the
                        // calling screen as the activity closes.
                        activity.setResult(Activity.RESULT_OK, Intent())
                        activity.finish()
                    }
                }
            }
            1 -> {
                val showLoader: Boolean = t as Boolean
                // The shimmer and the fragment container are set opposite to each other, so
                // exactly one of them is visible.
                activity.binding.shimmer.visibility = if (showLoader) View.VISIBLE
                else View.GONE
                activity.binding.fragmentContainer.visibility = if (!showLoader)
                    View.VISIBLE else View.GONE
            }
            else -> {
                val id: String? = t as String?
                when (id) {
                    "10" -> {
                        activity.viewModel.apply {
                            // For id "10", a still-active tracking job is cancelled before
                            // refreshTracking is called. Any other id is ignored.
                            if (orderTrackingJob?.isActive == true) {
                                orderTrackingJob?.cancel(null)
                            }
                            refreshTracking()
                        }
                    }
                }
            }
        }
    }
}
