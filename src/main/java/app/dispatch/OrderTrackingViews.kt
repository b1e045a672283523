/*
 * Gives one set of named views over either of two order-tracking layout bindings, so callers use
 * the same properties whichever layout was inflated. Each getter returns the matching view if the
 * binding is OrderTrackingBinding2. Otherwise it casts to OrderTrackingBinding4, so any other
 * binding type throws ClassCastException on first read. Nothing is cached: every read repeats the
 * type check and the field lookup.
 */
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

class OrderTrackingViews(private val binding: BindingBase) {
    val orderNumberView: TextView get() {
        return if (binding is OrderTrackingBinding2) binding.txtDate else  (binding as OrderTrackingBinding4).callText
    }

    val deliveryNoteView: TextView get() {
        return if (binding is OrderTrackingBinding2) binding.titleText else   (binding as OrderTrackingBinding4).cancelText
    }

    val contactRiderButton: ImageButton get() {
        // Both branches name a field backButton, but the check is still needed because each field
        // belongs to a different generated binding class.
        return if (binding is OrderTrackingBinding2) binding.backButton else  (binding as OrderTrackingBinding4).backButton
    }

    /** The rider's info group; layout 2 has none, so its contact-rider button stands for it. */
    val riderInfoView: View get() {
        return if (binding is OrderTrackingBinding2) binding.backButton else  (binding as OrderTrackingBinding4).riderInfoLayout.root
    }

    /**
     * This returns a nested binding rather than a View, so callers reach its own child views
     * through it.
     */
    val praLayout: TextGridBinding get() {
        return if (binding is OrderTrackingBinding2) binding.statusHeader else  (binding as OrderTrackingBinding4).secondMarker
    }

    val orderStateSummaryView: TextView get() {
        return if (binding is OrderTrackingBinding2) binding.orderNumberText else  (binding as OrderTrackingBinding4).etaText
    }

    val orderStatusSeparator: View get() {
        return if (binding is OrderTrackingBinding2) binding.statusLine else  (binding as OrderTrackingBinding4).divider
    }

    val partnerPhoneView: TextView get() {
        return if (binding is OrderTrackingBinding2) binding.statusDescText else  (binding as OrderTrackingBinding4).priceText
    }

    val container: LinearLayout get() {
        return if (binding is OrderTrackingBinding2) binding.contentLayout else  (binding as OrderTrackingBinding4).toolbarContent
    }

    val content: CoordinatorLayout get() {
        return if (binding is OrderTrackingBinding2) binding.coordinatorLayout else  (binding as OrderTrackingBinding4).coordinatorLayout
    }
}
