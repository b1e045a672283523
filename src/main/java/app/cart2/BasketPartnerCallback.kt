/*
 * Maps the basket partner alert's buttons to fragment actions: continue resubmits the selection
 * with true, dismiss only hides the progress bar, and any other status or the result array is
 * ignored.
 */
package app.cart2

import android.content.DialogInterface
import android.view.View
import app.dialog2.ResultCallback

/**
 * Handles the button pressed in the basket partner dialog.
 */
internal class BasketPartnerCallback(val fragment: TiffinFragment) : ResultCallback {
    override fun onResult(status: Int, result: Array<Any?>) {
        when (status) {
            DialogInterface.BUTTON_POSITIVE -> {
                fragment.viewModel.submitSelection(true)
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                fragment.binding.progressBar.visibility = View.GONE
            }
        }
    }
}
