package app.pelviren.missions

// Closes the progress dialog when a toast event arrives
class DismissDialogFunction(private val fragment: MissionsListFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        val f = fragment
        // The toast text is ignored. Nothing happens when no dialog is set.
        f.progressDialog?.dismiss()
    }
}
