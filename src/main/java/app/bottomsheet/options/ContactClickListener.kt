/*
 * Handles the contact rows of ChatDialogFragment. Action 0 dismisses the sheet and dials the
 * number from DefaultTextProvider through a shared AppNavigator. Every other action dismisses the
 * sheet and opens a chooser for a plain-text mail to a fixed recipient. The navigator is kept in
 * AppNavigator.instance, so the first tap creates it and later taps reuse it.
 */
package app.bottomsheet.options

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.binding.view.AppNavigator
import app.binding.view.DefaultTextProvider

class ContactClickListener(
    private val dialog: ChatDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
                // Create the shared navigator on first use
                var navigator = AppNavigator.instance
                if (navigator == null) {
                    navigator = AppNavigator()
                    AppNavigator.instance = navigator
                }
                navigator.dialPhone(dialog.requireContext(), DefaultTextProvider.getPhoneNumber())
            }
            else -> {
                dialog.dismiss()

                val recipient = "info@shop.example"

                val intent = Intent(Intent.ACTION_SEND)
                intent.data = Uri.parse("mailto:")
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))

                // If no activity can handle the chooser, a short toast is shown instead of letting
                // the exception escape the click.
                try {
                    dialog.startActivity(Intent.createChooser(intent, "Send mail using"))
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        dialog.context,
                        "There is no email client installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
