/*
 * Updates the sign-in activity's included header on each navigation change. On the create-account
 * screen it disables the header's flag and shows the create title; on any other screen it clears
 * the title and re-enables the flag.
 */
package signin.handlers

import android.os.Bundle
import com.app.dravano.R
import com.app.dravano.onboarding.view.activity.SignInActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationChangedListener(private val activity: SignInActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        if (destination.id == R.id.createAccountFragment) {
            activity.binding.includedLayout.setEnabledFlag(false)
            activity.binding.includedLayout.setTitle(
                activity.getString(R.string.create)
            )
        } else {
            activity.binding.includedLayout.setTitle(null)
            activity.binding.includedLayout.setEnabledFlag(true)

        }
        // Applies the pending binding changes now instead of on the next frame, so the header
        // matches the new screen at once.
        activity.binding.includedLayout.executePendingBindings()
    }
}
