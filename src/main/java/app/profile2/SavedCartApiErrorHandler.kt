/*
 * Shows the message of an API response from the saved cart screen as an alert with an OK button,
 * and hands the outcome to SavedCartResultCallback.
 */
package app.profile2

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.data.network.APIResponse
import com.app.dravano.v2.ui.activities.SavedCartDetailActivity

class SavedCartApiErrorHandler(private val activity: SavedCartDetailActivity) : Function1<APIResponse, Unit> {
  override fun invoke(response: APIResponse) {
    // Nothing is shown when the application context is null.
    activity.applicationContext?.also {
      val sheet = AlertDialogFragment.newInstance(
          message = response.message,
          positiveButton = activity.getString(R.string.text_ok)
      )
      SheetContract.showAndSetPresenter(sheet, activity.supportFragmentManager, SavedCartResultCallback(response, activity))
    }
  }
}
