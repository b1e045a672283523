/*
 * Holds the user's address list in LiveData, saves every stored list through PreferenceUtils, and
 * deletes addresses via NetworkManager. addAddress and deleteAddress edit the current list object
 * in place, so it must be an ArrayList, and then store it again on the main thread. When a delete
 * removes the selected address, UserRepository's selection moves to the first remaining one.
 */
package com.app.dravano.data.repositories

import androidx.lifecycle.MutableLiveData
import app.dravano.requests.ContextHolder
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.data.network.ApiService
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.address.City
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressesRepository(
    val apiService: ApiService = RESTClientProvider.provideRESTClient(ApiService::class.java)
) : BaseRepository() {

    companion object {
        @JvmStatic
        var instance: AddressesRepository? = null

        @JvmStatic
        @JvmName("getInstanceFunction")
        fun getInstance(): AddressesRepository {
            // Creates the instance on the first call; instance is a public var, so callers can
            // also replace it.
            if (instance == null)
                instance = AddressesRepository()
            return instance!!
        }
    }

    val networkManager = NetworkManager.getInstance()

    val cities = MutableLiveData<List<City>>(ArrayList())

    /**
     * This is null until something is stored; addAddress seeds it with an empty ArrayList.
     */
    val addresses = MutableLiveData<List<Address>>()

    fun storeAddresses(addresses: List<Address>?) {
        if (addresses != null) {
            // LiveData.value may only be set on the main thread, so callers off that thread go
            // through storeAddressesInBackground. A null list stores nothing.
            this.addresses.value = addresses
            // The holder has to be initialised before addresses are saved
            ContextHolder.instance
            PreferenceUtils.saveUserAddresses(addresses)
        }
    }

    fun storeAddressesInBackground(addresses: List<Address>) {
        GlobalScope.launch(Dispatchers.Main) {
            storeAddresses(addresses)
        }
    }

    /**
     * A null address is ignored. With clear the list becomes just this address, otherwise the
     * address is appended: [A, B] plus C gives [A, B, C], or [C] with clear.
     */
    fun addAddress(address: Address?, clear: Boolean) {
        address?.let {
            if (addresses.value == null) {
                // This is called directly rather than in the background because the casts below
                // need the value to be set right away.
                storeAddresses(ArrayList())
            }
            if (clear)
                (addresses.value as ArrayList<Address>).clear()
            (addresses.value as ArrayList<Address>).add(it)
            storeAddressesInBackground(addresses.value as ArrayList<Address>)
        }
    }

    suspend fun deleteAddress(addressID: Int): Constants.LoadingState {
        val result = withContext(Dispatchers.IO) {
            val networkResponse =
                networkManager.execute(call = networkManager.deleteAddress(addressID))
            val data1 = networkResponse.body()
            val response: NetworkResponse<Any> = if (networkResponse.isSuccessful && data1 != null) {
                NetworkResponse(success = true, data = data1)
            } else {
                NetworkResponse(success = false, message = networkResponse.message())
            }
            if (response.success && response.data != null) {
                if (addresses.value != null && addresses.value!!.isNotEmpty()) {
                    // The loop keeps the last item whose id matches; if none matches, a new
                    // Address() is passed to remove.
                    var address = Address()
                    for (item in addresses.value as ArrayList<Address>) {
                        if (item.id == addressID)
                            address = item
                    }
                    (addresses.value as ArrayList<Address>).remove(address)
                }
            }
            return@withContext response
        }

        // A successful delete stores the remaining list, even when it is now empty.
        return if (result.success && addresses.value != null) {
            var userRepository = UserRepository.instance
            if (userRepository == null) {
                userRepository = UserRepository()
                UserRepository.instance = userRepository
            }
            // For example, with the list [5, 7, 9] and 7 selected, deleting 7 leaves [5, 9] and
            // selects 5.
            if (userRepository.addressLiveData.value?.id == addressID && addresses.value!!.isNotEmpty()) {
                userRepository.saveAddress((addresses.value as ArrayList<Address>)[0], false)
            }
            storeAddressesInBackground(addresses.value as ArrayList<Address>)
            Constants.LoadingState.SUCCESS
        } else {
            // FAILURE is also returned when the server delete succeeded but no local list had been
            // loaded.
            Constants.LoadingState.FAILURE
        }
    }
}
