package app.dispatch

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding.TextGridBinding

/** The views of the order tracking layouts that the tracking screens fill, whichever layout holds them. */
interface OrderTrackingViews {
    val orderNumberView: TextView
    val deliveryNoteView: TextView
    val contactRiderButton: ImageButton
    val praLayout: TextGridBinding
    val orderStateSummaryView: TextView
    val orderStatusSeparator: View
    val partnerPhoneView: TextView
    val container: LinearLayout
    val content: CoordinatorLayout
}
