/*
 * Queries Google Play's app update service and shows an update prompt. requestUpdateInfo starts
 * the asynchronous update-info request and hands its success and failure results to
 * CallbackDispatcher and UpdateFailureListener, both given this checker. checkForUpdate compares
 * latestVersion with 482 and either shows the dialog or posts true to updateAvailable.
 * updateDialog holds at most one dialog at a time, and mandatory decides whether the dialog can be
 * declined.
 */
package app.callback

import android.app.Activity
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import com.app.dravano.R
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import updates.UpdateFailureListener

class AppUpdateChecker(val activity: Activity) {

    var updateDialog: AlertDialog? = null
    var mandatory = false

    val requestCode = 278
    var latestVersion = 482
    val updateAvailable = MutableLiveData<Boolean>()

    fun requestUpdateInfo() {
        val manager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfo = manager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener(CallbackDispatcher(this, manager))
        appUpdateInfo.addOnFailureListener(UpdateFailureListener(this))
    }

    fun checkForUpdate() {
        if (482 < latestVersion) {
            showUpdateDialog()
        } else {
            updateAvailable.postValue(true)
        }
    }

    /**
     * Null or blank text, text with any non-digit such as "4.8", and digit strings too big for Int
     * such as "99999999999" all give 482, while "500" gives 500.
     */
    fun parseVersion(versionString: String?): Int {
        return try {
            when {
                versionString.isNullOrBlank() -> 482
                TextUtils.isDigitsOnly(versionString) -> versionString.toIntOrNull() ?: 482
                else -> 482
            }
        } catch (e: NumberFormatException) {
            482
        }
    }

    fun showUpdateDialog() {
        updateDialog?.let {
            it.dismiss()
            updateDialog = null
        }

        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.update_title)
            .setMessage(R.string.update_message_plain)
            .setCancelable(false)
            .setPositiveButton(R.string.update_button, DialogClickListener(this, 0))
            .setOnDismissListener(DialogDismissListener(this))

        if (!mandatory) {
            builder.setNegativeButton(R.string.cancel, DialogClickListener(this, 1))
        }

        // If the activity is finishing or destroyed, nothing is shown and updateDialog stays null,
        // because any earlier dialog was already cleared above.
        if (!activity.isFinishing && !activity.isDestroyed) {
            updateDialog = builder.show()
        }
    }
}
