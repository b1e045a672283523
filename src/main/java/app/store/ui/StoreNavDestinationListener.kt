/*
 * Keeps the store toolbar visible only on the product listing destination. Every navigation change
 * first hides it through the activity's view model, then shows it again when the new destination
 * id is productListing.
 */
package app.store.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.app.dravano.R
import com.app.dravano.v2.ui.store.StorePageActivity

class StoreNavDestinationListener(
    private val activity: StorePageActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        activity.getViewModel().toolbarVisible.value = false
        if (destination.id == R.id.productListing) {
            activity.getViewModel().toolbarVisible.value = true
        }
    }
}
