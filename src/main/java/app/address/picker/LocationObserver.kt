/*
 * Reacts to LiveData emissions on the user-address screen, with kind picking the stream. With 0 it
 * handles the delivery areas found for the user, and with any other value it shows or hides the
 * toolbar. A non-empty area list resolves an address for its first area, then either opens the
 * dashboard or sends the user to a location check.
 */
package app.address.picker

import android.view.View
import androidx.lifecycle.Observer
import app.binding.view.AppNavigator
import app.viewmodel2.SingleEvent
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.address.DeliveryArea
import com.app.dravano.v2.ui.address.ActivityUserAddress

class LocationObserver(val activity: ActivityUserAddress, val kind: Int) : Observer<Any?> {

  override fun onChanged(o: Any?) {
    when (kind) {
      0 -> {
        val userAddressActivity = activity
        val list = o as List<DeliveryArea>?

        if (list != null) {

          // A null list is ignored. An empty one raises a one-time navigation event instead of
          // resolving an address.
          if (list.isEmpty()) userAddressActivity.viewModel.navigationEvents.setValue(SingleEvent("NAVIGATE_TO_LOCATION_WHOOPS_PAGE", null))
          else {
            val address = userAddressActivity.viewModel.findDeliveryAreaAddress(list.first().id, true)

            // The dashboard opens only when the resolved address id is -1 and the stored address
            // id is 0. Otherwise a location check is requested, but only if location is not yet
            // ready.
            if (address.id == -1 && PreferenceUtils.getAddress().id == 0) {
              userAddressActivity.viewModel.updateUserAddress(address)

              val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
              navigator.openDashboard(userAddressActivity.applicationContext, null)
            } else if (!userAddressActivity.locationRepository.isLocationReady()) userAddressActivity.viewModel.navigateToCheckLocation()
          }

        }
      }
      else -> {
        val userAddressActivity: ActivityUserAddress = activity
        // A null or non-Boolean emission fails this cast and throws.
        val show = o as Boolean

        userAddressActivity.mBinding.toolbar.root.visibility = if (show) View.VISIBLE else View.GONE
      }
    }
  }
}
