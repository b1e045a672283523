/*
 * Maps navigation event names to screen changes on the address activity. Most events call
 * ActivityUserAddress.showFragment with a new fragment. The two location-permission events add
 * LocationPermissionFragment to the back stack in R.id.content with an ARG_SHOW_WHOOPS flag. The
 * dashboard event goes through the shared AppNavigator. Unknown names are ignored.
 */
package app.address.picker

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.binding.view.AppNavigator
import app.dravano.extensions.addFragmentToBackStack
import com.app.dravano.R
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.v2.ui.address.AddAddressDetailFragment

class AddressNavigationLambda(
    private val activity: ActivityUserAddress
) : (String) -> Unit {

    override fun invoke(event: String) {
        when (event) {
            "NAVIGATE_TO_SAVED_ADDRESS_PAGE" -> {
                // A null name with POP_BACK_STACK_INCLUSIVE clears the whole back stack, so the
                // saved-address list opens with nothing behind it.
                activity.supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                ActivityUserAddress.showFragment(activity, SelectAddressFragment(), true)
            }

            "NAVIGATE_TO_SET_LOCATION_PAGE" -> {
                ActivityUserAddress.showFragment(activity, DeliveryAreaMapFragment(), true)
            }

            "NAVIGATE_TO_ADD_ADDRESS_PAGE" -> {
                // Coming back after the location was confirmed returns to the existing form
                if (activity.viewModel.locationConfirmed) {
                    // The flag is reset before going back, so the next request for this page opens
                    // a new form.
                    activity.viewModel.locationConfirmed = false
                    activity.goBack()
                } else {
                    ActivityUserAddress.showFragment(activity, AddAddressDetailFragment(), true)
                }
            }

            "NAVIGATE_TO_CHECK_LOCATION_PAGE" -> {
                val fragment = LocationPermissionFragment()
                val bundle = Bundle()
                // The check and whoops events build the same fragment and differ only in this
                // flag: false here, true below.
                bundle.putBoolean("ARG_SHOW_WHOOPS", false)
                fragment.arguments = bundle
                activity.addFragmentToBackStack(
                    fragment,
                    R.id.content
                )
            }

            "NAVIGATE_TO_LOCATION_WHOOPS_PAGE" -> {
                val fragment = LocationPermissionFragment()
                val bundle = Bundle()
                bundle.putBoolean("ARG_SHOW_WHOOPS", true)
                fragment.arguments = bundle
                activity.addFragmentToBackStack(
                    fragment,
                    R.id.content
                )
            }

            "NAVIGATE_TO_SELECT_CITY" -> {
                ActivityUserAddress.showFragment(activity, CityListFragment(), true)
            }

            "NAVIGATE_TO_AREA_PAGE" -> {
                ActivityUserAddress.showFragment(activity, AreaSearchFragment(), true)
            }

            "NAVIGATE_TO_DASHBOARD" -> {
                // A null AppNavigator.instance is filled with a new navigator so that later
                // callers reuse it; AddressSelectionObserver does the same.
                var navigator = AppNavigator.instance
                if (navigator == null) {
                    navigator = AppNavigator()
                    AppNavigator.instance = navigator
                }
                navigator.openHome(activity)
            }

            else -> {
                // no-op
            }
        }
    }
}
