/*
 * Handles the answer from the delete-address dialog: on RESULT_OK it shows a toast and stops when
 * exactly one saved address remains, otherwise it passes the address to fetchAddressDetails.
 */
package app.address.picker

import android.app.Activity
import android.widget.Toast
import app.dialog2.ResultCallback
import com.app.dravano.R
import com.app.dravano.communication.models.Address

class DeleteAddressCallback(private val fragment: SelectAddressFragment, private val address: Address) : ResultCallback {
    override fun onResult(i: Int, result: Array<out Any?>) {
        if(i == Activity.RESULT_OK) {
            // A null list compares unequal to 1, so the code goes on past this check.
            if(fragment.viewModel.savedAddresses.value?.size == 1) {
                Toast.makeText(fragment.context, fragment.resources.getString(R.string.address_required), Toast.LENGTH_SHORT).show()
                return
            }
            fragment.viewModel.fetchAddressDetails(address)
        }
    }

}
