package app.dispatch

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding as BindingBase
import app.databinding.OrderTrackingBinding2
import app.databinding.OrderTrackingBinding4
import app.databinding.TextGridBinding

/**
 * This wraps two layouts behind one interface. Any binding that is not OrderTrackingBinding2 is
 * cast to OrderTrackingBinding4. Another binding type therefore passes construction and throws
 * ClassCastException on the first getter call. Both layouts must declare every view these getters
 * return.
 */
class OrderTrackingViews(private val binding: BindingBase) {
    val orderNumberView: TextView get() {
        return if (binding is OrderTrackingBinding2) binding.tvOrderNumber else  (binding as OrderTrackingBinding4).tvOrderNumber
    }

    val deliveryNoteView: TextView get() {
        return if (binding is OrderTrackingBinding2) binding.tvDeliveryNote else   (binding as OrderTrackingBinding4).tvDeliveryNote
    }

    val contactRiderButton: ImageButton get() {
        return if (binding is OrderTrackingBinding2) binding.contactRiderButton else  (binding as OrderTrackingBinding4).contactRiderButton
    }

    val praLayout: TextGridBinding get() {
        return if (binding is OrderTrackingBinding2) binding.praLayout else  (binding as OrderTrackingBinding4).praLayout
    }

    val orderStateSummaryView: TextView get() {
        return if (binding is OrderTrackingBinding2) binding.orderStateSummaryView else  (binding as OrderTrackingBinding4).orderStateSummaryView
    }

    val orderStatusSeparator: View get() {
        return if (binding is OrderTrackingBinding2) binding.orderStatusSeparator else  (binding as OrderTrackingBinding4).orderStatusSeparator
    }

    val partnerPhoneView: TextView get() {
        return if (binding is OrderTrackingBinding2) binding.partnerPhoneView else  (binding as OrderTrackingBinding4).partnerPhoneView
    }

    val container: LinearLayout get() {
        return if (binding is OrderTrackingBinding2) binding.container else  (binding as OrderTrackingBinding4).container
    }

    val content: CoordinatorLayout get() {
        return if (binding is OrderTrackingBinding2) binding.content else  (binding as OrderTrackingBinding4).content
    }
}
