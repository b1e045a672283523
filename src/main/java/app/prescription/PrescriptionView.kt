package app.prescription

/**
 * The prescription screen host (PrescriptionActivity) as its fragments see it: the toolbar and the
 * "saved prescriptions" link it shows above them.
 *
 * The fragments call the entry points below rather than the four switches directly; which switch
 * each one means is inferred from the screen that calls it (the fragments say no more).
 */
interface PrescriptionView {
    fun hideSavedPrescriptionLink()
    fun showSavedPrescriptionLink()
    fun showToolbar()
    fun hideToolbar()

    /** The camera (first) screen is back in front: it has the toolbar. */
    fun resumeCallbacks() {
        showToolbar()
    }

    /** The camera (first) screen offers the way to the saved prescriptions. */
    fun drainPending() {
        showSavedPrescriptionLink()
    }

    /** A prescription's detail is in front: the link to the saved list is not needed there. */
    fun onResumed() {
        hideSavedPrescriptionLink()
    }

    /** An upload finished and the list was reloaded: the uploaded prescription is in that list. */
    fun refresh() {
        hideSavedPrescriptionLink()
    }

    /** The upload was submitted and its result screen is in front: the link is not needed there. */
    fun dismissLoading() {
        hideSavedPrescriptionLink()
    }

    /** The saved prescriptions list is in front: the link to it is not needed there. */
    fun onListResumed() {
        hideSavedPrescriptionLink()
    }
}
