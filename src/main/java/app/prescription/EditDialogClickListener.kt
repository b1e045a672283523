/*
 * Handles clicks in a PrescriptionEditSheet. Action 0 copies the two input fields into the sheet's
 * prescription and reports it to parentListener, and any other action dismisses the sheet.
 */
package app.prescription

import android.view.View

class EditDialogClickListener(
    private val owner: PrescriptionEditSheet,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                owner.prescription.apply {
                    name = owner.binding.emailInput.text.toString()
                    instructions = owner.binding.passwordInput.text.toString()
                    // With a null parentListener the fields are still written, but nobody is told.
                    owner.parentListener?.apply {
                        onPrescriptionEdited(owner, owner.prescription)
                    }
                }
            }
            else -> {
                owner.dismiss()
            }
        }
    }
}
