/*
 * Handles the skip button on the sign-up options screen and sends the user home without signing
 * in.
 */
package app.profile2

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.binding.view.AppNavigator
import com.app.dravano.v2.ui.activities.SignupOptionsActivity

// Only type 0 does anything: it logs the skip and opens the home screen.
class SignupSkipClickListener(private val activity: SignupOptionsActivity, private val type: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (type) {
      0 -> {
        // A missing tracker throws IllegalStateException, so the tracker must be set up before
        // this click happens.
        val tracker = AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        // The event is logged with an empty Bundle before navigating home.
        tracker.logEvent("Skip_Sign_In", Bundle())
        var navigator = AppNavigator.instance
        if (navigator == null) {
          navigator = AppNavigator()
          AppNavigator.instance = navigator
        }
        navigator.openHome(activity, keepStack = false)
      }
    }
  }
}
