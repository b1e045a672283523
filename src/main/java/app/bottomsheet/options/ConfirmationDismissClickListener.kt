/*
 * Closes the confirmation sheet on click. The 0 branch and every other action value both call
 * dismiss, so the action number changes nothing.
 */
package app.bottomsheet.options

import android.view.View

class ConfirmationDismissClickListener(
    private val dialog: ConfirmationDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
