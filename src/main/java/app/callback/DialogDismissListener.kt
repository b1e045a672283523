package app.callback

import android.content.DialogInterface

class DialogDismissListener(val owner: AppUpdateChecker) : DialogInterface.OnDismissListener {
    /**
     * Runs on every dismissal, whichever way the dialog was closed, so the owner never keeps a
     * closed dialog.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        owner.updateDialog = null // remove the reference to dialog object
    }
}
