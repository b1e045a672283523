/*
 * Closes the saved cart screen with RESULT_OK when its alert is confirmed and the response
 * reported success.
 */
package app.profile2

import android.app.Activity
import android.content.Intent
import app.dialog2.ResultCallback
import com.app.dravano.data.network.APIResponse
import com.app.dravano.v2.ui.activities.SavedCartDetailActivity

class SavedCartResultCallback(private val response: APIResponse, private val activity: SavedCartDetailActivity) : ResultCallback {
  override fun onResult(resultCode: Int, result: Array<Any>) {
    // A failed response or any other result code leaves the screen open.
    if (resultCode == Activity.RESULT_OK && response.status) {
      activity.setResult(Activity.RESULT_OK, Intent())
      activity.finish()
    }
  }
}
