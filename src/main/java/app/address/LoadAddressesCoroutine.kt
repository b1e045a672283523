/*
 * Sends the address parameters to the repository on the IO dispatcher and reports the outcome
 * through saveState, publishing any returned data to editingAddress.
 */
package app.address

import androidx.lifecycle.MutableLiveData
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.NetworkResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dravano.requests.AddAddressRequest

suspend fun AddressViewModel.loadAddresses(map: HashMap<String, Any?>) {
    saveState.postValue(LoadingState.LOADING)
    val state: NetworkResponseState<*> =
        withContext(Dispatchers.IO) {
            AddAddressRequest(
                addressesRepository = addressesRepository,
                params = map as HashMap<String, Any>
            )()
        }
    if (state.isSuccessful) {
        // setValue runs on the caller's thread once withContext returns, so this function must be
        // called from the main thread.
        saveState.setValue(LoadingState.SUCCESS)
        // A successful call with a false status leaves saveState at SUCCESS and editingAddress
        // unchanged.
        if (state.status) {
            val data = state.data
            if (data != null) {
                (editingAddress as MutableLiveData<Any?>).setValue(data)
            } else {
                saveState.setValue(LoadingState.EMPTY)
            }
        }
    } else {
        saveState.postValue(LoadingState.FAILURE)
    }
}
