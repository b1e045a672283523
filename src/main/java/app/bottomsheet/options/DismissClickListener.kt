/*
 * Click listener for ConfirmDialogFragment, which passes position 0 for its cross icon and 1 for
 * its secondary button.
 */
package app.bottomsheet.options

import android.view.View

// Every click source dismisses the dialog.
class DismissClickListener(
    private val dialog: ConfirmDialogFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (position) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
