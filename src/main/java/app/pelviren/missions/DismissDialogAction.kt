/*
 * Dismisses the fragment's tour dialog, if any, and ignores the string.
 */
package app.pelviren.missions

class DismissDialogAction(private val owner: MissionsFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        owner.tourDialog?.dismiss()
    }
}
