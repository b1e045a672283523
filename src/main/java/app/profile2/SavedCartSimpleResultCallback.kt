/*
 * After its alert is confirmed, finishes the saved cart screen with RESULT_OK if the simple
 * response reported success.
 */
package app.profile2

import android.app.Activity
import android.content.Intent
import app.dialog2.ResultCallback
import com.app.dravano.v2.models.SimpleAPIResponse
import com.app.dravano.v2.ui.activities.SavedCartDetailActivity

class SavedCartSimpleResultCallback(private val response: SimpleAPIResponse, private val activity: SavedCartDetailActivity) : ResultCallback {
  override fun onResult(resultCode: Int, result: Array<Any>) {
    // A false status or a non-OK result code keeps the screen open.
    if (resultCode == Activity.RESULT_OK && response.status) {
      activity.setResult(Activity.RESULT_OK, Intent())
      activity.finish()
    }
  }
}
