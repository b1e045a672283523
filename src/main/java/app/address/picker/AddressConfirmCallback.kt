/*
 * Handles the result of the unsaved-detail dialog, and acts only on request code -1 with a
 * selected address. It calls fetchAddressDetails only when a session is active, the saved count
 * isn't -2 and the user has more than one address; otherwise it shows a toast.
 */
package app.address.picker

import app.dialog2.ResultCallback
import com.app.dravano.v2.ui.address.AddAddressDetailFragment

class AddressConfirmCallback(
    private val fragment: AddAddressDetailFragment
) : ResultCallback {

    override fun onResult(requestCode: Int, result: Array<Any>) {
        if (-1 != requestCode) {
            return
        }

        val address = fragment.viewModel.selectedAddress.value ?: return
        if (!fragment.viewModel.hasActiveSession()) {
            fragment.showToast()
            return
        }

        if (fragment.viewModel.getSavedAddressCount() == -2) {
            fragment.showToast()
            return
        }

        // A null list counts as 0, so a missing list and a list of one address both end in the
        // toast.
        if ((fragment.viewModel.getUserAddressList()?.size ?: 0) > 1) {
            fragment.viewModel.fetchAddressDetails(address)
        } else {
            fragment.showToast()
        }
    }
}
