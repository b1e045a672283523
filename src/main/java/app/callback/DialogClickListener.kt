/*
 * Handles a button click on the update dialog. Action 0 opens the app's store page in the Play
 * Store app and waits for a result under owner.requestCode. Any other action posts true to
 * owner.updateAvailable.
 */
package app.callback

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class DialogClickListener(val owner: AppUpdateChecker, val action: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                // update
                val context = owner.activity
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.storeapp")
                        `package` = "com.android.vending"
                    }
                    context.startActivityForResult(intent, owner.requestCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If the store app cannot be launched, the owner is asked to show the update
                    // dialog again.
                    owner.showUpdateDialog()
                }
            }
            else -> owner.updateAvailable.postValue(true)
        }
    }
}
