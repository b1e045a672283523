package app.lanberix.actions

/**
 * The "Awesome" button of the reward-claimed dialog: the dialog closes itself, nothing else runs.
 */
object PelvirenDialogDismissAction : () -> Unit {
    override fun invoke() {
    }
}
