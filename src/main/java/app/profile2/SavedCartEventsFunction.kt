/*
 * Maps app bar events on the saved cart detail screen to actions: dismiss goes back, and back
 * press asks to delete the cart.
 */
package app.profile2

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import app.cart.ui.CheckoutEvent as AppBarEvents
import com.app.dravano.v2.ui.activities.SavedCartDetailActivity

class SavedCartEventsFunction(private val activity: SavedCartDetailActivity) : Function1<AppBarEvents, Unit> {
  override fun invoke(event: AppBarEvents) {
    if (event == AppBarEvents.Dismiss) {
      activity.onBackPressedDispatcher.onBackPressed()
    } else if (event == AppBarEvents.BackPressed) {
      // Deletion happens only after SavedCartDeleteCallback sees a positive result from this
      // dialog; any other event is ignored.
      val dialog = AlertDialogFragment.newInstance(
          message = "Are you sure you want to Delete this cart?",
          positiveButton = "YES",
          negativeButton = "CANCEL",
      )
      SheetContract.showAndSetPresenter(dialog, activity.supportFragmentManager, SavedCartDeleteCallback(activity))
    }
  }
}
