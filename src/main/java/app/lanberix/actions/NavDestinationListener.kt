package app.lanberix.actions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.app.dravano.application.Constants
import com.app.dravano.lanberix.presentation.LanberixActivity

class NavDestinationListener(
    private val activity: LanberixActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // Leaving for any destination other than parcel details resets loadState to NONE, so the
        // loading indicator does not carry over. The route must match the one LanberixNavHost
        // declares, template included.
        if (destination.route != "parcel_details?parcelId={parcelId}") {
            activity.viewModel.loadState.value = Constants.LoadingState.NONE
        }
    }
}
