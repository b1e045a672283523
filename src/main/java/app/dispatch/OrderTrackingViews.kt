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
class OrderTrackingViews(private val binding: BindingBase): ConfirmSubscriptionRoutine{
    override fun getOrderNumberView(): TextView {
        return if (binding is OrderTrackingBinding2) binding.tvOrderNumber else  (binding as OrderTrackingBinding4).tvOrderNumber
    }

    override fun getDeliveryNoteView(): TextView {
        return if (binding is OrderTrackingBinding2) binding.tvDeliveryNote else   (binding as OrderTrackingBinding4).tvDeliveryNote
    }

    override fun getContactRiderButton(): ImageButton {
        return if (binding is OrderTrackingBinding2) binding.contactRiderButton else  (binding as OrderTrackingBinding4).contactRiderButton
    }

    override fun getPraLayout(): TextGridBinding {
        return if (binding is OrderTrackingBinding2) binding.praLayout else  (binding as OrderTrackingBinding4).praLayout
    }

    override fun getOrderStateSummaryView(): TextView {
        return if (binding is OrderTrackingBinding2) binding.orderStateSummaryView else  (binding as OrderTrackingBinding4).orderStateSummaryView
    }

    override fun getOrderStatusSeparator(): View {
        return if (binding is OrderTrackingBinding2) binding.orderStatusSeparator else  (binding as OrderTrackingBinding4).orderStatusSeparator
    }

    override fun getPartnerPhoneView(): TextView {
        return if (binding is OrderTrackingBinding2) binding.partnerPhoneView else  (binding as OrderTrackingBinding4).partnerPhoneView
    }

    override fun getContainer(): LinearLayout {
        return if (binding is OrderTrackingBinding2) binding.container else  (binding as OrderTrackingBinding4).container
    }

    override fun getContent(): CoordinatorLayout {
        return if (binding is OrderTrackingBinding2) binding.content else  (binding as OrderTrackingBinding4).content
    }
}
