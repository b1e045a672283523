/*
 * Sets the add-card activity's title whenever its navigation controller moves to a new
 * destination.
 */
package app.profile2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.app.dravano.R
import com.app.dravano.v2.ui.activities.AddCardActivity

class AddCardNavigationListener(private val activity: AddCardActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The card input fragment gets the payment methods title; any other destination id shows
        // card details.
        activity.setActivityTitle(
                activity.getString(
                        if (destination.id == R.id.fragmentCardInput)
                            R.string.profile_payment_methods else R.string.card_details))
    }
}
