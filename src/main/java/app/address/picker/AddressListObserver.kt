package app.address.picker

import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import app.binding.view.AppNavigator
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.ui.address.ActivityUserAddress

/**
 * kind 0 expects a list of addresses. Any other kind expects a single address.
 */
class AddressListObserver(val activity: ActivityUserAddress, val kind: Int) : Observer<Any?> {

  override fun onChanged(o: Any?) {
    when (kind) {
      0 -> {
        val b = activity
        val list = o as List<Address>?

        if (list.isNullOrEmpty().not()) {

          // The first address is applied and saved only while selecting an area. Otherwise a
          // non-empty list changes nothing here.
          if (b.viewModel.isSelectingArea) {
            b.viewModel.updateUserAddress(list!!.first())
            b.viewModel.addressesRepository.addAddress(list.first(), false)
            val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
            navigator.openDashboard(b.applicationContext, null)
          }
        } else if (b.viewModel.isLocationEnabled()) b.retryLocationFetch() else b.viewModel.onAddressSelected(null)
      }
      else -> {
        val b = activity
        val address = o as Address?

        if (address != null) {
          b.viewModel.updateUserAddress(address)
          b.viewModel.addressesRepository.addAddress(address, false)
          // These two modes track with the names held by UserRepository. Any other mode tracks
          // below with the address's own fields, so each save is tracked once.
          if (b.viewModel.isSelectingArea || b.viewModel.isSaved) {
            val tracker = AnalyticsTracker.instance
              ?: throw IllegalStateException("EventsManager must be initialized on app start")
            val metaData = b.viewModel.searchQuery
            // Creates and stores the shared instance on first use.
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
          // Selecting an area opens delivery, a saved address closes the screen, and any other
          // case reloads the address list.
          if (b.viewModel.isSelectingArea) {
            val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
            navigator.openDashboard(b.applicationContext, null)
          }
          else if (b.viewModel.isSaved) b.finish()
          else {
            val tracker = AnalyticsTracker.instance
              ?: throw IllegalStateException("EventsManager must be initialized on app start")
            tracker.trackNewAddressAdded(b.viewModel.searchQuery, address.cityName, address.areaName, address.label)

            b.viewModel.fetchUserAddresses(false)
          }
        }
      }
    }
  }
}
