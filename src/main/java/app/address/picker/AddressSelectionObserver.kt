/*
 * Observes two values for the saved-address screen, chosen by type. Type 0 takes the address list
 * and adds the stored address or a current-location entry where the rules below allow. It then
 * fills the adapter and sets saveState to SUCCESS. Any other type takes the selected address and
 * updates the location display. When addressChanged is set, it logs the selection and then returns
 * the address, opens the dashboard or finishes the activity, depending on isActive, isSaved and
 * isSelectingArea.
 */
package app.address.picker

import android.view.View
import androidx.lifecycle.Observer
import app.binding.view.AppNavigator
import app.dravano.requests.SessionManager
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import java.util.ArrayList

class AddressSelectionObserver(
    private val fragment: SelectAddressFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val list = value as List<Address>
                // The list is copied, so entries added below never change the observed list.
                val mergedList = ArrayList<Address>().apply {
                    addAll(list)
                }
                if (mergedList.isEmpty()) {
                    // With an empty list, the stored address is added only when its id is neither
                    // 0 nor -1. Id -1 is the case the current-location code below handles.
                    if (fragment.viewModel.getSavedAddress(fragment.getSafeContext()).id != 0 &&
                        fragment.viewModel.getSavedAddress(fragment.getSafeContext()).id != -1
                    ) {
                        mergedList.addAll(listOf(fragment.viewModel.getSavedAddress(fragment.getSafeContext())))
                    }
                    // A current-location entry is added only for a logged-out user whose stored id
                    // is -1, and only when getUserAddressList isn't null. A missing SessionManager
                    // throws.
                    if (fragment.viewModel.getUserAddressList() != null) {
                        val session = SessionManager.instance
                            ?: throw IllegalStateException("Session repository must be initialized on app start")
                        if (!session.isLoggedIn &&
                            fragment.viewModel.getSavedAddress(fragment.getSafeContext()).id == -1
                        ) {
                            mergedList.add(fragment.buildCurrentLocationAddress())
                        }
                    }
                    // For stored id -1, a current-location address is stored only if nothing is
                    // selected yet. The current location is applied either way.
                    if (fragment.viewModel.getSavedAddress(fragment.getSafeContext()).id == -1) {
                        if (fragment.viewModel.savedAddressSelection.value == null) {
                            fragment.viewModel.setSavedAddress(fragment.buildCurrentLocationAddress())
                        }
                        fragment.applyCurrentLocation()
                    }
                } else {
                    if (fragment.viewModel.getUserAddressList() != null) {
                        val session = SessionManager.instance
                            ?: throw IllegalStateException("Session repository must be initialized on app start")
                        // With a non-empty list, a logged-out user gets a current-location entry
                        // after the real addresses, whatever the stored id.
                        if (!session.isLoggedIn &&
                            fragment.viewModel.getUserAddressList() != null
                        ) {
                            mergedList.add(fragment.buildCurrentLocationAddress())
                        }
                    }
                    if (fragment.viewModel.getSavedAddress(fragment.getSafeContext()).id == -1) {
                        // Here the current location is applied only when the selection already has
                        // id -1 and locationRepository reports it ready. For example, a selection
                        // with id 5 leaves the display unchanged.
                        if (fragment.viewModel.savedAddressSelection.value == null) {
                            fragment.viewModel.setSavedAddress(fragment.buildCurrentLocationAddress())
                        } else if ((fragment.viewModel.savedAddressSelection.value?.id ?: 0) == -1 &&
                            fragment.locationRepository.isLocationReady()
                        ) {
                            fragment.applyCurrentLocation()
                        }
                    }
                }

                // The title is hidden only when nothing is left after merging. For example, an
                // empty list with stored id 0 and a logged-in user ends here with no entries.
                if (mergedList.isEmpty()) {
                    fragment.binding.titleText.visibility = View.GONE
                } else {
                    fragment.binding.titleText.visibility = View.VISIBLE
                }

                // The adapter's list is replaced in place and fully redrawn, and saveState becomes
                // SUCCESS only after the adapter holds the new entries.
                fragment.adapter.addresses.clear()
                fragment.adapter.addresses.addAll(mergedList)
                fragment.adapter.notifyDataSetChanged()
                fragment.viewModel.saveState.value = Constants.LoadingState.SUCCESS
            }

            else -> {
                val address = value as Address?
                if (address != null) {
                    // Id -1 applies the current location only once the repository is ready. Any
                    // other id hides the area group, shows the bottom space and refreshes the
                    // location text. A null address does nothing.
                    if (address.id == -1 && fragment.locationRepository.isLocationReady()) {
                        fragment.applyCurrentLocation()
                    } else if (address.id != -1) {
                        fragment.binding.groupSelectAreas.visibility = View.GONE
                        fragment.binding.viewBottomSpace.visibility = View.VISIBLE
                        fragment.updateLocationText()
                    }

                    // Only a change flagged by the fragment is logged and acted on. An inactive
                    // view model just returns the address, while an active one always updates the
                    // user address first.
                    if (fragment.addressChanged) {
                        fragment.viewModel.logAddressSelectEvent(address)
                        if (fragment.viewModel.isActive) {
                            if (fragment.viewModel.isSaved) {
                                fragment.viewModel.updateUserAddress(address)
                                fragment.returnSelectedAddress(address)
                            } else {
                                fragment.viewModel.updateUserAddress(address)
                                if (fragment.viewModel.isSelectingArea) {
                                    // When selecting an area, the dashboard opens through the
                                    // shared navigator. Otherwise the host activity, if attached,
                                    // is finished.
                                    var navigator = AppNavigator.instance
                                    if (navigator == null) {
                                        navigator = AppNavigator()
                                        AppNavigator.instance = navigator
                                    }
                                    navigator.openDashboard(fragment.requireContext(), null)
                                } else {
                                    fragment.getActivity()?.finish()
                                }
                            }
                        } else {
                            fragment.returnSelectedAddress(address)
                        }
                    }
                }
            }
        }
    }
}
