package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Opened from the order feedback screen's footer: explains the order's feedback lines in one text.
 */
class KnowMoreBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * inflater.context.resources.displayMetrics.density).toInt()
        return TextView(inflater.context).apply {
            setPadding(padding, padding, padding, padding)
            setText(R.string.know_more_order_feedback)
        }
    }
}
