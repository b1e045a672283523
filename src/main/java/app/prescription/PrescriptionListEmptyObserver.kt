/*
 * Calls finishUpload on the fragment when the flag is true. Then, whatever the flag, it moves to
 * the prescriptions screen if the view model's prescription list is empty.
 */
package app.prescription

class PrescriptionListEmptyObserver(private val fragment: PrescriptionUploadFragment): (Boolean) -> Unit{

    override fun invoke(shouldProceed: Boolean) {
        if (shouldProceed) {
            fragment.finishUpload()
        }

        if (fragment.getViewModel().prescriptionList.isEmpty()) {
            fragment.getViewModel().navigateToPrescriptions()
        }
    }
}
