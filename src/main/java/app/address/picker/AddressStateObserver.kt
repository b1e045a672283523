/*
 * Reacts to the loading state of an address save. SUCCESS shows a saved toast, sets
 * addressRequestState to COMPLETED, clears the area search results and the edited address, and
 * calls fetchUserAddresses(false). ERROR shows an invalid-address toast.
 */
package app.address.picker

import androidx.lifecycle.Observer
import app.utils.showToast
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.ui.address.AddAddressDetailFragment

class AddressStateObserver<T>(
    private val fragment: AddAddressDetailFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        // The generic value is compared by equality with the LoadingState constants, so any type
        // can be observed but only these two values act.
        when (value) {
            Constants.LoadingState.SUCCESS -> {
                fragment.requireContext().showToast(fragment.getString(R.string.success_address_saved))
                fragment.viewModel.addressRequestState.value =
                    Constants.LoadingState.COMPLETED
                fragment.viewModel.areaSearchResults.value = null
                fragment.viewModel.editingAddress.value = null
                fragment.viewModel.fetchUserAddresses(false)
            }

            Constants.LoadingState.ERROR -> {
                fragment.requireContext().showToast(fragment.getString(R.string.error_address_invalid))
            }

            else -> {
                // no-op for other loading states
            }
        }
    }
}
