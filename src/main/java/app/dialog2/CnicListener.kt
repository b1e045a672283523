package app.dialog2

/**
 * Parent of [CnicDialogFragment]: told when a CNIC is submitted from the sheet, or when the sheet
 * is closed without submitting.
 */
interface CnicListener {

    fun onCnicValidated(cnic: String, save: Boolean)

    /** The submitted CNIC, as a screen that only shows it receives it. */
    fun onCnicUpdated(cnic: String) {}

    fun onCnicSubmitted(cnic: String) = onCnicUpdated(cnic)

    /** The sheet closed without a submit; [save] is the sheet's flag, passed on unchanged. */
    fun onCnicDismissed(cnic: String, save: Boolean) = onCnicValidated(cnic, save)
}
