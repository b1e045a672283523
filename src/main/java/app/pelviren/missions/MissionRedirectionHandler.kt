/*
 * Turns a confirmed mission sheet into navigation: on RESULT_OK with a non-null deep link, it
 * returns the link to the activity's caller as the "URL" extra and finishes the activity. Any
 * other result code, or a missing link, leaves the screen open.
 */
package app.pelviren.missions

import android.app.Activity
import android.content.Intent
import app.dialog2.ResultCallback
import com.app.dravano.pelviren.data.model.common.MissionRedirection

// Hands the mission's deep link back to the calling activity once the dialog is confirmed
class MissionRedirectionHandler(private val redirection: MissionRedirection, private val fragment: MissionsListFragment) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<out Any>) {
        if (resultCode == Activity.RESULT_OK) {
            val deepLink = redirection.deepLink
            if (deepLink != null) {
                val intent = Intent()
                intent.putExtra("URL", deepLink)
                fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                fragment.requireActivity().finish()
            }
        }
    }
}
