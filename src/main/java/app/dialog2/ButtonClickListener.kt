/*
 * Handles the two buttons of the CNIC dialog, choosing the action from the option given at
 * construction. Option 0 turns the read-only saved CNIC into an editable field. Any other value
 * submits the entered text to the parent and closes the dialog.
 */
package app.dialog2

import android.view.View
import app.dravano.extensions.hideKeyboard
import app.dravano.extensions.showKeyboard
import com.app.dravano.R

class ButtonClickListener(private val fragment: CnicDialogFragment, private val option: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            /**
             * Handles the edit click on an already saved CNIC
             */
            0 -> {
                // Hides the edit trigger and undoes the non-focusable state the fragment sets when
                // it shows a saved CNIC.
                fragment.binding.counterText.visibility = View.GONE
                fragment.binding.inputField.isFocusable = true
                fragment.binding.inputField.isFocusableInTouchMode = true
                fragment.binding.inputField.requestFocus()
                fragment.binding.inputField.showKeyboard()
                fragment.binding.hintText.text = fragment.getString(R.string.address_name_hint)
                fragment.binding.submitButton.text = fragment.getString(R.string.update_cnic)
                fragment.binding.titleText.text = fragment.getString(R.string.enter_cnic)
            }
            /**
             * Handles the submit button click
             */
            else -> {
                // Must be set before dismiss() so that the fragment's onDismiss does not also
                // report a dismissal.
                fragment.dismissHandled = true
                fragment.binding.inputField.hideKeyboard()
                fragment.parentCallback?.onCnicSubmitted(fragment.binding.inputField.text.toString())
                fragment.dismiss()
            }
        }
    }
}
