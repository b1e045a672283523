/*
 * Shows the message of a simple API response as a non-cancelable alert on the saved cart detail
 * screen, and passes the outcome to SavedCartSimpleResultCallback.
 */
package app.profile2

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.utils.Constant
import com.app.dravano.v2.models.SimpleAPIResponse
import com.app.dravano.v2.ui.activities.SavedCartDetailActivity

class SavedCartSimpleErrorHandler(private val activity: SavedCartDetailActivity) : Function1<SimpleAPIResponse, Unit> {
  override fun invoke(response: SimpleAPIResponse) {
    activity.applicationContext?.also {
      // Only delete-cart responses are shown. Other keys produce nothing, and so does a null
      // application context.
      if (response.key == Constant.StatusMessageType.DELETE_CART) {
        val sheet = AlertDialogFragment.newInstance(
            message = response.message,
            positiveButton = activity.getString(R.string.text_ok),
            cancelable = false
        )
        SheetContract.showAndSetPresenter(sheet, activity.supportFragmentManager, SavedCartSimpleResultCallback(response, activity))
      }
    }
  }
}
