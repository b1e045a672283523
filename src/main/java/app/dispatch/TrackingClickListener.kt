/*
 * Click listener whose action depends on mode. Mode 0 copies the order number text to the
 * clipboard and shows a toast. Any other mode detaches the fragment's snackbar callback and clears
 * its snackbar field without dismissing the bar.
 */
package app.dispatch

import android.view.View
import android.widget.Toast
import app.util.copyToClipboard
import com.app.dravano.R

class TrackingClickListener(
    val fragment: OrderTrackingFragment<*>,
    val mode: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val orderId = fragment.orderTrackingBinding.orderNumberView.text.toString()
                if (orderId.isNotEmpty()) {
                    copyToClipboard(fragment.requireContext(), "Order ID", orderId)
                }
                // The toast appears even when the text is empty and nothing was copied.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.copied_to_clipboard),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                // With the callback removed first, a later dismissal of this bar leaves the field
                // alone.
                fragment.snackbar?.removeCallback(fragment.snackbarCallback)
                fragment.snackbar = null
            }
        }
    }
}
