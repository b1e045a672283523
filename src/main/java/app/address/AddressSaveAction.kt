/*
 * Saves an edited address. It marks the view model's save state as loading and sends the update
 * request on the IO dispatcher. It then records the outcome in the save state and, when data comes
 * back, in the edited address.
 */
package app.address

import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dravano.requests.UpdateAddressRequest

class AddressSaveAction(
    private val viewModel: AddressViewModel,
    private val addressId: Int,
    private val params: HashMap<String, Any?>
) {
    suspend operator fun invoke() {
        viewModel.saveState.postValue(Constants.LoadingState.LOADING)
        val addressResponse = withContext(Dispatchers.IO) {
            // The cast is unchecked, so entries whose value is null still reach the request.
            UpdateAddressRequest(viewModel.addressesRepository, addressId, params as HashMap<String, Any>)()
        }

        if (addressResponse.isSuccessful) {
            // SUCCESS is set before status and data are checked, so a false status keeps SUCCESS
            // and changes nothing else.
            viewModel.saveState.setValue(Constants.LoadingState.SUCCESS)
            if (addressResponse.status) {
                if (addressResponse.data != null) {
                    viewModel.editingAddress.setValue(addressResponse.data as Address?)

                    // The copy in the user repository is replaced only when the saved-address
                    // count equals this address id.
                    if(viewModel.getSavedAddressCount() == addressId) {
                        viewModel.userRepository.saveAddress(
                            viewModel.editingAddress.value
                        )
                    }
                } else {
                    viewModel.saveState.setValue(Constants.LoadingState.EMPTY)
                }
            }
        } else {
            viewModel.saveState.postValue(Constants.LoadingState.FAILURE)
        }
    }
}
