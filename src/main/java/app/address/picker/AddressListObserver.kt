/*
 * Reacts to LiveData emissions on the user-address screen. The value of kind picks the stream: 0
 * takes a list of addresses, and any other value takes a single address. Either branch may make an
 * address the user's current one and add it to the repository, all through the activity's view
 * model. It may then log an analytics event and leave the screen by opening the dashboard,
 * finishing the activity or reloading the address list. The navigator and user repository are
 * created and stored on first use, but the analytics tracker must already exist.
 */
package app.address.picker

import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import app.binding.view.AppNavigator
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.ui.address.ActivityUserAddress

class AddressListObserver(val activity: ActivityUserAddress, val kind: Int) : Observer<Any?> {

  override fun onChanged(o: Any?) {
    when (kind) {
      0 -> {
        val userAddressActivity = activity
        // Only the cast to List is checked at runtime, so an emission that is not a list throws
        // ClassCastException here.
        val list = o as List<Address>?

        if (list.isNullOrEmpty().not()) {

          // A non-empty list while no area is being selected does nothing. A null or empty list
          // goes to the else branch: it retries the location fetch when location is enabled, or
          // otherwise clears the selection with null.
          if (userAddressActivity.viewModel.isSelectingArea) {
            userAddressActivity.viewModel.updateUserAddress(list!!.first())
            userAddressActivity.viewModel.addressesRepository.addAddress(list.first(), false)
            // Reuses the static navigator instance, or creates one and stores it so later calls
            // share it.
            val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
            navigator.openDashboard(userAddressActivity.applicationContext, null)
          }
        } else if (userAddressActivity.viewModel.isLocationEnabled()) userAddressActivity.retryLocationFetch() else userAddressActivity.viewModel.onAddressSelected(null)
      }
      else -> {
        val userAddressActivity = activity
        val address = o as Address?

        if (address != null) {
          userAddressActivity.viewModel.updateUserAddress(address)
          userAddressActivity.viewModel.addressesRepository.addAddress(address, false)
          // Each non-null address logs exactly one event. This block covers the selecting-area and
          // saved cases with the user repository's city, area and label, and the final else covers
          // the remaining case with the address's own fields.
          if (userAddressActivity.viewModel.isSelectingArea || userAddressActivity.viewModel.isSaved) {
            // Throws if the tracker singleton was never set, because unlike the navigator it is
            // not created here.
            val tracker = AnalyticsTracker.instance
              ?: throw IllegalStateException("EventsManager must be initialized on app start")
            val metaData = userAddressActivity.viewModel.searchQuery
            val cityName = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).cityName
            val areaName = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).areaName
            val label = (UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }).label

            tracker.trackNewAddressAdded(
                metaData,
                cityName,
                areaName,
                label,
            )
          }
          // Selecting an area takes precedence over isSaved, so with both flags true the dashboard
          // opens and the activity is not finished.
          if (userAddressActivity.viewModel.isSelectingArea) {
            val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
            navigator.openDashboard(userAddressActivity.applicationContext, null)
          }
          else if (userAddressActivity.viewModel.isSaved) userAddressActivity.finish()
          else {
            val tracker = AnalyticsTracker.instance
              ?: throw IllegalStateException("EventsManager must be initialized on app start")
            tracker.trackNewAddressAdded(userAddressActivity.viewModel.searchQuery, address.cityName, address.areaName, address.label)

            // When neither flag is set, the screen stays open and reloads the address list.
            userAddressActivity.viewModel.fetchUserAddresses(false)
          }
        }
      }
    }
  }
}
