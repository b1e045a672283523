package signin.handlers

import android.os.Bundle
import com.app.dravano.R
import com.app.dravano.onboarding.view.activity.SignInActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationChangedListener(private val activity: SignInActivity) :
    NavController.OnDestinationChangedListener {
    override fun a(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the create-account destination gets the create label and B(false). Every other
        // destination clears the label and sets B(true).
        if (destination.r == R.id.createAccountFragment) {
            activity.binding.includedLayout.B(false)
            activity.binding.includedLayout.C(
                activity.getString(R.string.create)
            )
        } else {
            activity.binding.includedLayout.C(null)
            activity.binding.includedLayout.B(true)

        }
        activity.binding.includedLayout.f()
    }
}
